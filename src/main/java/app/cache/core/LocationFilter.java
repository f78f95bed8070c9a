/*
 * Decides for each incoming location whether to accept it or keep the previous one, and corrects
 * location types. filterLocation compares a new fix with lastLocation by validity, provider,
 * for__4, building id, accuracy bands and distance, carrying lastLocation, lastSwitchTime and
 * badAccuracyStartTime across calls. When it keeps the old fix it passes it through
 * adjustLocationType, which uses the type copied from the newest fix. filterAmapLocation
 * separately rejects an AMapLocation lying farther from the previous one than speed, time and
 * accuracy allow. Elapsed time is measured between calls, so fixes must arrive in order.
 */
package app.cache.core;

import android.text.TextUtils;

import com.amap.api.col.tl.fr;
import com.amap.api.location.AMapLocation;

/**
 * 位置过滤器
 * 
 */
public final class LocationFilter {
    // 状态变量
    public fr lastLocation = null;                      // 上一个有效位置
    public long lastSwitchTime = 0;                     // 上次切换位置的时间
    public long badAccuracyStartTime = 0;               // 连续低精度开始时间
    public boolean locationTypeFix = true;              // 是否修正位置类型
    public int fallbackLocationType = 0;                // 默认位置类型
    public long lastUpdateTime = 0;                     // 上次更新时间
    public AMapLocation lastAmapLocation = null;         // 上一个高德位置
    public long lastAmapTime = 0;                       // 上次高德位置时间
    
    /**
     * 清除状态
     */
    public final void reset() {
        // lastUpdateTime, fallbackLocationType and locationTypeFix are left unchanged.
        lastLocation = null;
        lastSwitchTime = 0;
        badAccuracyStartTime = 0;
        lastAmapLocation = null;
        lastAmapTime = 0;
    }
    
    /**
     * 调整位置类型
     */
    public final fr adjustLocationType(fr location) {
        if (!Clock.isLocationValid(location)) {
            return location;
        }
        
        // The passed object is changed in place and also returned.
        if (locationTypeFix && TimeChecker.isRecent(location.getTime())) {
            // 类型 5、6 改为 4
            if (location.getLocationType() == 5 ||
                location.getLocationType() == 6) {
                location.setLocationType(4);
            }
        } else {
            // When fixing is off or the fix is not recent, the type becomes the one filterLocation
            // last copied from an incoming fix.
            location.setLocationType(fallbackLocationType);
        }
        
        return location;
    }
    
    /**
     * 过滤位置
     */
    public final fr filterLocation(fr location) {
        // A gap of over 30 s since the previous call drops history, so the new fix is accepted
        // without comparison.
        if (Clock.currentTimeMillis() - lastUpdateTime > 30000L) {
            // 超过30秒直接采用新位置
            lastLocation = location;
            lastUpdateTime = Clock.currentTimeMillis();
            return lastLocation;
        }
        
        lastUpdateTime = Clock.currentTimeMillis();
        
        // 有效性检查
        if (!Clock.isLocationValid(lastLocation) || !Clock.isLocationValid(location)) {
            lastSwitchTime = Clock.currentTimeMillis();
            lastLocation = location;
            return lastLocation;
        }
        
        // 时间相同时返回新位置
        if (location.getTime() == lastLocation.getTime() && 
            location.getAccuracy() < 300.0F) {
            // Same timestamp with accuracy under 300 returns the new object but does not store it
            // as lastLocation.
            return location;
        }
        
        // GPS位置直接返回
        if (location.getProvider().equals("gps")) {
            // A fix from the gps provider that reaches this point is accepted and restarts the
            // switch timer.
            lastSwitchTime = Clock.currentTimeMillis();
            lastLocation = location;
            return lastLocation;
        }
        
        // for__4() 不同时直接返回
        if (location.for__4() != lastLocation.for__4()) {
            lastSwitchTime = Clock.currentTimeMillis();
            lastLocation = location;
            return lastLocation;
        }
        
        // 不同建筑物直接返回
        if (!location.getBuildingId().equals(lastLocation.getBuildingId()) &&
            !TextUtils.isEmpty(location.getBuildingId())) {
            // Accepted when the building id changed to a non-empty one; a change to an empty id
            // falls through to the accuracy checks.
            lastSwitchTime = Clock.currentTimeMillis();
            lastLocation = location;
            return lastLocation;
        }
        
        // Copied before any comparison so that adjustLocationType on a kept fix uses the newest
        // fix's type.
        fallbackLocationType = location.getLocationType();
        float distance = Clock.distanceBetween(location, lastLocation);
        float lastAccuracy = lastLocation.getAccuracy();
        float currentAccuracy = location.getAccuracy();
        float accuracyDiff = currentAccuracy - lastAccuracy;
        long now = Clock.currentTimeMillis();
        long timeDiff = now - lastSwitchTime;
        
        // 判断精度状态
        boolean isLastGood = lastAccuracy <= 100.0F;
        // Accuracy bands: 100 or less is good, above 299 is bad, anything between is neither.
        boolean isCurrentBad = currentAccuracy > 299.0F;
        boolean isLastBad = lastAccuracy > 299.0F;
        
        // New fix bad while the last was good or bad; a last accuracy in (100, 299] with a bad new
        // fix goes to the final branch instead.
        if ((isLastGood && isCurrentBad) || (isLastBad && isCurrentBad)) {
            // 精度较差的处理逻辑
            if (badAccuracyStartTime == 0) {
                // Starts timing a run of bad fixes; the old fix is held until the run exceeds 30
                // s, then the current fix is accepted and the timer cleared.
                badAccuracyStartTime = now;
            } else if (now - badAccuracyStartTime > 30000) {
                // 超过30秒无更好位置，使用当前位置
                lastSwitchTime = now;
                lastLocation = location;
                badAccuracyStartTime = 0;
                return lastLocation;
            }
            
            adjustLocationType(lastLocation);
            return lastLocation;
            
        } else if (currentAccuracy < 100.0F && 
                   lastAccuracy > 299.0F) {
            // 现在精度好，之前精度差
            lastSwitchTime = now;
            lastLocation = location;
            badAccuracyStartTime = 0;
            return lastLocation;
            
        } else {
            // 精度相当的处理
            if (currentAccuracy <= 299.0F) {
                badAccuracyStartTime = 0;
            }
            
            // Nearby fix (between 0.1 and 10 apart) with accuracy above 5 keeps the old fix unless
            // the new one is over 300 better and at most half the old accuracy value. Example:
            // last 450, current 120 gives diff -330 and ratio 3.75, so the new fix is accepted.
            if (distance < 10.0F && 
                distance > 0.1 && 
                currentAccuracy > 5.0F) {
                // 距离接近
                if (accuracyDiff >= -300.0F) {
                    adjustLocationType(lastLocation);
                    return lastLocation;
                }
                
                float accuracyRatio = lastAccuracy / currentAccuracy;
                if (accuracyRatio >= 2.0F) {
                    lastSwitchTime = now;
                    lastLocation = location;
                    return lastLocation;
                }
                
                adjustLocationType(lastLocation);
                return lastLocation;
                
            } else if (accuracyDiff >= 300.0F) {
                // 新位置精度较差
                if (timeDiff >= 30000L) {
                    // New fix at least 300 worse, as with last 150 and current 460, which neither
                    // band catches: it replaces the old one only once 30 s have passed since the
                    // last switch.
                    lastSwitchTime = Clock.currentTimeMillis();
                    lastLocation = location;
                    return lastLocation;
                }
                
                adjustLocationType(lastLocation);
                return lastLocation;
                
            } else {
                // All remaining cases accept the new fix.
                lastSwitchTime = Clock.currentTimeMillis();
                lastLocation = location;
                return lastLocation;
            }
        }
    }
    
    /**
     * 设置位置类型修正
     */
    public final void setLocationTypeFix(boolean fix) {
        locationTypeFix = fix;
    }
    
    /**
     * 过滤高德位置
     */
    public final AMapLocation filterAmapLocation(AMapLocation location) {
        // Invalid fixes pass through without touching the filter state.
        if (!Clock.isAmapLocationValid(location)) {
            return location;
        }
        
        long timeDiff = Clock.currentTimeMillis() - lastAmapTime;
        lastAmapTime = Clock.currentTimeMillis();
        
        // More than 5 s since the previous call returns the fix without storing it, so the next
        // comparison still uses the older lastAmapLocation.
        if (timeDiff > 5000L) {
            return location;
        }
        
        // 第一次设置
        if (lastAmapLocation == null) {
            lastAmapLocation = location;
            return location;
        }
        
        // 非GPS类型
        if (1 != lastAmapLocation.getLocationType() && 
            !"gps".equalsIgnoreCase(lastAmapLocation.getProvider())) {
            // Only a previous fix of type 1 or from the gps provider is used for the jump check;
            // otherwise the new fix replaces it unchecked.
            lastAmapLocation = location;
            return location;
        }
        
        // 高度和经度相同
        if (lastAmapLocation.getAltitude() == location.getAltitude() && 
            lastAmapLocation.getLongitude() == location.getLongitude()) {
            lastAmapLocation = location;
            return location;
        }
        
        // 时间差过大
        long dtime = Math.abs(location.getTime() - lastAmapLocation.getTime());
        if (30000L < dtime) {
            lastAmapLocation = location;
            return location;
        }
        
        // 计算理论移动距离
        float speed = lastAmapLocation.getSpeed() + location.getSpeed();
        float distance = Clock.distanceBetween(location, lastAmapLocation);
        // Half the summed speeds is the average speed, times dtime/1000 seconds elapsed. Example:
        // speeds 10 and 20 with dtime 4000 give 60; accuracies 20 and 30 double to 100, so the
        // limit is 3160.
        float maxDTime = speed * dtime / 2000.0F;
        float accuracy = lastAmapLocation.getAccuracy() + location.getAccuracy();
        
        if (distance > maxDTime + accuracy * 2.0F + 3000.0F) {
            // An implausible jump returns the previous fix and keeps it stored, so later fixes are
            // still checked against it.
            return lastAmapLocation;
        }
        
        lastAmapLocation = location;
        return location;
    }
}

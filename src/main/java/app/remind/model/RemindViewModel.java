/*
 * Holds the observable form state of a reminder editor, which data binding reads and writes
 * through the getters and setters, and turns that state into a Remind entity. buildRemind
 * validates the state, shows a toast and returns null at the first failed check. Otherwise it
 * fills in the entity's type, target user, modes, and the time, place and reasons that depend on
 * the type. lat and lon are plain fields, not observables, and only LOCAL reminders use them.
 */
package app.remind.model;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.framework.constant.RemindType;
import com.framework.data.entity.Remind;
import com.framework.data.observe.FriendObserve;

import java.util.ArrayList;
import java.util.List;

import app.support.ToastUtils;
import app.util.DateUtil;

public class RemindViewModel {
    public final ObservableField<RemindType> remindType = new ObservableField<>(RemindType.LOCAL);
    public final ObservableField<FriendObserve> friend = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public ObservableBoolean arrivalEnabled = new ObservableBoolean();
    public ObservableBoolean leaveEnabled = new ObservableBoolean();

    /**
     * Starts as "00:00", so the DAILY empty-time check only fires after the field has been
     * cleared.
     */
    public ObservableField<String> time = new ObservableField<>("00:00");
    public ObservableBoolean skipHoliday = new ObservableBoolean();

    public ObservableBoolean voiceEnabled = new ObservableBoolean();
    public ObservableBoolean vibrationEnabled = new ObservableBoolean();
    public ObservableBoolean popEnabled = new ObservableBoolean();

    public double lat;
    public double lon;

    public ObservableBoolean getVibrationEnabled() {
        return vibrationEnabled;
    }

    public ObservableField<String> getTime() {
        return time;
    }

    public ObservableBoolean getVoiceEnabled() {
        return voiceEnabled;
    }

    public void setRemindType(RemindType remindType) {
        this.remindType.set(remindType);
    }

    public ObservableBoolean getPopEnabled() {
        return popEnabled;
    }

    public ObservableField<FriendObserve> getFriend() {
        return friend;
    }

    public ObservableField<String> getAddress() {
        return address;
    }

    public ObservableBoolean  getSkipHoliday() {
        return skipHoliday;
    }

    public ObservableBoolean getLeaveEnabled() {
        return leaveEnabled;
    }

    public ObservableField<RemindType> getRemindType() {
        return remindType;
    }

    public void setFriend(FriendObserve friend) {
        this.friend.set(friend);
    }

    public void setAddress(String address) {
        this.address.set(address);
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public ObservableBoolean getArrivalEnabled() {
        return arrivalEnabled;
    }

    public Remind buildRemind(String content) {
        Remind remind = new Remind(content);
        RemindType type = remindType.get();
        // The friend must be set and carry a non-empty userId before any other check runs.
        if (friend.get() == null || TextUtils.isEmpty(friend.get().userId.get())) {
            ToastUtils.showToast("还没有选择关爱的人");
            return null;
        }
        // For non-LOCAL types the address field carries the reminder text, which DAILY and ONCE
        // copy into description.
        if (type != RemindType.LOCAL && TextUtils.isEmpty(address.get())) {
            ToastUtils.showToast("提醒内容不能为空");
            return null;
        }
        remind.type = type.code;
        remind.remindUserId = friend.get().userId.get();
        remind.createTime = System.currentTimeMillis();
        // Modes are added in the fixed order VOICE, VIBRATION, POP. An empty list is not rejected.
        List<String> remindModes = new ArrayList<>(3);
        if (voiceEnabled.get()) {
            remindModes.add("VOICE");
        }
        if (vibrationEnabled.get()) {
            remindModes.add("VIBRATION");
        }
        if (popEnabled.get()) {
            remindModes.add("POP");
        }
        remind.remindModes = remindModes;
        List<String> reasons = new ArrayList<>(3);
        switch (type) {
            case DAILY:
                if (TextUtils.isEmpty(time.get())) {
                    ToastUtils.showToast("需要选择提醒时间！");
                    return null;
                }
                remind.description = address.get();
                // Joins today's date from DateUtil.formatDate with the chosen time, such as the
                // default "00:00", with a space between them. This anchors a daily reminder to the
                // current day.
                remind.time = DateUtil.parseDateTime(DateUtil.formatDate(System.currentTimeMillis()) + " " + time.get());
                // The flag is inverted: a checked skipHoliday stores 0 and an unchecked one stores
                // 1.
                remind.holidayEnabled = skipHoliday.get() ? 0 : 1;
                reasons.add("ALARM");
                break;
            case LOCAL:
                remind.address = address.get();
                remind.lat = lat;
                remind.lon = lon;
                // Reasons are added before the address check, and LEAVE comes before ARRIVAL when
                // both are set. At least one reason is required below.
                if (leaveEnabled.get()) {
                    reasons.add("LEAVE");
                }
                if (arrivalEnabled.get()) {
                    reasons.add("ARRIVAL");
                }
                if (TextUtils.isEmpty(address.get())) {
                    ToastUtils.showToast("请选择提醒地址！");
                    return null;
                }
                if (reasons.size() <= 0) {
                    ToastUtils.showToast("位置到达提醒、离开提醒必须勾选一个！");
                    return null;
                }
                break;
            case ONCE:
                remind.description = address.get();
                // Unlike DAILY, the time field is parsed as it is, with no date prefix and no
                // check for an empty value.
                remind.time = DateUtil.parseDateTime(time.get());
                reasons.add("ALARM");
                break;
        }
        // Any type not matched by a case leaves reasons as an empty list.
        remind.reasons = reasons;
        return remind;
    }
}

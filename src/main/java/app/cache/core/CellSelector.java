package app.cache.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cell基站信息选择器
 * 根据移动速度、位置偏移等条件智能筛选基站数据
 */
public final class CellSelector {
    /** 上次选择的位置 */
    public GpsPoint lastLocation;
    /** 缓存的基站列表 */
    public List<Record> cachedCells = new ArrayList<Record>();
    /** 筛选后的结果 */
    public ArrayList<Record> result = new ArrayList<Record>();

    /**
     * 选择基站信号最强的记录
     * @param out 输出列表
     * @param list 原始基站列表
     */
    public final void selectStrongest(List<Record> out, List<Record> list) {
        // out is cleared first and stays empty for a null list. Records are keyed by cell id, so
        // a repeated cell id collapses to the last one seen. The rest are sorted strongest first and at
        // most 40 are kept, so 55 distinct cells give the 40 strongest.
        out.clear();
        if (list != null) {
            // 去重
            List<Record> tempList = new ArrayList<Record>();
            Map<String, Record> tempMap = new HashMap<String, Record>();
            for (int i = 0; i < list.size(); i++) {
                Record record = list.get(i);
                tempMap.put(record.cellId, record);
            }
            tempList.addAll(tempMap.values());
            
            // 按信号强度排序
            Collections.sort(tempList, new CellComparator(this));
            int size = tempList.size();
            if (size > 40) {
                // 最多选择40个基站
                size = 40;
            }
            for (int i = 0; i < size; i++) {
                out.add(tempList.get(i));
            }
        }
    }

    /**
     * 智能筛选基站数据
     * @param location 当前位置
     * @param cells 原始基站列表
     * @param enabled 是否进行筛选
     * @param lastUpdate 上次更新时间
     * @param now 当前时间
     * @return 筛选后的基站列表, null表示无需更新
     */
    public final List<Record> selectCells(GpsPoint location, List<Record> cells, boolean enabled,
                                           long lastUpdate, long now) {
        // Returns the shared result list when an update is due, else null. An update needs
        // enabled, a positive lastUpdate and a non-empty cell list. It also needs less than 2000
        // ms since lastUpdate at speed 10 or more, or 3500 ms below that. location must be
        // non-null when enabled.
        boolean needUpdate = false;
        // 判断是否需要更新基站数据
        if (enabled) {
            float speed = location.speed;
            if (lastUpdate > 0 && now - lastUpdate < ((speed >= 10.0f) ? 2000 : 3500)
                    && cells != null && cells.size() > 0) {
                // The first call always updates. Later calls update past 200 m above speed 10,
                // past 50 m above 2, and past 10 m otherwise. At exactly 10 the 2000 ms window
                // applies with the 50 m threshold.
                if (this.lastLocation == null) {
                    needUpdate = true;
                } else {
                    // 根据移动速度确定位置距离阈值
                    float maxDistance = location.speed > 10.0f ? 200.0f : location.speed > 2.0f ? 50.0f : 10.0f;
                    // 距离超过阈值需要更新
                    needUpdate = location.distanceTo(this.lastLocation) > maxDistance;
                    if (!needUpdate) {
                        // 判断缓存中的基站有否和新基站数据有50%的交叠
                        List<Record> list1 = cells;
                        List<Record> list2 = this.cachedCells;
                        if (list1 == null || list2 == null) {
                            needUpdate = true;
                        } else {
                            int size1 = list1.size();
                            int size2 = list2.size();
                            int totalSize = size1 + size2;
                            List<Record> smallerList;

                            if (size1 > size2) {
                                smallerList = list2;
                                list2 = list1;
                            } else {
                                smallerList = list1;
                            }
                            // list2 为较大的列表

                            Map<String, Integer> map = new HashMap<String, Integer>(list2.size());
                            for (Record b : list2) {
                                map.put(b.cellId, 1);
                            }

                            int count = 0;
                            for (Record b2 : smallerList) {
                                if (map.get(b2.cellId) != null) {
                                    count++;
                                }
                            }
                            // Updates when twice the shared count is below half the combined
                            // sizes. With 6 cached, 4 new and 2 shared, 4 < 5, so it updates.
                            double d = 2.0d * ((double) count);
                            double d2 = (double) totalSize;
                            // 当交叠率低于50%时才更新
                            needUpdate = d < 0.5d * d2;
                        }
                    }
                }
            }
        }
        if (needUpdate) {
            // 选择信号最强的40个基站
            selectStrongest(this.result, cells);
            // 更新缓存
            this.cachedCells.clear();
            this.cachedCells.addAll(cells);
            this.lastLocation = location;
            // Callers get the same list object each time, and the next update overwrites it.
            return this.result;
        }
        return null;
    }
}

/*
 * Sorts Record objects by signal, strongest first: for signals 70 and 90 it returns 20, so 90 goes
 * first. The constructor argument is ignored.
 */
package app.cache.core;

import java.util.Comparator;

/**
 * 基站信号强度比较器
 * 用于按信号强度对基站进行排序(降序)
 */
public final class CellComparator implements Comparator {
    /**
     * 构造方法
     * @param cellSelector CellSelector实例
     */
    public CellComparator(CellSelector cellSelector) {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // 比较两个基站的信号强度，降序排列
        return ((Record) obj2).signal - ((Record) obj).signal;
    }
}

package com.misavia.ddjz.com.util;

import java.util.List;

/**
 * Adapter数据处理工具类
 *
 */
public class AdapterUtil {
    /**
     * 获取数据列表长度
     *
     * @param dateList 数据
     * @return 数据长度
     */
    public static int getCount(List dateList) {
        // A null list counts as zero items, so callers need no null check of their own.
        return null == dateList ? 0 : dateList.size();
    }

    /**
     * 获取某个下标的数据
     *
     * @param dateList 数据
     * @param position 坐标
     * @return 对象
     */
    public static Object getItem(List dateList, int position) {
        // A null list gives null; otherwise position must lie in 0..size()-1.
        return null == dateList ? null : dateList.get(position);
    }
}

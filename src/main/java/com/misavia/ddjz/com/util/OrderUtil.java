/*
 * Holds order-type code strings and a static list of activities. add2Stack appends each activity,
 * and clearStack finishes those that pass the StringUtil.isNul check and then empties the list.
 */
package com.misavia.ddjz.com.util;

import android.app.Activity;

import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单工具类
 */

public class OrderUtil {

    // 下单类型
    public final static String BUYTYPE_ACC = "01"; // 班子（快捷预约）
    public final static String BUYTYPE_PRO = "02"; // 商品（创业用品）
    public final static String BUYTYPE_ACCDETAIL = "03"; // 班子（详细预约）
    public final static String OT_ACC = "OT_ACC"; // 预约
    public final static String OT_CHARGE = "OT_CHARGE"; // 充值
    /**
     * Static, so activities stay referenced until clearStack runs. Adding the same activity twice
     * keeps both entries, and finish is then called twice.
     */
    private static List<Activity> orderStack = new ArrayList<>();
    //账户管理用

    public static void add2Stack(Activity act) {
        orderStack.add(act);
    }

    // 清空栈
    public static void clearStack() {
        for (Activity act : orderStack) {
            if (!StringUtil.isNul(act)) {
                act.finish();
            }
        }
        // The list is emptied after the loop; removing entries inside the for-each loop would
        // throw ConcurrentModificationException.
        orderStack.clear();
    }
}

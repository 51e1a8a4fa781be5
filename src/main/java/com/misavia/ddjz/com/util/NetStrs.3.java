package com.misavia.ddjz.com.util;

import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;

import java.util.List;

public class NetStrs {

    /*
     * Request entry points: each one sets the dialog flag, a canned debug response and the
     * request URL, then hands the setting to the shared request helper.
     */
    public static class NetConst {

        /**
         * In this canned account, gender, level, skill_y and acc_type are code/name/addition
         * objects rather than plain strings. eva_list and order_comlist each hold two entries that
         * differ only in unit_no ("123460" and "123461").
         */
        public static void getAccInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            // Every entry point sets the dialog flag, debug string and URL on the fresh setting
            // before comOperation receives it. New entry points should keep that order.
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"address\":\"示范城样板街八栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"distance\":\"1000\",\"eva_list\":[{\"com_info\":{\"address\":\"示范城样板街八栋\",\"con_name\":\"李明\",\"con_tel\":\"13800000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"unit_no\":\"123460\",\"user_name\":\"示例商行\"},\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"0\",\"eva_month\":\"0月\",\"eva_score\":\"5\"},{\"com_info\":{\"address\":\"示范城样板街八栋\",\"con_name\":\"李明\",\"con_tel\":\"13800000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"unit_no\":\"123461\",\"user_name\":\"示例商行\"},\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\",\"eva_month\":\"1月\",\"eva_score\":\"5\"}],\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"order_comlist\":[{\"address\":\"示范城样板街八栋\",\"con_name\":\"李明\",\"con_tel\":\"13800000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"last_years\":\"1\",\"order_date\":\"2015-10-10\",\"unit_no\":\"123460\",\"user_name\":\"示例商行\"},{\"address\":\"示范城样板街八栋\",\"con_name\":\"李明\",\"con_tel\":\"13800000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"last_years\":\"1\",\"order_date\":\"2015-10-10\",\"unit_no\":\"123461\",\"user_name\":\"示例商行\"}],\"phone_num\":\"13800000002\",\"price\":\"3600\",\"unit_no\":\"1234\",\"user_id\":\"123\",\"user_name\":\"赵丽\",\"skill_y\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"建筑\"},\"acc_type\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"个人\"},\"person_price\":\"100\"}},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETACCINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * The canned order_str is a percent-encoded query string stored as one JSON string value.
         * Its %22, %7B and %3D escapes must stay encoded, or the surrounding JSON and the query
         * string no longer parse. The same payload is repeated in gnrtChargeOrder and
         * gnrtAccountOrderByNo, so an edit has to be made in all three places.
         */
        public static void gnrtAccountOrder(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_ALIPAY_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GNRTACCOUNTORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void payByBalance(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            // A response with only rspCode "0" and rspMsg "success" and no result is the canned
            // shape for actions that return no data. payByBalance, ulAliAsynInfo, cancelOrder,
            // deleteOrder, addOrderEva and changePassword all use it.
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.PAYBYBALANCE);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void ulAliAsynInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ULALIASYNINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void getPrizeInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            // result reuses the code/name/addition shape, with code "0", an empty name and
            // addition "1".
            netSetting.setDebugStr("{\"result\":{\"addition\":\"1\",\"code\":\"0\",\"name\":\"\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPRIZEINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * No dialog is shown for cancel, delete, order history, both user info calls and cash
         * status. Every other entry point shows one.
         */
        public static void cancelOrder(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CANCELORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void deleteOrder(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.DELETEORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Unlike most responses, this payload sits under a top-level "list" key rather than
         * "result".
         */
        public static void getOrderEvaList(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"list\":[{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"0\",\"eva_month\":\"0月\",\"eva_score\":\"5\"},{\"eva_content\":\"评价内容，评价内容。\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\",\"eva_month\":\"1月\",\"eva_score\":\"5\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETORDEREVALIST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void addOrderEva(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ADDORDEREVA);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void gnrtChargeOrder(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            // The canned payload is identical to the one in gnrtAccountOrder. Its order_money of
            // "12000" is a string, not a number, as is every numeric field in these responses.
            netSetting.setDebugStr("{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_ALIPAY_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GNRTCHARGEORDER);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * The canned list holds three orders with order_status "1", "2" and "3", one of each, and
         * the third has gender code "02". order_no is the same "123456" in all three, so it cannot
         * act as a unique key on this data.
         */
        public static void getHisOrderList(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"list\":[{\"acc_info\":{\"address\":\"示范城样板街八栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13800000002\",\"price\":\"3600\",\"unit_no\":\"12340\",\"user_id\":\"123\",\"user_name\":\"赵丽\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"1\"},{\"acc_info\":{\"address\":\"示范城样板街八栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"男\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13800000002\",\"price\":\"3600\",\"unit_no\":\"12341\",\"user_id\":\"123\",\"user_name\":\"赵丽\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"2\"},{\"acc_info\":{\"address\":\"示范城样板街八栋\",\"age\":\"32\",\"count_eva\":\"30\",\"count_order\":\"10\",\"gender\":{\"addition\":\"\",\"code\":\"02\",\"name\":\"女\"},\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"level\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"A级\"},\"phone_num\":\"13800000002\",\"price\":\"3600\",\"unit_no\":\"12342\",\"user_id\":\"123\",\"user_name\":\"赵丽\"},\"date_create\":\"2015-05-04 12:00\",\"date_last\":\"2\",\"date_start\":\"2015-06-04\",\"order_money\":\"12000\",\"order_no\":\"123456\",\"order_status\":\"3\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETHISORDERLIST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * count_no and count_yes arrive as strings ("10" and "20"), so they must be parsed before
         * any arithmetic. For example, 10 + 20 = 30 orders in total.
         */
        public static void getHisOrderCount(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"count_no\":\"10\",\"count_yes\":\"20\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETHISORDERCOUNT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * This canned response comes from RESP rather than an inline literal, so edit it there.
         */
        public static void getUserInfo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr(RESP.getUserInfo);
            netSetting.setUrl(REQ.GETUSERINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Uses the same URL as getUserInfo. The two differ only in the canned response, which here
         * holds a com_info object with user_type "02" instead of RESP.getUserInfo, so any change
         * to REQ.GETUSERINFO affects both entry points.
         */
        public static void getUserInfoC(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"com_info\":{\"address\":\"示范城样板街八栋\",\"build_date\":\"2015-05-04\",\"business_years\":\"10\",\"check_flag\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"通过\"},\"com_scale\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"<10年\"},\"com_tel\":\"000-00000000\",\"con_name\":\"李明\",\"con_tel\":\"13800000001\",\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"legal_idno\":\"000000000000000000\",\"legal_name\":\"李明\",\"money_balance\":\"8500\",\"path_ida\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_idb\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"path_trade\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\",\"user_id\":\"123\",\"unit_no\":\"123\",\"user_name\":\"示例商行\"},\"user_type\":\"02\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETUSERINFO);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void changePassword(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CHANGEPASSWORD);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * Here "result" is the bare string "1", not an object, so it has to be read as a string.
         */
        public static void getPayResult(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":\"1\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPAYRESULT);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * The status comes as a code/name/addition triple. The canned "02" state puts the amount
         * "12000" in addition, while the "01" state in cashRequest leaves addition empty.
         */
        public static void getCashStatus(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"addition\":\"12000\",\"code\":\"02\",\"name\":\"提现完成\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHSTATUS);
            NetStrs.doRequest(comOperation(netSetting));
        }

        public static void cashRequest(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"addition\":\"\",\"code\":\"01\",\"name\":\"提现处理中\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CASHREQUEST);
            NetStrs.doRequest(comOperation(netSetting));
        }

        /**
         * The canned payload is the same as in gnrtAccountOrder, and only the URL differs.
         */
        public static void gnrtAccountOrderByNo(Object inst, int msgWhat, List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"result\":{\"order_money\":\"12000\",\"order_no\":\"KJ_12456\",\"order_str\":\"app_id=YOUR_ALIPAY_APP_ID&biz_content=%7B%22timeout_express%22%3A%2230m%22%2C%22seller_id%22%3A%22%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22total_amount%22%3A%220.02%22%2C%22subject%22%3A%221%22%2C%22body%22%3A%22%E6%88%91%E6%98%AF%E6%B5%8B%E8%AF%95%E6%95%B0%E6%8D%AE%22%2C%22out_trade_no%22%3A%22314VYGIAGG7ZOYY%22%7D&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA&timestamp=2016-08-15%2012%3A12%3A15&version=1.0&sign=MsbylYkCzlfYLy9PeRwUUIg9nZPeN9SfXPNavUCroGKR5Kqvx0nEnd3eRmKxJuthNUx4ERCXe552EV9PfwexqW%2B1wbKOdYtDIb4%2B7PL3Pc94RZL0zKaWcaY3tSL89%2FuAVUsQuFqEJdhIukuKygrXucvejOUgTCfoUdwTi7z%2BZzQ%3D\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GNRTACCOUNTORDERBYNO);
            NetStrs.doRequest(comOperation(netSetting));
        }
    }
}

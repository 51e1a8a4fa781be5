package com.misavia.ddjz.com.util;

import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;

import java.util.List;

public class NetStrs {

    /**
     * Every method here follows one sequence: build a NetSetting from the caller's inst, msgWhat
     * and postParams, then set the dialog flag, the debug string and the URL, and pass the setting
     * through comOperation to the request call. A new endpoint should copy that sequence and pick
     * its own REQ constant and dialog flag.
     */
    public static class NetConst {
        /**
         * This is the only entry point that takes fileParams. It uses buildUlNetSetting and
         * ulRequest instead of buildNetSetting and doRequest. buildNetSetting has no file-list
         * parameter, so switching to the plain pair would leave fileParams out of the setting.
         */
        public static void ulHeadImg(final Object inst, final int msgWhat,
                                     final List<PostParam> postParams, List<FileParam> fileParams) {
            NetSetting netSetting = buildUlNetSetting(inst, msgWhat, postParams, fileParams);
            // The upload runs without the dialog, the same as most calls in this class.
            netSetting.setShowDlg(false);
            // The debug string is just the envelope: rspCode "0" paired with rspMsg "success".
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.ULHEADIMG);
            // All setters run before comOperation and the request call, so both receive the fully
            // configured setting. A new setter belongs above this line.
            ulRequest(comOperation(netSetting));
        }

        /**
         * comMyEva does not show the dialog and uses the envelope-only debug body.
         */
        public static void comMyEva(final Object inst, final int msgWhat,
                                    final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.COMMYEVA);
            doRequest(comOperation(netSetting));
        }

        public static void getRegistPhoneByNo(final Object inst, final int msgWhat,
                                              final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // getRegistPhoneById, getFinanceInfo and getBannerInfo use an identical debug body.
            // Each method holds its own literal, so editing one leaves the other three unchanged.
            netSetting.setDebugStr("{\"result\":\"13000000000\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n");
            netSetting.setUrl(REQ.GETREGISTPHONEBYNO);
            doRequest(comOperation(netSetting));
        }

        public static void getRegistPhoneById(final Object inst, final int msgWhat,
                                              final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":\"13000000000\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n");
            netSetting.setUrl(REQ.GETREGISTPHONEBYID);
            doRequest(comOperation(netSetting));
        }

        public static void getFinanceInfo(final Object inst, final int msgWhat,
                                          final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":\"13000000000\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n");
            netSetting.setUrl(REQ.GETFINANCEINFO);
            doRequest(comOperation(netSetting));
        }

        public static void getBannerInfo(final Object inst, final int msgWhat,
                                         final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":\"13000000000\",\"rspCode\":\"0\",\"rspMsg\":\"success\"}\n");
            netSetting.setUrl(REQ.GETBANNERINFO);
            doRequest(comOperation(netSetting));
        }

        public static void getTaxList(final Object inst, final int msgWhat,
                                      final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // The list entries sit under "list" next to the rspCode/rspMsg envelope, and "result"
            // is null here. Tax figures are strings with two decimals, for example "2.00" and
            // "10.00", so a reader parses text, not JSON numbers. report_person is an empty string
            // in both entries.
            netSetting.setDebugStr("{\"list\":[{\"cor_income_tax\":\"2.00\",\"edu_surcharge\":\"6.00\",\"gui_funding\":\"4.00\",\"per_income_tax\":\"5.00\",\"report_person\":\"\",\"sec_disabled\":\"7.00\",\"stam_duty\":\"3.00\",\"update_time\":\"2017-02\",\"vat\":\"1.00\"},{\"cor_income_tax\":\"6.00\",\"edu_surcharge\":\"10.00\",\"gui_funding\":\"8.00\",\"per_income_tax\":\"9.00\",\"report_person\":\"\",\"sec_disabled\":\"11.00\",\"stam_duty\":\"7.00\",\"update_time\":\"2017-03\",\"vat\":\"5.00\"}],\"result\":null,\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETTAXLIST);
            doRequest(comOperation(netSetting));
        }

        public static void revenueWarning(final Object inst, final int msgWhat,
                                          final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // In this body the figures sit under "result" and "list" is empty, which is the
            // reverse of getTaxList. Values are strings, for example income "799999.00" and
            // pro_rate "100.00".
            netSetting.setDebugStr("{\"list\":[],\"result\":{\"all_month\":\"2\",\"income\":\"799999.00\",\"new_income\":\"1.00\",\"pro_rate\":\"100.00\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.REVENUEWARNING);
            doRequest(comOperation(netSetting));
        }

        public static void getQuestionList(final Object inst, final int msgWhat,
                                           final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // getQuestionList shows the dialog. The others that do are getProList, getProDetail,
            // getServerList, delServerOrder, getMsgList, getLiabilitiesList, getCashflowList and
            // deleteOrderByAcc. Every other method passes false.
            netSetting.setShowDlg(true);
            // The question body's "result" carries q_desciption and update_time as escaped
            // strings, and its "list" is empty.
            netSetting.setDebugStr("{\"list\":[],\"result\":{\"q_desciption\":\"\u8fd9\u4e2a\u6708\u6709\u4ec0\u4e48\u4ec0\u4e48\u4ec0\u4e48\u4e8b\u95ee\u9898\u7a0d\u7b49\u54c8\u4ecb\u7ecd\u7684\",\"update_time\":\"2017\u5e7412\u670812\u65e5\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETQUESTIONLIST);
            doRequest(comOperation(netSetting));
        }

        public static void getProList(final Object inst, final int msgWhat,
                                      final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // getProList and getProDetail both show the dialog and share the envelope-only debug
            // body.
            netSetting.setUrl(REQ.GETPROLIST);
            doRequest(comOperation(netSetting));
        }

        public static void getProDetail(final Object inst, final int msgWhat,
                                        final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPRODETAIL);
            doRequest(comOperation(netSetting));
        }

        public static void getSucCaseList(final Object inst, final int msgWhat,
                                          final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // getSucCaseList is the only list call among its neighbours that passes false for the
            // dialog.
            netSetting.setUrl(REQ.GETSUCCASELIST);
            doRequest(comOperation(netSetting));
        }

        public static void getServerList(final Object inst, final int msgWhat,
                                         final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETSERVERLIST);
            doRequest(comOperation(netSetting));
        }

        public static void delServerOrder(final Object inst, final int msgWhat,
                                          final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // delServerOrder shows the dialog. applyRefund, resetPayPsw and checkPayPsw pass
            // false.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.DELSERVERORDER);
            doRequest(comOperation(netSetting));
        }

        public static void getInviteCodeList(final Object inst, final int msgWhat,
                                             final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETINVITECODELIST);
            doRequest(comOperation(netSetting));
        }

        public static void getMsgList(final Object inst, final int msgWhat,
                                      final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            // getMsgList shows the dialog. getMsgLatest and upMsgStatus, which also concern
            // messages, pass false.
            netSetting.setUrl(REQ.GETMSGLIST);
            doRequest(comOperation(netSetting));
        }

        public static void getMsgLatest(final Object inst, final int msgWhat,
                                        final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETMSGLATEST);
            doRequest(comOperation(netSetting));
        }

        public static void upMsgStatus(final Object inst, final int msgWhat,
                                       final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.UPMSGSTATUS);
            doRequest(comOperation(netSetting));
        }

        public static void getBusnRecords(final Object inst, final int msgWhat,
                                          final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // The body holds five records with ids "0" to "4". Every record has busn_ma and
            // busn_mb, but busn_mc appears only in ids 0, 2 and 4. A reader of this body has to
            // allow busn_mc to be absent. busn_money is a string such as "1000" or "300", and
            // busn_pm is either "0" or "1".
            netSetting.setDebugStr("{\"list\":[{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f59\u989d\u5145\u503c\u6210\u529f\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"\u652f\u4ed8\u5b9d\u652f\u4ed8\u6210\u529f\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f18\u4f1a\u8d60\u9001\u6210\u529f\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"0\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"\u4f59\u989d\u5145\u503c\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f59\u989d\u652f\u4ed8\u6210\u529f\"},\"busn_mb\":{\"busn_money\":\"300\",\"busn_pm\":\"0\",\"busn_statusName\":\"\u62bd\u5956\u8d60\u9001\u6210\u529f\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"1\",\"order_no\":\"KJ123431224142324413214\",\"title\":\"XXX\u4f1a\u8ba1 2\u5e74\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f59\u989d\u5145\u503c\u6210\u529f\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"\u652f\u4ed8\u5b9d\u652f\u4ed8\u6210\u529f\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f18\u4f1a\u8d60\u9001\u6210\u529f\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"2\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"\u4f59\u989d\u5145\u503c\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f59\u989d\u652f\u4ed8\u6210\u529f\"},\"busn_mb\":{\"busn_money\":\"300\",\"busn_pm\":\"0\",\"busn_statusName\":\"\u62bd\u5956\u8d60\u9001\u6210\u529f\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"3\",\"order_no\":\"KJ123431224142324413214\",\"title\":\"XXX\u4f1a\u8ba1 2\u5e74\"},{\"busn_ma\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f59\u989d\u5145\u503c\u6210\u529f\"},\"busn_mb\":{\"busn_money\":\"1000\",\"busn_pm\":\"0\",\"busn_statusName\":\"\u652f\u4ed8\u5b9d\u652f\u4ed8\u6210\u529f\"},\"busn_mc\":{\"busn_money\":\"1000\",\"busn_pm\":\"1\",\"busn_statusName\":\"\u4f18\u4f1a\u8d60\u9001\u6210\u529f\"},\"busn_time\":\"2015-10-27 12:00\",\"id\":\"4\",\"order_no\":\"CZ123431224142324413214\",\"title\":\"\u4f59\u989d\u5145\u503c\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETBUSNRECORDS);
            doRequest(comOperation(netSetting));
        }

        public static void getLiabilitiesInfo(final Object inst, final int msgWhat,
                                              final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"acc_receivable\":\"801\u5143\",\"acc payable\":\"60\u5143\",\"cash_stock\":\"60\u5143\",\"banks_exist\":\"60\u5143\",\"stock\":\"60\u5143\",update_time\":\"2015-05-04\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETLIABILITIESINFO);
            doRequest(comOperation(netSetting));
        }

        public static void getLiabilitiesList(final Object inst, final int msgWhat,
                                              final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // The list variant shows the dialog, while getLiabilitiesInfo passes false.
            // getCashflowList and getCashflowInfo follow the same split.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"list\":[{\"acc_receivable\":\"801\u5143\",\"acc payable\":\"60\u5143\",\"cash_stock\":\"60\u5143\",\"banks_exist\":\"60\u5143\",\"stock\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"acc_receivable\":\"801\u5143\",\"acc payable\":\"60\u5143\",\"cash_stock\":\"60\u5143\",\"banks_exist\":\"60\u5143\",\"stock\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"acc_receivable\":\"801\u5143\",\"acc payable\":\"60\u5143\",\"cash_stock\":\"60\u5143\",\"banks_exist\":\"60\u5143\",\"stock\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"acc_receivable\":\"801\u5143\",\"acc payable\":\"60\u5143\",\"cash_stock\":\"60\u5143\",\"banks_exist\":\"60\u5143\",\"stock\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"acc_receivable\":\"801\u5143\",\"acc payable\":\"60\u5143\",\"cash_stock\":\"60\u5143\",\"banks_exist\":\"60\u5143\",\"stock\":\"60\u5143\",update_time\":\"2015-05-04\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETLIABILITIESLIST);
            doRequest(comOperation(netSetting));
        }

        public static void getProfitList(final Object inst, final int msgWhat,
                                         final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // getProfitList passes false even though it is a list call, unlike the liabilities and
            // cash-flow lists.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"list\":[{\"sales\":\"801\u5143\",\"net_profit\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"sales\":\"801\u5143\",\"net_profit\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"sales\":\"801\u5143\",\"net_profit\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"sales\":\"801\u5143\",\"net_profit\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"sales\":\"801\u5143\",\"net_profit\":\"60\u5143\",update_time\":\"2015-05-04\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETPROFITLIST);
            doRequest(comOperation(netSetting));
        }

        public static void getCashflowInfo(final Object inst, final int msgWhat,
                                           final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"result\":{\"in_subtotal\":\"801\u5143\",\"in_subtotal\":\"60\u5143\",\"cash_flow\":\"60\u5143\",\"banks_exist\":\"60\u5143\",update_time\":\"2015-05-04\"},\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHFLOWINFO);
            doRequest(comOperation(netSetting));
        }

        public static void getCashflowList(final Object inst, final int msgWhat,
                                           final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"list\":[{\"in_subtotal\":\"801\u5143\",\"in_subtotal\":\"60\u5143\",\"cash_flow\":\"60\u5143\",\"banks_exist\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"in_subtotal\":\"801\u5143\",\"in_subtotal\":\"60\u5143\",\"cash_flow\":\"60\u5143\",\"banks_exist\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"in_subtotal\":\"801\u5143\",\"in_subtotal\":\"60\u5143\",\"cash_flow\":\"60\u5143\",\"banks_exist\":\"60\u5143\",update_time\":\"2015-05-04\"},{\"in_subtotal\":\"801\u5143\",\"in_subtotal\":\"60\u5143\",\"cash_flow\":\"60\u5143\",\"banks_exist\":\"60\u5143\",update_time\":\"2015-05-04\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}{\"list\":[{\"eva_content\":\"\u8bc4\u4ef7\u5185\u5bb9\uff0c\u8bc4\u4ef7\u5185\u5bb9\u3002\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"0\",\"eva_month\":\"0\u6708\",\"eva_score\":\"5\"},{\"eva_content\":\"\u8bc4\u4ef7\u5185\u5bb9\uff0c\u8bc4\u4ef7\u5185\u5bb9\u3002\",\"eva_createdate\":\"2015-05-04 12:00\",\"eva_id\":\"1\",\"eva_month\":\"1\u6708\",\"eva_score\":\"5\"}],\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHFLOWLIST);
            doRequest(comOperation(netSetting));
        }

        public static void applyRefund(final Object inst, final int msgWhat,
                                       final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // applyRefund passes false for the dialog and uses the envelope-only debug body.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.APPLYREFUND);
            doRequest(comOperation(netSetting));
        }

        public static void resetPayPsw(final Object inst, final int msgWhat,
                                       final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // resetPayPsw and checkPayPsw share identical settings and differ only in their REQ
            // constant.
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.RESETPAYPSW);
            doRequest(comOperation(netSetting));
        }

        public static void checkPayPsw(final Object inst, final int msgWhat,
                                       final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.CHECKPAYPSW);
            doRequest(comOperation(netSetting));
        }

        public static void getCashRecords(final Object inst, final int msgWhat,
                                          final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            netSetting.setShowDlg(false);
            // getCashRecords uses the envelope-only body with no "list" key, unlike
            // getBusnRecords.
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.GETCASHRECORDS);
            doRequest(comOperation(netSetting));
        }

        public static void deleteOrderByAcc(final Object inst, final int msgWhat,
                                            final List<PostParam> postParams) {
            NetSetting netSetting = buildNetSetting(inst, msgWhat, postParams);
            // deleteOrderByAcc shows the dialog, the same as delServerOrder.
            netSetting.setShowDlg(true);
            netSetting.setDebugStr("{\"rspCode\":\"0\",\"rspMsg\":\"success\"}");
            netSetting.setUrl(REQ.DELETEORDEBRYACC);
            doRequest(comOperation(netSetting));
        }
    }
}

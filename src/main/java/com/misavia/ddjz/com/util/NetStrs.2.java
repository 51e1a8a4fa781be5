package com.misavia.ddjz.com.util;

import com.misavia.idcsollib.model.FileParam;
import com.misavia.idcsollib.model.NetSetting;
import com.misavia.idcsollib.model.PostParam;

import java.util.List;

/**
 * [网络工具Strs系列]<br>
 */
public class NetStrs {

    // 请求工具
    public static class NetConst {

        /****************************************************************************
         * ************************************* 获取客户列表
         ***************************************************************************/
        public static void getCustomerList(Object _instance, int _msgWhat, List<PostParam> _paramList) {
            // Every method here follows the same order: build the setting, set the dialog flag,
            // the sample body and the URL, then hand the result of comOperation to the send
            // method. Only the builder, the flag, the sample and the URL constant change between
            // methods.
            NetSetting _netSetting = buildNetSetting(_instance, _msgWhat, _paramList);
            _netSetting.setShowDlg(true);
            // Sample body for this call: a "list" of three customers that differ only in
            // com_scale.code ("00", "01", "02"). unit_no is "123465" in every entry, so it cannot
            // act as a key for this data. As in every sample body here, rspCode "0" and rspMsg
            // "success" sit at the top level beside the payload, and every number is a JSON
            // string, so a parser must convert it.
            _netSetting.setDebugStr("{"
                    + "\"list\":["
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"00\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000001\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"123465\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000001\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"123465\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"02\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000001\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"123465\","
                    + "\"user_name\":\"示例商行\""
                    + "}"
                    + "],"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            _netSetting.setUrl(REQ.GETCUSTOMERLIST);
            NetStrs.doRequest(comOperation(_netSetting));
        }
        
        /****************************************************************************
         * ************************************* 商户获得客户订单列表
         ***************************************************************************/
        public static void accGetOrder(Object _instance, int _msgWhat, List<PostParam> _paramList) {
            // Order list seen from the merchant side. It returns the same com_info shape as
            // getCustomerList, nested under each order.
            NetSetting _netSetting = buildNetSetting(_instance, _msgWhat, _paramList);
            _netSetting.setShowDlg(true);
            // Sample body for this call: a "list" of five orders. All five share order_no
            // "123456", so any code that keys, deduplicates or looks up orders by order_no will
            // see them as one order. Only com_info.unit_no tells them apart, running "1234650" to
            // "1234654". The first entry has order_status "2" and the other four have "1", so both
            // status values appear in this data.
            _netSetting.setDebugStr("{"
                    + "\"list\":["
                    + "{"
                    + "\"com_info\":{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"00\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000002\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"1234650\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "\"date_create\":\"2015-05-04 12:00\","
                    + "\"date_last\":\"2\","
                    + "\"date_start\":\"2015-06-04\","
                    + "\"order_money\":\"12000\","
                    + "\"order_no\":\"123456\","
                    + "\"order_status\":\"2\""
                    + "},"
                    + "{"
                    + "\"com_info\":{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000002\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"1234651\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "\"date_create\":\"2015-05-04 12:00\","
                    + "\"date_last\":\"2\","
                    + "\"date_start\":\"2015-06-04\","
                    + "\"order_money\":\"12000\","
                    + "\"order_no\":\"123456\","
                    + "\"order_status\":\"1\""
                    + "},"
                    + "{"
                    + "\"com_info\":{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"02\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000002\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"1234652\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "\"date_create\":\"2015-05-04 12:00\","
                    + "\"date_last\":\"2\","
                    + "\"date_start\":\"2015-06-04\","
                    + "\"order_money\":\"12000\","
                    + "\"order_no\":\"123456\","
                    + "\"order_status\":\"1\""
                    + "},"
                    + "{"
                    + "\"com_info\":{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"03\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000002\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"1234653\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "\"date_create\":\"2015-05-04 12:00\","
                    + "\"date_last\":\"2\","
                    + "\"date_start\":\"2015-06-04\","
                    + "\"order_money\":\"12000\","
                    + "\"order_no\":\"123456\","
                    + "\"order_status\":\"1\""
                    + "},"
                    + "{"
                    + "\"com_info\":{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"04\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000002\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"1234654\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "\"date_create\":\"2015-05-04 12:00\","
                    + "\"date_last\":\"2\","
                    + "\"date_start\":\"2015-06-04\","
                    + "\"order_money\":\"12000\","
                    + "\"order_no\":\"123456\","
                    + "\"order_status\":\"1\""
                    + "}"
                    + "],"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            _netSetting.setUrl(REQ.ACCGETORDER);
            NetStrs.doRequest(comOperation(_netSetting));
        }
        
        /****************************************************************************
         * ************************************* 商户获得客户订单详情
         ***************************************************************************/
        public static void accGetOrderInfo(Object _instance, int _msgWhat, List<PostParam> _paramList) {
            // Detail for one order. The shape differs from accGetOrder, so a parser for the list
            // cannot be reused here without change.
            NetSetting _netSetting = buildNetSetting(_instance, _msgWhat, _paramList);
            _netSetting.setShowDlg(true);
            // Unlike the list calls, this payload sits under a single "result" object, not "list".
            // It holds one order plus an "eva_list" of four evaluations with eva_id "1" to "4" and
            // eva_month "1月" to "4月", all with eva_score "5". Its com_info (unit_no "1234651",
            // com_scale code "01") matches the second entry of the accGetOrder sample, so the list
            // and the detail line up when moving from one to the other.
            _netSetting.setDebugStr("{"
                    + "\"result\":{"
                    + "\"com_info\":{"
                    + "\"address\":\"测试地址A座\","
                    + "\"business_years\":\"10年\","
                    + "\"com_scale\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"<10人\""
                    + "},"
                    + "\"con_name\":\"陈立新\","
                    + "\"con_tel\":\"13000000002\","
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"legal_name\":\"陈立新\","
                    + "\"unit_no\":\"1234651\","
                    + "\"user_name\":\"示例商行\""
                    + "},"
                    + "\"date_create\":\"2015-05-04 12:00\","
                    + "\"date_last\":\"2\","
                    + "\"date_start\":\"2015-06-04\","
                    + "\"eva_list\":["
                    + "{"
                    + "\"eva_content\":\"评价内容，评价内容。\","
                    + "\"eva_createdate\":\"2015-05-04 12:00\","
                    + "\"eva_id\":\"1\","
                    + "\"eva_month\":\"1月\","
                    + "\"eva_score\":\"5\""
                    + "},"
                    + "{"
                    + "\"eva_content\":\"评价内容，评价内容。\","
                    + "\"eva_createdate\":\"2015-05-04 12:00\","
                    + "\"eva_id\":\"2\","
                    + "\"eva_month\":\"2月\","
                    + "\"eva_score\":\"5\""
                    + "},"
                    + "{"
                    + "\"eva_content\":\"评价内容，评价内容。\","
                    + "\"eva_createdate\":\"2015-05-04 12:00\","
                    + "\"eva_id\":\"3\","
                    + "\"eva_month\":\"3月\","
                    + "\"eva_score\":\"5\""
                    + "},"
                    + "{"
                    + "\"eva_content\":\"评价内容，评价内容。\","
                    + "\"eva_createdate\":\"2015-05-04 12:00\","
                    + "\"eva_id\":\"4\","
                    + "\"eva_month\":\"4月\","
                    + "\"eva_score\":\"5\""
                    + "}"
                    + "],"
                    + "\"order_money\":\"12000\","
                    + "\"order_no\":\"123456\","
                    + "\"order_status\":\"1\""
                    + "},"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            _netSetting.setUrl(REQ.ACCGETORDERINFO);
            NetStrs.doRequest(comOperation(_netSetting));
        }
        
        /****************************************************************************
         * ************************************* 用户管理商户信息
         ***************************************************************************/
        public static void mgrComInfo(Object _instance, int _msgWhat, List<PostParam> _paramList) {
            // This version sends form parameters only. The overload below sends files to the same
            // URL.
            NetSetting _netSetting = buildNetSetting(_instance, _msgWhat, _paramList);
            _netSetting.setShowDlg(true);
            // The sample is only the status pair, because this call returns no payload.
            _netSetting.setDebugStr("{"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            _netSetting.setUrl(REQ.MGRCOMINFO);
            NetStrs.doRequest(comOperation(_netSetting));
        }
        
        /****************************************************************************
         * ************************************* 用户管理商户信息（带文件上传）
         ***************************************************************************/
        public static void mgrComInfo(Object _instance, int _msgWhat, List<PostParam> _paramList, List<FileParam> _fileList) {
            // This overload uses the same endpoint, REQ.MGRCOMINFO, as the three-argument version.
            // It is built with buildUlNetSetting so the file list goes with the setting, and it is
            // sent by ulRequest rather than doRequest. Java picks the overload by argument count,
            // so a caller with no files lands in the other method.
            NetSetting _netSetting = buildUlNetSetting(_instance, _msgWhat, _paramList, _fileList);
            _netSetting.setShowDlg(true);
            // This sample matches the one in the three-argument overload, so both paths produce
            // the same reply shape.
            _netSetting.setDebugStr("{"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            _netSetting.setUrl(REQ.MGRCOMINFO);
            // Every call in this class pairs buildUlNetSetting with ulRequest and buildNetSetting
            // with doRequest. Keep the builder and the send method together when editing.
            NetStrs.ulRequest(comOperation(_netSetting));
        }
        
        /****************************************************************************
         * ************************************* 用户管理商户信息 - 上传商户证书图片
         ***************************************************************************/
        public static void ulComCerInfo(Object _instance, int _msgWhat, List<PostParam> _paramList,
                List<FileParam> _fileList) {
            // This is an upload like the four-argument mgrComInfo, but it goes to its own URL,
            // REQ.ULCOMCERINFO, not MGRCOMINFO.
            NetSetting _netSetting = buildUlNetSetting(_instance, _msgWhat, _paramList, _fileList);
            // Passes false, while both mgrComInfo overloads pass true. Changing this makes the
            // call behave like them in whatever setShowDlg controls.
            _netSetting.setShowDlg(false);
            // As with mgrComInfo, the sample has no payload beyond rspCode and rspMsg.
            _netSetting.setDebugStr("{"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            _netSetting.setUrl(REQ.ULCOMCERINFO);
            NetStrs.ulRequest(comOperation(_netSetting));
        }
        
        
        /****************************************************************************
         * ************************************* 获取周边用户列表
         ***************************************************************************/
        public static void getAccList(Object _instance, int _msgWhat, List<PostParam> _paramList) {
            // User list around the caller. The sample entries come already ordered by distance.
            NetSetting _netSetting = buildNetSetting(_instance, _msgWhat, _paramList);
            // Passes false, as ulComCerInfo does. The customer, order and merchant-info calls pass
            // true.
            _netSetting.setShowDlg(false);
            // Sample body: five users in ascending "distance" order, 1000 to 1400 in steps of 100.
            // user_id runs "1230" to "1234" and unit_no runs "12340" to "12344", so either one can
            // serve as a key here. price "3600" and person_price "100" are separate fields.
            // gender, level, skill_y and acc_type each use the same addition/code/name object
            // shape as com_scale.
            _netSetting.setDebugStr("{"
                    + "\"list\":["
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"age\":\"32\","
                    + "\"count_eva\":\"30\","
                    + "\"count_order\":\"10\","
                    + "\"distance\":\"1000\","
                    + "\"gender\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"男\""
                    + "},"
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"level\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"A级\""
                    + "},"
                    + "\"phone_num\":\"13000000003\","
                    + "\"price\":\"3600\","
                    + "\"unit_no\":\"12340\","
                    + "\"user_id\":\"1230\","
                    + "\"user_name\":\"赵晓红\","
                    + "\"skill_y\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"建筑\""
                    + "},"
                    + "\"acc_type\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"个人\""
                    + "},"
                    + "\"person_price\":\"100\""
                    + "},"
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"age\":\"32\","
                    + "\"count_eva\":\"30\","
                    + "\"count_order\":\"10\","
                    + "\"distance\":\"1100\","
                    + "\"gender\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"男\""
                    + "},"
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"level\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"A级\""
                    + "},"
                    + "\"phone_num\":\"13000000003\","
                    + "\"price\":\"3600\","
                    + "\"unit_no\":\"12341\","
                    + "\"user_id\":\"1231\","
                    + "\"user_name\":\"赵晓红\","
                    + "\"skill_y\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"建筑\""
                    + "},"
                    + "\"acc_type\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"个人\""
                    + "},"
                    + "\"person_price\":\"100\""
                    + "},"
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"age\":\"32\","
                    + "\"count_eva\":\"30\","
                    + "\"count_order\":\"10\","
                    + "\"distance\":\"1200\","
                    + "\"gender\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"男\""
                    + "},"
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"level\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"A级\""
                    + "},"
                    + "\"phone_num\":\"13000000003\","
                    + "\"price\":\"3600\","
                    + "\"unit_no\":\"12342\","
                    + "\"user_id\":\"1232\","
                    + "\"user_name\":\"赵晓红\","
                    + "\"skill_y\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"建筑\""
                    + "},"
                    + "\"acc_type\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"个人\""
                    + "},"
                    + "\"person_price\":\"100\""
                    + "},"
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"age\":\"32\","
                    + "\"count_eva\":\"30\","
                    + "\"count_order\":\"10\","
                    + "\"distance\":\"1300\","
                    + "\"gender\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"男\""
                    + "},"
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"level\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"A级\""
                    + "},"
                    + "\"phone_num\":\"13000000003\","
                    + "\"price\":\"3600\","
                    + "\"unit_no\":\"12343\","
                    + "\"user_id\":\"1233\","
                    + "\"user_name\":\"赵晓红\","
                    + "\"skill_y\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"建筑\""
                    + "},"
                    + "\"acc_type\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"个人\""
                    + "},"
                    + "\"person_price\":\"100\""
                    + "},"
                    + "{"
                    + "\"address\":\"测试地址A座\","
                    + "\"age\":\"32\","
                    + "\"count_eva\":\"30\","
                    + "\"count_order\":\"10\","
                    + "\"distance\":\"1400\","
                    + "\"gender\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"男\""
                    + "},"
                    + "\"head_img\":\"http://img4.imgtn.bdimg.com/it/u=2007293974,2893395526&fm=11&gp=0.jpg\","
                    + "\"level\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"A级\""
                    + "},"
                    + "\"phone_num\":\"13000000003\","
                    + "\"price\":\"3600\","
                    + "\"unit_no\":\"12344\","
                    + "\"user_id\":\"1234\","
                    + "\"user_name\":\"赵晓红\","
                    + "\"skill_y\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"建筑\""
                    + "},"
                    + "\"acc_type\":{"
                    + "\"addition\":\"\","
                    + "\"code\":\"01\","
                    + "\"name\":\"个人\""
                    + "},"
                    + "\"person_price\":\"100\""
                    + "}"
                    + "],"
                    + "\"rspCode\":\"0\","
                    + "\"rspMsg\":\"success\""
                    + "}");
            _netSetting.setUrl(REQ.GETACCLIST);
            NetStrs.doRequest(comOperation(_netSetting));
        }
       
    }

}

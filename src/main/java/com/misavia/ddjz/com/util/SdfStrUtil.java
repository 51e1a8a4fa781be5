/*
 * Reads and clears the logged-in user's data, kept as JSON strings in the key-value store behind
 * SPUtil, and parses them with fastjson into model objects. getAccInfo, getComInfoBean and
 * getUserType all go through getUserInfo, so each call reads and parses the stored JSON again.
 * User type 1 means talent and any other value means company; that choice decides which profile
 * supplies the phone number and the check_flag. A check_flag code of "01" counts as verified.
 * getBaseDateByKey copies one master-data list chosen by KEY.
 */
package com.misavia.ddjz.com.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.misavia.ddjz.com.model.ComInfoBean;
import com.misavia.ddjz.com.model.ComPaperInfo;
import com.misavia.ddjz.com.model.PswRemember;
import com.misavia.ddjz.com.model.SysMsgBean;
import com.misavia.ddjz.com.model.rsp.model.AccInfo;
import com.misavia.ddjz.com.model.rsp.model.MasterDate;
import com.misavia.ddjz.com.model.rsp.model.Pair;
import com.misavia.ddjz.com.model.rsp.model.UserInfos;
import com.misavia.idcsollib.util.SPUtil;
import com.misavia.idcsollib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SdfStrUtil {
    /**
     * Storage keys for the JSON snapshots; SP_SYSMSG_INFO's stored key text begins with SDF_, not
     * SP_, so anything reading that data must use this constant rather than its name.
     */
    public static class SPKEY{
        public static final String SP_USERINFO="SP_USERINFO";
        public static final String SP_MASTERDATE="SP_MASTERDATE";
        public static final String SP_SYSMSG_INFO = "SDF_SYSMSG_INFO";
        public static final String SP_PSW = "SP_PSW";
    }

    /**基础信息类型*/
    public enum KEY {
        /**
         * Each constant has its own case in getBaseDateByKey; a new constant without a case falls
         * through that switch and gets an empty list.
         */
        business_scale,
        gender,
        pay_way,
        work_status,
        price_area,
        acc_rate,
        acc_level,
        skill_y,
        acc_type,
        province,
        distance,
        order_by,
        kjwork_by,
        com_type,
        currency_type,
        plate_indica,
        patent_work,
        turn_type,
        industry,
        charging_type
    }

    /**获取用户信息*/
    public static UserInfos getUserInfo() {
        // Returns null when nothing is stored; otherwise each call builds a new UserInfos, so
        // changes to it are not saved unless written back under SP_USERINFO.
        String jsonStr = (String) SPUtil.get(SPKEY.SP_USERINFO, null);
        if (StringUtil.isEmpty(jsonStr))
            return null;
        return JSON.parseObject(jsonStr, UserInfos.class);
    }

    /**获取登陆账号，登陆账号为：普通用户：手机号；公司：公司负责人注册手机号*/
    public static String getJmUserName() {
        // Starts as "" so a missing profile or phone gives an empty string rather than null.
        String phone = "";
        // getUserType returns 1 when no profile is stored, so a logged-out state takes the talent
        // branch and returns "".
        int type = getUserType();
        switch (type){
            case 1:
                //人才
                AccInfo accInfo = getAccInfo();
                if (accInfo != null){
                    phone = accInfo.getPhone_num();
                }
                break;
            // Any type other than 1, for example 2, reads the company's user_phone.
            default:
                //公司
                ComInfoBean comInfo = getComInfoBean();
                if (comInfo != null){
                    phone = comInfo.getUser_phone();
                }
                break;
        }
        return phone;
    }

    /**获取用户信息-普通用户*/
    public static AccInfo getAccInfo() {
        // Null when no user info is stored or it parses to null.
        UserInfos uinfo = getUserInfo();
        if (StringUtil.isNul(uinfo))
            return null;
        return uinfo.getAcc_info();
    }

    /**获取用户信息-公司*/
    public static ComInfoBean getComInfoBean(){
        UserInfos uinfo = getUserInfo();
        if (StringUtil.isNul(uinfo))
            return null;
        return uinfo.getCom_info();
    }

    /**获取用户类型*/
    public static int getUserType(){
        // Defaults to 1 (talent) when there is no profile or no user_type.
        UserInfos uinfo = getUserInfo();
        if (StringUtil.isNul(uinfo)){
            return 1;
        }
        String type = uinfo.getUser_type();
        if (StringUtil.isEmpty(type))
            return 1;
        // "2" parses to 2; a non-numeric user_type makes parseInt throw NumberFormatException.
        return Integer.parseInt(type);
    }

    /**退出登录*/
    public static void loginOut(){
        // Only the user info is removed; master data, the remembered password and the system
        // message stay stored.
        SPUtil.remove(SPKEY.SP_USERINFO);
    }

    /**获取基础信息*/
    public static List<Pair> getBaseDateByKey(KEY key){
        List<Pair> curentList = new ArrayList<>();
        // Returns null when no master data is stored, but an empty list when the stored JSON
        // parses to null, so callers must handle both.
        String jsonStr = (String)SPUtil.get(SPKEY.SP_MASTERDATE, null);
        if (StringUtil.isEmpty(jsonStr))
            return null;
        MasterDate masterDate = JSON.parseObject(jsonStr,MasterDate.class);
        if (StringUtil.isNul(masterDate)){
            return curentList;
        }
        // Items are copied into a fresh list, so callers may change it without touching the parsed
        // MasterDate.
        switch (key){
            case acc_level:
                curentList.addAll(masterDate.getAcc_level());
                break;
            case acc_rate:
                curentList.addAll(masterDate.getAcc_rate());
                break;
            case business_scale:
                curentList.addAll(masterDate.getBusiness_scale());
                break;
            case gender:
                curentList.addAll(masterDate.getGender());
                break;
            case pay_way:
                curentList.addAll(masterDate.getPay_way());
                break;
            case price_area:
                curentList.addAll(masterDate.getPrice_area());
                break;
            case skill_y:
                curentList.addAll(masterDate.getSkill_y());
                break;
            case work_status:
                curentList.addAll(masterDate.getWork_status());
                break;
            case com_type:
                //公司类型
                curentList.addAll(masterDate.getCom_type());
                break;
            case turn_type:
                //转让类型
                curentList.addAll(masterDate.getTurn_type());
                break;
            case plate_indica:
                //盘口要求
                curentList.addAll(masterDate.getPlate_indica());
                break;
            case currency_type:
                //币种
                curentList.addAll(masterDate.getCurrency_type());
                break;
            case patent_work:
                //工作偏好
                curentList.addAll(masterDate.getPatent_work());
                break;
            case industry:
                //行业要求
                curentList.addAll(masterDate.getIndustry());
                break;
            case acc_type:
                //账号类型
                if (masterDate.getAcc_type() != null) {
                  curentList.addAll(masterDate.getAcc_type());
                }
                break;
            case charging_type:
                //扣费方式
                if (masterDate.getCharging_type() != null){
                    curentList.addAll(masterDate.getCharging_type());
                }
                break;
            case province:
                //省市
                if (masterDate.getProvince() != null) {
                    curentList.addAll(masterDate.getProvince());
                }
                break;
            case distance:
                //距离
                if (masterDate.getDistance() != null) {
                    curentList.addAll(masterDate.getDistance());
                }
                break;
            case order_by:
                //排序方式
                if (masterDate.getOrder_by() != null) {
                    curentList.addAll(masterDate.getOrder_by());
                }
                break;
            case kjwork_by:
                //工作时间
                if (masterDate.getKjwork_by() != null) {
                    curentList.addAll(masterDate.getKjwork_by());
                }
                break;
        }
        return curentList;
    }

    /**隐藏手机号中间四位数字*/
    public static String hidePhoneMidleNum(String str){
        String phone = "";
        // Only 11-character strings are masked: "13812345678" keeps substring(0,3) "138" and
        // substring(7,11) "5678", giving "138****5678"; any other length is returned unchanged.
        if (str.length() == 11){
            phone = str.substring(0,3) + "****" +  str.substring(7,11);
        }else {
            phone = String.valueOf(str);
        }
        return phone;
    }

    /**显示手机号，根据审核状态显示手机号
     * 符合条件时，显示完全手机号，否则隐藏中间四位数（****）
     * */
    public static String showPhoneNum(String str){
        // Uses the company profile only, so it returns null whenever no company info is stored,
        // ignoring str.
        ComInfoBean com = getComInfoBean();
        if (com == null)
            return  null;
        Pair pair = com.getCheck_flag();
        // "01" is the verified code, the same one ifChecked tests.
        if ("01".equals(pair.getCode())){
            //认证通过
            return String.valueOf(str);
        }else {
            //未通过
            return hidePhoneMidleNum(str);
        }
    }

    /**公司是否需要上传数据，审核未通过，且无认证信息，返回true*/
    public static boolean isUploadData(){
        ComInfoBean info  =  getComInfoBean();
        // True only when company info, papers_info and check_flag all exist, the code is "02" and
        // all three paths are empty; if any one path is present the result is false.
        boolean isUp = false;
        if (info != null){
            ComPaperInfo cinfo = info.getPapers_info();
            if (cinfo != null && info.getCheck_flag() != null){
                Pair pair = info.getCheck_flag();
                String code = pair.getCode();
                boolean isNot_img = ComUtils.isEmptyOrNull(cinfo.getPath_ida())
                        && ComUtils.isEmptyOrNull(cinfo.getPath_idb())
                        && ComUtils.isEmptyOrNull(cinfo.getPath_trade_a());
                if ("02".equals(code) && isNot_img){
                    isUp = true;
                }
            }
        }
        return isUp;
    }

    /**检查账号是否通过认证*/
    public static boolean ifChecked(Context context){
        boolean check = false;
        Pair pair = null;
        // The check_flag comes from the talent profile for type 1 and from the company profile
        // otherwise.
        int code = getUserType();
        if (code == 1){
            //人才
            AccInfo accInfo = getAccInfo();
            if (!StringUtil.isNul(accInfo))
                pair = accInfo.getCheck_flag();
        }else {
            ComInfoBean comInfo = getComInfoBean();
            if (!StringUtil.isNul(comInfo))
                pair = comInfo.getCheck_flag();
        }
        // With no profile or no check_flag, check stays false.
        if (!StringUtil.isNul(pair)){
            check = "01".equals(pair.getCode());
        }
        if (!check){
            // A DialogUtils is built with the context each time the check fails, including when no
            // profile is stored; the result is still returned.
            new DialogUtils(context);
        }
        return check;
    }

    /**获取登录密码信息*/
    public static PswRemember getPswInfo()
    {
        // Same pattern as getUserInfo: null when nothing is stored, else a newly parsed object.
        String jsonStr = (String)SPUtil.get(SPKEY.SP_PSW, null);
        if (StringUtil.isEmpty(jsonStr))
            return null;
        return JSON.parseObject(jsonStr,PswRemember.class);
    }

public static SysMsgBean getSysMsgBean() {
    // Null when no system message is stored; otherwise parsed anew on each call.
    String jsonStr = (String) SPUtil.get(SPKEY.SP_SYSMSG_INFO,null);
    if (StringUtil.isEmpty(jsonStr)){
        return null;
    }
    return JSON.parseObject(jsonStr,SysMsgBean.class);
}
}

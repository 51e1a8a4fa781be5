/*
 * Pairs a string user-type code with an AccInfo and a ComInfoBean, each stored by reference
 * through plain accessors. Nothing here ties the type code to which nested record is set.
 */
package com.misavia.ddjz.com.model.rsp.model;

import com.misavia.ddjz.com.model.ComInfoBean;

/**
 * 这是一个包含顶级user_type和【子用户信息】的对象
 */
public class UserInfos {
    private String user_type;// 0:正常用户 1:委托方 2:返回方 3:服务方 9:管理员
    private AccInfo acc_info;//从业者简单信息
    private ComInfoBean com_info;

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public AccInfo getAcc_info() {
        return acc_info;
    }

    public void setAcc_info(AccInfo acc_info) {
        this.acc_info = acc_info;
    }

    public ComInfoBean getCom_info() {
        return com_info;
    }

    public void setCom_info(ComInfoBean com_info) {
        this.com_info = com_info;
    }
}

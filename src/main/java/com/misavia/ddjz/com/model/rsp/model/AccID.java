/*
 * Full accountant detail: it inherits the brief AccIB profile and adds a user id, a phone number,
 * a personal traits text, work image paths, an order_comlist of ComWthOd entries, an eva_list of
 * EvaCom2Acc entries and share data.
 */
package com.misavia.ddjz.com.model.rsp.model;

import com.misavia.ddjz.com.model.ShareInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * 会计详情
 */
public class AccID extends AccIB {
    private String user_id;
    private String phone_num;
    private String person_trait;
    /**
     * The three lists start as empty ArrayLists, so their getters return an empty list rather than
     * null when nothing was set; passing null to one of their setters removes that guarantee.
     */
    private List<String> work_imgs = new ArrayList<>();
    private List<ComWthOd> order_comlist = new ArrayList<>();
    private List<EvaCom2Acc> eva_list = new ArrayList<>();
    /**
     * Unlike the lists, shareInfo has no default and stays null until setShareInfo is called.
     */
    private ShareInfo shareInfo;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getPerson_trait() {
        return person_trait;
    }

    public void setPerson_trait(String person_trait) {
        this.person_trait = person_trait;
    }

    public List<String> getWork_imgs() {
        return work_imgs;
    }

    public void setWork_imgs(List<String> work_imgs) {
        this.work_imgs = work_imgs;
    }

    public List<ComWthOd> getOrder_comlist() {
        return order_comlist;
    }

    public void setOrder_comlist(List<ComWthOd> order_comlist) {
        this.order_comlist = order_comlist;
    }

    public List<EvaCom2Acc> getEva_list() {
        return eva_list;
    }

    public void setEva_list(List<EvaCom2Acc> eva_list) {
        this.eva_list = eva_list;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}

/*
 * Holds the parameters of a payment order used for a client payment call: app id, partner id,
 * prepay id, package, nonce string, timestamp and signature. The package value lives in a field
 * named pack because package is a Java keyword and cannot be a field name. Every value is a String
 * and is stored as given.
 */
package com.misavia.ddjz.com.model;

/**
 * 微信支付订单信息（pack 即 package）
 */
public class WechatOrderInfo {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String pack;
    private String noncestr;
    private String timestamp;
    /**
     * The signature is stored exactly as received; the class neither computes nor checks it, so
     * changing another field after it is set does not update sign.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

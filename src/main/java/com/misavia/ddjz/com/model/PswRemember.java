/*
 * Holds the saved login phone number and password for the remember-me option, both as plain
 * strings.
 */
package com.misavia.ddjz.com.model;

/**
 * 记住的登录信息
 */
public class PswRemember {
    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

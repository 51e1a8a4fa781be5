/*
 * Version record: code, name and description, all strings. Because version_code is a String,
 * comparing versions numerically needs parsing first, since string order puts "10" before "9".
 */
package com.misavia.ddjz.com.model.rsp.model;

/**
 * 版本信息
 */
public class VersionInfo {
    private String version_code;
    private String version_name;
    private String version_describe;

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getVersion_describe() {
        return version_describe;
    }

    public void setVersion_describe(String version_describe) {
        this.version_describe = version_describe;
    }
}

package com.misavia.ddjz.com.util;

/**
 * 应用程序全局不变的一些常量
 *
 */
public class Constants {
    /**
     * 应用程序的ID
     */
    public static final String APP_ID = "YOUR_APP_ID";
}

package com.misavia.ddjz.com.model;

/**
 * 记住的登录信息
 */
public class PswRemember {
}

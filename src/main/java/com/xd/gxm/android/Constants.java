/*
 * Holds app-wide settings: a debug switch and integer result codes for fetching a token, login
 * success, failure and cancel, and a signature check.
 */
package com.xd.gxm.android;

/**
 * 静态常量
 */
public class Constants {
    public static final Boolean DEBUG_ENABLE = false;     // 是否启用调试模式
    public static final int FETCH_TOKEN_SUCCESS = 2000;   // 获取票据成功
    public static final int CODE_LOGIN_SUCCESS = 6000;    // 登录成功
    public static final int CODE_LOGIN_FAILED = 6001;     // 登录失败
    public static final int CODE_LOGIN_CANCELD = 6002;    // 取消登录
    public static final int VERIFY_CONSISTENT = 9000;    // 验签结果值一致
}

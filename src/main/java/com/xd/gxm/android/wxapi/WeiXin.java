package com.xd.gxm.android.wxapi;

/**
 * A WeChat answer posted on EventBus: type is the command (share, sign-in, or 3 for a payment),
 * errCode WeChat's code (0 success, -2 cancelled), code the sign-in code ("" otherwise).
 */
public class WeiXin {
    private final int type;
    private final int errCode;
    private final String code;

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}

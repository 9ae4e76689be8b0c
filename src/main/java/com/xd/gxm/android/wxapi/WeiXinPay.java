/*
 * Holds payment request fields as public strings, each defaulting to empty rather than null.
 */
package com.xd.gxm.android.wxapi;

public class WeiXinPay {
    public String noncestr = "";
    public String package_value = "";
    public String partnerid = "";
    public String prepayid = "";
    public String timestamp = "";
    public String sign = "";
}

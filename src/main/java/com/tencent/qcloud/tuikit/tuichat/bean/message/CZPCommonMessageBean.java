/*
 * Generic custom IM message carrying business ID, version, operator ID, content and text:
 * onProcessMessage parses the payload with Gson and copies those five fields, and
 * onGetDisplayString shows text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

public class CZPCommonMessageBean extends TUIMessageBean {


    //businessID - 业务id - 区分消息业务场景
    public String businessID;
    //versionID - 自定义数据版本号
    public int versionID;
    //opUserID - 发送操作标志用户ID
    public String opUserID;
    public String text;
    /**
     * Stored from the payload but not used for display, which comes from text.
     */
    public String content;


    @Override
    public String onGetDisplayString() {
        return text;
    }


    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String json = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        CZPCommonMessageBean czpCommonMessageBean = gson.fromJson(json, CZPCommonMessageBean.class);
        this.content = czpCommonMessageBean.content;
        this.businessID =czpCommonMessageBean.businessID;
        this.versionID =czpCommonMessageBean.versionID;
        this.opUserID =czpCommonMessageBean.opUserID;
        this.text =czpCommonMessageBean.text;
    }




}

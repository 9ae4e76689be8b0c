/*
 * Reads a phone-request custom IM message into its dialog, business and operator fields by parsing
 * the payload with Gson and copying each field, then uses text as the display string, logging the
 * extra text first.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ApplyPhoneMessageBean extends TUIMessageBean {

    /**
     * No default, so null unless the JSON includes a dialog.
     */
    public DialogBean dialog;
    public String businessID;
    public int versionID;
    public String opUser;
    public String opUserID;
    public String text;



    @Override
    public String onGetDisplayString() {
        Log.i("","操作电话申请消息 "+getExtra());
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String json = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        ApplyPhoneMessageBean applyPhoneMessageBean = gson.fromJson(json, ApplyPhoneMessageBean.class);


        this.dialog = applyPhoneMessageBean.dialog;
        this.businessID =applyPhoneMessageBean.businessID;
        this.versionID =applyPhoneMessageBean.versionID;
        this.opUser =applyPhoneMessageBean.opUser;
        this.opUserID =applyPhoneMessageBean.opUserID;
        this.text =applyPhoneMessageBean.text;
    }


}

/*
 * Turns the JSON carried in a custom IM message into the dialog, business and operator fields of
 * an accept-interview message, and uses its text field as the display string. onProcessMessage
 * fills every field from a Gson-parsed copy of this class, so onGetDisplayString returns null
 * until it has run.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

public class AcceptInterviewMessageBean extends TUIMessageBean {

    public DialogBean dialog = new DialogBean();
    public String businessID;
    public int versionID;
    public String opUser;
    public String opUserID;
    public String text;


    @Override
    public String onGetDisplayString() {
        Log.i("","消息类型 接受面试消息 "+getExtra());
        Log.i("","消息类型 接受面试消息 "+dialog);
        return text;
    }



    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The payload bytes are decoded with the platform default charset, which is UTF-8 on
        // Android.
        String json = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        AcceptInterviewMessageBean acceptInterviewMessageBean = gson.fromJson(json, AcceptInterviewMessageBean.class);


        this.dialog = acceptInterviewMessageBean.dialog;
        this.businessID =acceptInterviewMessageBean.businessID;
        this.versionID =acceptInterviewMessageBean.versionID;
        this.opUser =acceptInterviewMessageBean.opUser;
        this.opUserID =acceptInterviewMessageBean.opUserID;
        this.text =acceptInterviewMessageBean.text;
    }


}

/*
 * Reads an accept-phone custom IM message, copying the phone number, user name, dialog and
 * business fields from a Gson-parsed copy of the payload, and shows its text field, logging the
 * extra text first.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

public class AcceptPhoneMessageBean extends TUIMessageBean {

    public String phone;
    public String userName;
    public DialogBean dialog = new DialogBean();
    public String businessID;
    public int versionID;
    public String opUser;
    public String opUserID;
    public String text;



    @Override
    public String onGetDisplayString() {
        Log.i("","接受电话消息 "+getExtra());
        return text;
    }



    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String json = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        AcceptPhoneMessageBean acceptPhoneMessageBean = gson.fromJson(json, AcceptPhoneMessageBean.class);


        // Each field is copied by hand, so a field added to this class keeps its default unless it
        // is also copied here.
        this.phone = acceptPhoneMessageBean.phone;
        this.userName =acceptPhoneMessageBean.userName;
        this.dialog = acceptPhoneMessageBean.dialog;
        this.businessID =acceptPhoneMessageBean.businessID;
        this.versionID =acceptPhoneMessageBean.versionID;
        this.opUser =acceptPhoneMessageBean.opUser;
        this.opUserID =acceptPhoneMessageBean.opUserID;
        this.text =acceptPhoneMessageBean.text;
    }


}

/*
 * Holds an interview invitation received as a custom IM message: interview, boss, worker and post
 * IDs, date, time, address, contact number, remark, state and an optional dialog. onProcessMessage
 * parses the JSON payload with Gson and copies every field onto this instance, and
 * onGetDisplayString logs the dialog and returns text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ApplyInterviewMessageBean extends TUIMessageBean {

    public int interviewId;
    public int bossAccountId;
    public int workerId;
    public long postId;
    public String postName;
    public String date;
    public String time;
    public String address;
    public String linkTel;
    public String mark;
    public int state;
    public String addTime;
    /**
     * No initializer, so dialog is null whenever the JSON carries no dialog object.
     */
    public DialogBean dialog;
    public String businessID;
    public int versionID;
    public String opUserID;
    public String text;



    @Override
    public String onGetDisplayString() {
        Log.i("","消息类型 面试邀请操作消息 "+dialog);
        // Logs the first dialog button, or null when the dialog is absent or has no buttons, so a
        // missing dialog does not throw here.
        Log.i("","消息类型 面试邀请操作消息 "+(dialog != null && dialog.buttonList != null && !dialog.buttonList.isEmpty()
                ? dialog.buttonList.get(0) : null));
        return text;
    }



    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String json = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        // Gson returns null for empty payload data, and the copies below would then throw a
        // NullPointerException.
        ApplyInterviewMessageBean applyInterviewMessageBean = gson.fromJson(json, ApplyInterviewMessageBean.class);


        this.interviewId = applyInterviewMessageBean.interviewId;
        this.bossAccountId =applyInterviewMessageBean.bossAccountId;
        this.workerId =applyInterviewMessageBean.workerId;
        this.postId =applyInterviewMessageBean.postId;
        this.postName =applyInterviewMessageBean.postName;
        this.date =applyInterviewMessageBean.date;
        this.time =applyInterviewMessageBean.time;
        this.address =applyInterviewMessageBean.address;
        this.linkTel =applyInterviewMessageBean.linkTel;
        this.mark =applyInterviewMessageBean.mark;
        this.state =applyInterviewMessageBean.state;
        this.addTime =applyInterviewMessageBean.addTime;
        this.dialog =applyInterviewMessageBean.dialog;
        this.businessID =applyInterviewMessageBean.businessID;
        this.versionID =applyInterviewMessageBean.versionID;
        this.opUserID =applyInterviewMessageBean.opUserID;
        this.text =applyInterviewMessageBean.text;
    }


}

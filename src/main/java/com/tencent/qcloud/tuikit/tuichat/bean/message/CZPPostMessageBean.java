/*
 * Reads a custom IM message describing a post: its ID, code, name, category ID and name, salary
 * range, an account's ID, name, gender code and avatar URL, a remark, operator fields, and post
 * and company tags. onProcessMessage parses the payload with Gson and copies every field onto this
 * instance; onGetDisplayString returns text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class CZPPostMessageBean extends TUIMessageBean {

    /**
     * Kept as long, matching ApplyInterviewMessageBean.postId, while the other IDs here are int.
     */
    public long postId;
    public String code;
    public String postName;
    public int cateId;
    public String cateName;
    public String salaryRange;
    public int accountId;
    public String accountName;
    public int accountGender;
    public String accountAvatarUrl;
    public String remark;
    public String businessID;
    public int versionID;
    public String opUser;
    public String opUserID;
    /**
     * Both tag lists default to empty, and a key missing from the JSON keeps that empty list in
     * the parsed copy that replaces them; an explicit JSON null still makes them null.
     */
    public List<String> postTags = new ArrayList<>();
    public List<String> companyTags = new ArrayList<>();
    public String text;




    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String json = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        CZPPostMessageBean czpPostMessageBean = gson.fromJson(json, CZPPostMessageBean.class);
        this.postId = czpPostMessageBean.postId;
        this.code =czpPostMessageBean.code;
        this.postName =czpPostMessageBean.postName;
        this.cateId =czpPostMessageBean.cateId;
        this.cateName =czpPostMessageBean.cateName;
        this.salaryRange =czpPostMessageBean.salaryRange;
        this.accountId =czpPostMessageBean.accountId;
        this.accountName =czpPostMessageBean.accountName;
        this.accountGender =czpPostMessageBean.accountGender;
        this.accountAvatarUrl =czpPostMessageBean.accountAvatarUrl;
        this.remark =czpPostMessageBean.remark;
        this.businessID =czpPostMessageBean.businessID;
        this.versionID =czpPostMessageBean.versionID;
        this.opUser =czpPostMessageBean.opUser;
        this.opUserID =czpPostMessageBean.opUserID;
        this.postTags =czpPostMessageBean.postTags;
        this.companyTags =czpPostMessageBean.companyTags;
        this.text =czpPostMessageBean.text;
    }




}

/*
 * Reads a custom IM message describing an account (ID, name, gender code, avatar URL,
 * selfValuation, remark, account tags and skill tags) by parsing the payload with Gson and copying
 * every field, and shows its text field.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class CZPPersonMessageBean extends TUIMessageBean {

    public int accountId;
    public String accountName;
    public int accountGender;
    public String accountAvatarUrl;
    public String selfValuation;
    public String remark;
    public String businessID;
    public int versionID;
    public String opUserID;
    /**
     * Starts as an empty list, but onProcessMessage replaces it with the parsed copy's list, which
     * is that copy's empty default when the key is missing.
     */
    public List<String> accountTags = new ArrayList<>();
    /**
     * No default, so null when the JSON lacks it; readers must check before iterating.
     */
    public List<String> skillTags;
    public String text;




    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String json = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        CZPPersonMessageBean czpPersonMessageBean = gson.fromJson(json, CZPPersonMessageBean.class);
        this.accountId = czpPersonMessageBean.accountId;
        this.accountName =czpPersonMessageBean.accountName;
        this.accountGender =czpPersonMessageBean.accountGender;
        this.accountAvatarUrl =czpPersonMessageBean.accountAvatarUrl;
        this.selfValuation =czpPersonMessageBean.selfValuation;
        this.remark =czpPersonMessageBean.remark;
        this.businessID =czpPersonMessageBean.businessID;
        this.versionID =czpPersonMessageBean.versionID;
        this.opUserID =czpPersonMessageBean.opUserID;
        this.accountTags = czpPersonMessageBean.accountTags;
        this.skillTags =czpPersonMessageBean.skillTags;
        this.text =czpPersonMessageBean.text;
    }




}

/*
 * Chat message that carries a circle post. onProcessMessage decodes the custom element's bytes as
 * JSON into a temporary instance with Gson, then copies every field onto this bean. The post
 * content then serves as the message's display string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

public class CirclePostMessageBean extends TUIMessageBean {
    public String accountAvatarUrl = "";
    public int accountId = 0;
    public int accountIsAuth = 0;
    public String accountName = "";
    public String addressDetail = "";
    public String area1Name = "";
    public String area2Name = "";
    public String area3Name = "";
    public String businessID = "";
    public Long circleId = 0L;
    public Long circlePostId = 0L;
    public String content = "";
    public String createTime = "";
    public int gender = 0;
    public String keyword = "";
    public String latitude = "";
    public String longitude = "";

    @Override
    public String onGetDisplayString() {
        return content;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Decodes the payload with the platform default charset, so the sender's encoding must
        // match it for non-ASCII text to survive.
        String jsonString = new String(v2TIMMessage.getCustomElem().getData());
        Log.e("V2TIMMessage", jsonString);
        Gson gson = new Gson();
        // Gson matches JSON keys to these field names exactly, so renaming a field silently stops
        // it from receiving its value.
        CirclePostMessageBean circlePostMessageBean = gson.fromJson(jsonString, CirclePostMessageBean.class);
        // Copies fields onto this instance rather than returning the parsed one. Any field added
        // to the class must also be copied here, or it keeps its default.
        this.accountAvatarUrl = circlePostMessageBean.accountAvatarUrl;
        this.accountId = circlePostMessageBean.accountId;
        this.accountIsAuth = circlePostMessageBean.accountIsAuth;
        this.accountName = circlePostMessageBean.accountName;
        this.addressDetail = circlePostMessageBean.addressDetail;
        this.area1Name = circlePostMessageBean.area1Name;
        this.area2Name = circlePostMessageBean.area2Name;
        this.area3Name = circlePostMessageBean.area3Name;
        this.businessID = circlePostMessageBean.businessID;
        this.circleId = circlePostMessageBean.circleId;
        this.circlePostId = circlePostMessageBean.circlePostId;
        this.content = circlePostMessageBean.content;
        this.createTime = circlePostMessageBean.createTime;
        this.gender = circlePostMessageBean.gender;
        this.keyword = circlePostMessageBean.keyword;
        this.latitude = circlePostMessageBean.latitude;
        this.longitude = circlePostMessageBean.longitude;
    }
}

/*
 * Reads a location-request custom IM message, copying latitude, longitude, description, dialog and
 * the business fields from its Gson-parsed JSON, and shows its text field. Coordinates are kept as
 * the strings the JSON gives, with no numeric parsing.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ApplyLocationMessageBean extends TUIMessageBean {

    public String latitude;
    public String longitude;
    public String desc;
    /**
     * Null when the JSON has no dialog, as there is no default.
     */
    public DialogBean dialog;
    public String businessID;
    public int versionID;
    public String opUserID;
    public String text;



    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Decoded with the platform default charset, which is UTF-8 on Android.
        String json = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        ApplyLocationMessageBean applyLocationMessageBean = gson.fromJson(json, ApplyLocationMessageBean.class);

        this.latitude = applyLocationMessageBean.latitude;
        this.longitude =applyLocationMessageBean.longitude;
        this.desc =applyLocationMessageBean.desc;
        this.dialog =applyLocationMessageBean.dialog;
        this.businessID =applyLocationMessageBean.businessID;
        this.versionID =applyLocationMessageBean.versionID;
        this.opUserID =applyLocationMessageBean.opUserID;
        this.text =applyLocationMessageBean.text;
    }


}

/*
 * Reads a notice custom IM message into its dialog, business and operator fields by parsing the
 * payload with Gson and copying each field, and shows its text field.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

public class GXMNoticeMessageBean extends TUIMessageBean {

    /**
     * No default, so null unless the JSON includes a dialog object.
     */
    public DialogBean dialog;
    public String businessID;
    public int versionID;
    public String opUser;
    public String opUserID;
    public String text;



    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String json = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        // Empty payload data parses to null, and the copies below then throw.
        GXMNoticeMessageBean gxmNoticeMessageBean = gson.fromJson(json, GXMNoticeMessageBean.class);
        this.dialog = gxmNoticeMessageBean.dialog;
        this.businessID = gxmNoticeMessageBean.businessID;
        this.versionID = gxmNoticeMessageBean.versionID;
        this.opUser = gxmNoticeMessageBean.opUser;
        this.opUserID = gxmNoticeMessageBean.opUserID;
        this.text = gxmNoticeMessageBean.text;
    }




}

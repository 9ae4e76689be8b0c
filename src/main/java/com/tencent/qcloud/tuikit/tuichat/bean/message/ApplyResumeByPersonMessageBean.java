/*
 * Reads a custom IM message carrying an attachment ID, name and directory URL plus dialog,
 * business and operator fields, copying every field from a Gson-parsed copy of the payload, and
 * shows its text field.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ApplyResumeByPersonMessageBean extends TUIMessageBean {
    /**
     * A plain int, unlike the Long in ApplyResumeByBossMessageBean, so it reads 0 when absent and
     * cannot be null.
     */
    public int attId;
    public String name;
    public String attDir;
    public DialogBean dialog;
    public String businessID;
    public int versionID;
    public String opUser;
    public String opUserID;
    public String text;

    /**
     * Non-null defaults for every field except text; Gson builds its parsed copy through this
     * constructor, so keys missing from the JSON keep these values and text stays null.
     */
    public ApplyResumeByPersonMessageBean(){
        this.attId = 0;
        this.name = "";
        this.attDir = "";
        this.dialog = new DialogBean();
        this.businessID = "";
        this.versionID = 0;
        this.opUser = "";
        this.opUserID = "";
    }


    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String json = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        ApplyResumeByPersonMessageBean applyResumeByPersonMessageBean = gson.fromJson(json, ApplyResumeByPersonMessageBean.class);

        this.attId = applyResumeByPersonMessageBean.attId;
        this.name = applyResumeByPersonMessageBean.name;
        this.attDir =applyResumeByPersonMessageBean.attDir;
        this.dialog =applyResumeByPersonMessageBean.dialog;
        this.businessID =applyResumeByPersonMessageBean.businessID;
        this.versionID =applyResumeByPersonMessageBean.versionID;
        this.opUser =applyResumeByPersonMessageBean.opUser;
        this.opUserID =applyResumeByPersonMessageBean.opUserID;
        this.text =applyResumeByPersonMessageBean.text;
    }

}

/*
 * Reads a custom IM message carrying an attachment ID, name and directory URL plus dialog,
 * business and operator fields, copying every field from a Gson-parsed copy of the payload, and
 * shows its text field.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ApplyResumeByBossMessageBean extends TUIMessageBean {

    /**
     * Boxed Long, so an explicit JSON null leaves it null rather than 0.
     */
    public Long attId;
    public String name;
    public String attDir;
    public DialogBean dialog;
    public String businessID;
    public int versionID;
    public String opUser;
    public String opUserID;
    public String text;

    /**
     * Sets non-null defaults for every field except text; since Gson builds its parsed copy
     * through this constructor, a key missing from the JSON keeps these defaults, while text stays
     * null.
     */
    public ApplyResumeByBossMessageBean(){
        this.attId = 0L;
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
        ApplyResumeByBossMessageBean applyResumeByBossMessageBean = gson.fromJson(json, ApplyResumeByBossMessageBean.class);

        this.attId = applyResumeByBossMessageBean.attId;
        this.name = applyResumeByBossMessageBean.name;
        this.attDir =applyResumeByBossMessageBean.attDir;
        this.dialog =applyResumeByBossMessageBean.dialog;
        this.businessID =applyResumeByBossMessageBean.businessID;
        this.versionID =applyResumeByBossMessageBean.versionID;
        this.opUser =applyResumeByBossMessageBean.opUser;
        this.opUserID =applyResumeByBossMessageBean.opUserID;
        this.text =applyResumeByBossMessageBean.text;
    }

}

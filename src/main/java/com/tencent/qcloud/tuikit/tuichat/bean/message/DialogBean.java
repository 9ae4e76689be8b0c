/*
 * Plain data holder for the dialog object embedded in several custom message payloads, with every
 * field given a non-null default.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.xd.gxm.api.response.ChattingButtonEntity;

import java.util.ArrayList;
import java.util.List;

public class DialogBean {
    public String backgroundUrl;
    public int operate;
    public int timeout;
    public String tittle;
    public String text;
    public String icon;
    public String androidActionUrl;
    public String iosActionUrl;
    public List<ChattingButtonEntity> buttonList;

    /**
     * Gson uses this constructor, so keys missing from a payload's dialog leave empty strings,
     * zeros and an empty button list.
     */
    public DialogBean(){
        this.backgroundUrl = "";
        this.operate = 0;
        this.timeout = 0;
        this.tittle = "";
        this.text = "";
        this.icon = "";
        this.androidActionUrl = "";
        this.iosActionUrl = "";
        this.buttonList = new ArrayList<>();
    }
}

/*
 * Holds a subtitle's text and its style: type, text and border colors, border width and corner
 * radius.
 */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class SubtitleBean {
    public String borderColor = "";
    public String color = "";
    public float borderWidth = 0;
    public String type = "";
    public float radius = 0;
    public String content = "";
}

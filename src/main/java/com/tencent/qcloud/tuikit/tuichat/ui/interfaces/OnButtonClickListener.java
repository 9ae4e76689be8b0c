package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

/**
 * The id argument is parsed as message JSON by ApplyInterviewMessageHolder.
 */
public interface OnButtonClickListener {
    void accept(String id, Integer resumeDeliveryId);
}

package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

/**
 * Answers an apply card's button: messageJson is the updated card message, isAgree the choice.
 */
public interface OnButtonClickListener {
    void accept(String messageJson, Integer isAgree);
}

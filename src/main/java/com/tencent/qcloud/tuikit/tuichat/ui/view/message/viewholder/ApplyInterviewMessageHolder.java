/*
 * Draws an interview application card: the text and icon, a tap anywhere on the card that goes to
 * onInterviewInfoClick, and a footer chosen from the button count. With two buttons, refuse and
 * agree pass 0 or 1 to onApplyButtonClick along with a reply listener. When the reply arrives,
 * that listener parses the updated message JSON, copies its button list into the clicked message,
 * and reruns initButton only if that message is still bound.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ApplyInterviewMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnButtonClickListener;
import com.xd.gxm.api.response.ChattingButtonEntity;

import java.util.List;

public class ApplyInterviewMessageHolder extends MessageContentHolder {

    /**
     * Holds the last bound message. Click handlers read this field when they run; reply callbacks
     * keep the message that was clicked and re-lay out only while it is still bound.
     */
    private ApplyInterviewMessageBean bean;
    private RoundedImageView mChatDialogLogo;
    private TextView mChatDialogContent;
    private View mChatDialogLine;
    private LinearLayout mChatDialogButtonLayout;
    private TextView mChatDialogRefuseBtn;
    private TextView mChatDialogAgreeBtn;
    private LinearLayout mChatDialogStateLayout;
    private TextView mChatDialogStateText;
    private CardView mChatDialogItem;

    public ApplyInterviewMessageHolder(View itemView) {
        super(itemView);

        mChatDialogItem = itemView.findViewById(R.id.chat_dialog_item);
        mChatDialogLogo = itemView.findViewById(R.id.chat_dialog_logo);
        mChatDialogContent = itemView.findViewById(R.id.chat_dialog_content);
        mChatDialogLine = itemView.findViewById(R.id.chat_dialog_line);
        mChatDialogButtonLayout = itemView.findViewById(R.id.chat_dialog_button_layout);
        mChatDialogRefuseBtn = itemView.findViewById(R.id.chat_dialog_refuse_btn);
        mChatDialogAgreeBtn = itemView.findViewById(R.id.chat_dialog_agree_btn);
        mChatDialogStateLayout = itemView.findViewById(R.id.chat_dialog_state_layout);
        mChatDialogStateText = itemView.findViewById(R.id.chat_dialog_state_text);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_apply_intervie;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgContentFrame.setBackgroundResource(R.color.transparent);
        msgContentFrame.setPadding(0, 0, 0, 0);

        bean = (ApplyInterviewMessageBean) msg;

        mChatDialogContent.setText(bean.dialog.text);
        Glide.with(mChatDialogLogo)
                .load(bean.dialog.icon)
                .error(R.drawable.ic_core_chat_resume)
                .into(mChatDialogLogo);

        // Position is captured from this bind, while bean is read when the tap happens.
        mChatDialogItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onInterviewInfoClick(view, position, bean);
                }
            }
        });

        initButton(bean.dialog.buttonList);
    }

    /**
     * 初始化按钮显示
     */
    private void initButton(List<ChattingButtonEntity> buttonList) {
        // initButton is also called from the reply listener after a bind, so each branch resets
        // both footers' visibility, not only on first display.
        if (buttonList.size() == 0) {
            // 无按钮样式
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.INVISIBLE);
        } else if (buttonList.size() == 1) {
            // 状态按钮通知 ; 服务按钮通知
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.VISIBLE);
            mChatDialogLine.setVisibility(View.VISIBLE);
            // The single-button state label gets no click handler here.
            setButtonStyle(buttonList.get(0), mChatDialogStateText);
        } else if (buttonList.size() == 2) {
            // 双按钮样式
            mChatDialogButtonLayout.setVisibility(View.VISIBLE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.VISIBLE);

            setButtonStyle(buttonList.get(0), mChatDialogRefuseBtn);
            setButtonStyle(buttonList.get(1), mChatDialogAgreeBtn);

            mChatDialogRefuseBtn.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    // 0 marks refuse and 1 marks agree. replyListener(bean) is built at tap time,
                    // so the reply targets the message that was bound when the user tapped.
                    onItemClickListener.onApplyButtonClick(mChatDialogRefuseBtn, 0, bean, replyListener(bean));
                }
            });

            mChatDialogAgreeBtn.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onApplyButtonClick(mChatDialogAgreeBtn, 1, bean, replyListener(bean));
                }
            });
        }
    }

    /**
     * 点击后回调
     */
    private OnButtonClickListener replyListener(ApplyInterviewMessageBean target) {
        return new OnButtonClickListener() {
            @Override
            public void accept(String messageJson, Integer isAgree) {
                // The whole reply is parsed as a message, but only its dialog's button list is
                // used.
                ApplyInterviewMessageBean message = new Gson().fromJson(messageJson, ApplyInterviewMessageBean.class);
                // Writing into target keeps the new buttons on the message itself, so they appear
                // the next time it is bound, even if this holder has moved on to another message.
                target.dialog.buttonList = message.dialog.buttonList;

                // Re-lays out the buttons while the clicked message is still bound, for example
                // switching from two buttons to one state label after a reply.
                if (target == bean) {
                    initButton(target.dialog.buttonList);
                }
            }
        };
    }
}

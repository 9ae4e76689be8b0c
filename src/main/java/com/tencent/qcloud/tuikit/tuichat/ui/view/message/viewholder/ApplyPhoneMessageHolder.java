/*
 * Renders an apply-phone card: dialog text, an icon with a local fallback drawable, and a reply
 * area that takes one of three forms depending on the size of the bean's button list.
 * layoutVariableViews stores the bound bean and passes its list to initButton for every message,
 * with no isSelf() check. A two-entry list wires refuse and agree clicks to onItemClickListener
 * with a fresh reply listener. That listener's parsed list replaces the clicked bean's list and
 * redraws the card if that bean is still bound.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ApplyPhoneMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnButtonClickListener;
import com.xd.gxm.api.response.ChattingButtonEntity;

import java.util.List;

public class ApplyPhoneMessageHolder extends MessageContentHolder {

    private RoundedImageView mChatDialogLogo;
    private TextView mChatDialogContent;
    private View mChatDialogLine;
    private LinearLayout mChatDialogButtonLayout;
    private TextView mChatDialogRefuseBtn, mChatDialogAgreeBtn;
    private LinearLayout mChatDialogStateLayout;
    private TextView mChatDialogStateText;

    /**
     * The three-entry row; initButton shows it only for a list of exactly three and hides it in
     * each other branch.
     */
    private LinearLayout mChatDialogAgreeLayout;
    private TextView mChatDialogSendBtn, mChatDialogCallBtn;
    private TextView mChatDialogCopyBtn;
    /**
     * The message currently bound; click lambdas read it at click time and replyListener checks
     * its target against it by identity.
     */
    private ApplyPhoneMessageBean bean;

    public ApplyPhoneMessageHolder(View itemView) {
        super(itemView);
        mChatDialogLogo = itemView.findViewById(R.id.chat_dialog_logo);
        mChatDialogContent = itemView.findViewById(R.id.chat_dialog_content);
        mChatDialogLine = itemView.findViewById(R.id.chat_dialog_line);
        mChatDialogButtonLayout = itemView.findViewById(R.id.chat_dialog_button_layout);
        mChatDialogRefuseBtn = itemView.findViewById(R.id.chat_dialog_refuse_btn);
        mChatDialogAgreeBtn = itemView.findViewById(R.id.chat_dialog_agree_btn);
        mChatDialogStateLayout = itemView.findViewById(R.id.chat_dialog_state_layout);
        mChatDialogStateText = itemView.findViewById(R.id.chat_dialog_state_text);
        mChatDialogAgreeLayout = itemView.findViewById(R.id.chat_dialog_agree_layout);
        mChatDialogSendBtn = itemView.findViewById(R.id.chat_dialog_send_btn);
        mChatDialogCallBtn = itemView.findViewById(R.id.chat_dialog_call_btn);
        mChatDialogCopyBtn = itemView.findViewById(R.id.chat_dialog_copy_btn);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_apply_phone;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The inherited content frame is cleared of background and padding because the card layout
        // supplies its own.
        msgContentFrame.setBackgroundResource(R.color.transparent);
        msgContentFrame.setPadding(0, 0, 0, 0);
        ApplyPhoneMessageBean phoneBean = (ApplyPhoneMessageBean) msg;
        bean = phoneBean;
        mChatDialogContent.setText(bean.dialog.text);
        // error() swaps in the local phone drawable when the icon fails to load, so the logo slot
        // is not left empty after a failed request.
        Glide.with(mChatDialogLogo).load(bean.dialog.icon).error(R.drawable.ic_core_chat_phone).into(mChatDialogLogo);

        //展示按钮状态
        initButton(bean.dialog.buttonList);
    }

    /**
     * 展示按钮状态
     *
     * @param buttonList 按钮列表
     */
    private void initButton(List<ChattingButtonEntity> buttonList) {
        // Each branch sets all four containers, so a holder reused from a row with another list
        // size does not keep that row's group visible. Sizes: 0 hides everything, 1 is a status
        // label, 2 a refuse/agree pair, 3 the send/call/copy row.
        if (buttonList.size() == 0) {
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogAgreeLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.INVISIBLE);
        } else if (buttonList.size() == 1) {
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.VISIBLE);
            mChatDialogAgreeLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.VISIBLE);
            setButtonStyle(buttonList.get(0), mChatDialogStateText);
        } else if (buttonList.size() == 2) {
            mChatDialogButtonLayout.setVisibility(View.VISIBLE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogAgreeLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.VISIBLE);
            setButtonStyle(buttonList.get(0), mChatDialogRefuseBtn);
            setButtonStyle(buttonList.get(1), mChatDialogAgreeBtn);

            // Refuse passes index 0 and agree index 1, matching the list positions styled above;
            // each click builds a new reply listener for the bean bound at that moment.
            mChatDialogRefuseBtn.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onApplyButtonClick(mChatDialogRefuseBtn, 0, bean, replyListener(bean));
                }
            });

            mChatDialogAgreeBtn.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onApplyButtonClick(mChatDialogAgreeBtn, 1, bean, replyListener(bean));
                }
            });
        } else if (buttonList.size() == 3) {
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogAgreeLayout.setVisibility(View.VISIBLE);
            mChatDialogLine.setVisibility(View.VISIBLE);
            // For a list [A, B, C], A styles the send entry, B the call entry and C the copy
            // entry, in list order.
            setButtonStyle(buttonList.get(0), mChatDialogSendBtn);
            setButtonStyle(buttonList.get(1), mChatDialogCallBtn);
            setButtonStyle(buttonList.get(2), mChatDialogCopyBtn);
        }
    }

    /**
     * messageJson is parsed as a whole ApplyPhoneMessageBean, and only its buttonList replaces the
     * clicked bean's list. While that bean is still bound the card is redrawn, so a reply of three
     * entries switches from the refuse/agree row to the three-entry row.
     */
    private OnButtonClickListener replyListener(ApplyPhoneMessageBean target) {
        return new OnButtonClickListener() {
            @Override
            public void accept(String messageJson, Integer isAgree) {
                target.dialog.buttonList = new Gson().fromJson(messageJson, ApplyPhoneMessageBean.class).dialog.buttonList;
                // If the holder was rebound meanwhile, only the old bean's data changes; the
                // stored list shows up when that message is bound again.
                if (target == bean) {
                    initButton(target.dialog.buttonList);
                }
            }
        };
    }

}

/*
 * Renders the card for ApplyResumeByPersonMessageBean with the same resume layout: dialog text, an
 * icon with a local resume fallback, and a reply area chosen by the button list's size. The bound
 * bean is kept in a field for click handlers and reply matching. Refuse and agree clicks in the
 * two-entry case pass onItemClickListener a reply listener. When the reply comes back, that
 * listener stores the returned list on the clicked bean and redraws through initButton if the
 * holder still shows it.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ApplyResumeByPersonMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnButtonClickListener;
import com.xd.gxm.api.response.ChattingButtonEntity;

import java.util.List;

public class ApplyResumeByPersonMessageHolder extends MessageContentHolder {

    private RoundedImageView mChatDialogLogo;
    private TextView mChatDialogContent;
    private View mChatDialogLine;
    private LinearLayout mChatDialogButtonLayout;
    private TextView mChatDialogRefuseBtn, mChatDialogAgreeBtn;
    private LinearLayout mChatDialogStateLayout;
    private TextView mChatDialogStateText;
    /**
     * The message now on screen; replyListener compares against it by identity before touching any
     * view.
     */
    private ApplyResumeByPersonMessageBean bean;

    public ApplyResumeByPersonMessageHolder(View itemView) {
        super(itemView);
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
        // Same layout resource as ApplyResumeByBossMessageHolder, so the view ids looked up in the
        // constructor must exist in it.
        return R.layout.message_adapter_apply_resume;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        msgContentFrame.setBackgroundResource(R.color.transparent);
        msgContentFrame.setPadding(0, 0, 0, 0);
        // The adapter must hand this holder only ApplyResumeByPersonMessageBean; other types fail
        // here with ClassCastException.
        ApplyResumeByPersonMessageBean resumeBean = (ApplyResumeByPersonMessageBean) msg;
        bean = resumeBean;
        mChatDialogContent.setText(bean.dialog.text);
        // error() falls back to the local resume drawable when the icon request fails.
        Glide.with(mChatDialogLogo).load(bean.dialog.icon).error(R.drawable.ic_core_chat_resume).into(mChatDialogLogo);

        //展示按钮状态
        initButton(bean.dialog.buttonList);
    }

    /**
     * 展示按钮状态
     *
     * @param buttonList 按钮列表
     */
    private void initButton(List<ChattingButtonEntity> buttonList) {
        // Zero entries hide both groups with the divider INVISIBLE, one entry becomes the status
        // label, two become the refuse/agree pair, e.g. [A, B] styles A onto refuse and B onto
        // agree.
        if (buttonList.size() == 0) {
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.INVISIBLE);
        } else if (buttonList.size() == 1) {
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.VISIBLE);
            mChatDialogLine.setVisibility(View.VISIBLE);
            setButtonStyle(buttonList.get(0), mChatDialogStateText);
        } else if (buttonList.size() == 2) {
            mChatDialogButtonLayout.setVisibility(View.VISIBLE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.VISIBLE);
            setButtonStyle(buttonList.get(0), mChatDialogRefuseBtn);
            setButtonStyle(buttonList.get(1), mChatDialogAgreeBtn);

            // The 0 and 1 passed on click match list positions 0 and 1; each tap creates a reply
            // listener bound to the bean held at that time.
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
        }
    }

    /**
     * messageJson is parsed as a whole ApplyResumeByPersonMessageBean, and only its buttonList
     * replaces the clicked bean's list. The card is redrawn only while that bean is still bound.
     */
    private OnButtonClickListener replyListener(ApplyResumeByPersonMessageBean target) {
        return new OnButtonClickListener() {
            @Override
            public void accept(String messageJson, Integer isAgree) {
                target.dialog.buttonList = new Gson().fromJson(messageJson, ApplyResumeByPersonMessageBean.class).dialog.buttonList;
                // Without this identity check a late reply would redraw whatever message the
                // holder now shows; the old bean keeps the new list for its next bind.
                if (target == bean) {
                    initButton(target.dialog.buttonList);
                }
            }
        };
    }
}

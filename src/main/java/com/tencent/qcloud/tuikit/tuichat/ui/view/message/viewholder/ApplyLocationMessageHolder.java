/*
 * Renders an apply-location card in a chat list: the address, dialog text and image, a navigation
 * link, and a reply area shaped by how many entries the bean's button list holds.
 * layoutVariableViews stores the bound bean and fills the views. It then hides the reply area when
 * isSelf() is true, or otherwise hands the list to initButton. With two entries, refuse and agree
 * clicks go to onItemClickListener with a fresh reply listener, whose parsed list replaces the
 * clicked bean's list and redraws the card if that bean is still bound.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ApplyLocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnButtonClickListener;
import com.xd.gxm.api.response.ChattingButtonEntity;

import java.util.List;

public class ApplyLocationMessageHolder extends MessageContentHolder {
    private RoundedImageView mChatDialogLogo;
    private TextView mChatDialogAddress, mChatDialogNavigation;
    private TextView mChatDialogContent;
    private View mChatDialogLine;
    private LinearLayout mChatDialogButtonLayout;
    private TextView mChatDialogRefuseBtn, mChatDialogAgreeBtn;
    private LinearLayout mChatDialogStateLayout;
    private TextView mChatDialogStateText;
    /**
     * The message currently shown; replyListener compares its target to this by identity to tell
     * whether a reply still belongs to the card on screen.
     */
    private ApplyLocationMessageBean bean;

    /**
     * Views are looked up once per holder; findViewById returns null for an id the inflated layout
     * lacks, and the first bind that touches that view then throws.
     */
    public ApplyLocationMessageHolder(View itemView) {
        super(itemView);
        mChatDialogLogo = itemView.findViewById(R.id.chat_dialog_logo);
        mChatDialogAddress = itemView.findViewById(R.id.chat_dialog_address);
        mChatDialogNavigation = itemView.findViewById(R.id.chat_dialog_navigation);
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
        return R.layout.message_adapter_apply_location;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // The card layout draws its own look, so the inherited content frame loses its background
        // and padding on every bind.
        msgContentFrame.setBackgroundResource(R.color.transparent);
        msgContentFrame.setPadding(0, 0, 0, 0);
        ApplyLocationMessageBean locationBean = (ApplyLocationMessageBean) msg;
        // Kept in a field so the click lambdas read the bean from the latest binding.
        bean = locationBean;
        mChatDialogAddress.setText(locationBean.desc);
        mChatDialogContent.setText(bean.dialog.text);
        Glide.with(mChatDialogLogo).load(bean.dialog.backgroundUrl).centerCrop().into(mChatDialogLogo);

        // position is captured from this bind, while bean is read from the field when the link is
        // clicked.
        mChatDialogNavigation.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMapNavigationClick(mChatDialogNavigation, position, bean);
            }
        });

        //展示按钮状态
        if (bean.isSelf()) {
            // When isSelf() is true the whole reply area is hidden; the divider goes INVISIBLE,
            // not GONE, so it still takes up its space.
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.INVISIBLE);
        } else {
            initButton(bean.dialog.buttonList);
        }
    }

    /**
     * 展示按钮状态
     *
     * @param buttonList 按钮列表
     */
    private void initButton(List<ChattingButtonEntity> buttonList) {
        // The list size picks the layout: zero entries hide the reply area, one entry is styled
        // onto the status label, and two become a refuse/agree pair in list order, e.g. [A, B]
        // puts A on refuse and B on agree.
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

            // Index 0 for refuse and 1 for agree match the list positions styled just above; bean
            // is read at click time, so the reply listener targets whichever message is bound
            // then.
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
     * Each click gets its own listener. messageJson is parsed as a whole ApplyLocationMessageBean,
     * but only its buttonList is kept on the clicked bean. While that bean is still bound the card
     * is redrawn, so two entries replaced by one turn into a state label.
     */
    private OnButtonClickListener replyListener(ApplyLocationMessageBean target) {
        return new OnButtonClickListener() {
            @Override
            public void accept(String messageJson, Integer isAgree) {
                target.dialog.buttonList = new Gson().fromJson(messageJson, ApplyLocationMessageBean.class).dialog.buttonList;
                // When the holder now shows another message, the new list is still stored on the
                // old bean, and layoutVariableViews draws it the next time that bean is bound.
                if (target == bean) {
                    initButton(target.dialog.buttonList);
                }
            }
        };
    }

}

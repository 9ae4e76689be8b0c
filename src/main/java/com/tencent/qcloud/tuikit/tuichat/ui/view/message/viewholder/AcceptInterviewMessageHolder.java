/*
 * Draws an interview-acceptance card inside a chat row. It clears the base bubble's background and
 * padding, shows the dialog text and icon, and then chooses a footer style from the number of
 * entries in the dialog's button list. Each entry is applied to its text view through the
 * inherited setButtonStyle. This holder attaches no click handlers, so every button it draws only
 * displays.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AcceptInterviewMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class AcceptInterviewMessageHolder extends MessageContentHolder {

    private RoundedImageView mChatDialogLogo;
    private TextView mChatDialogContent;
    private View mChatDialogLine;
    private LinearLayout mChatDialogButtonLayout;
    private TextView mChatDialogRefuseBtn;
    private TextView mChatDialogAgreeBtn;
    private LinearLayout mChatDialogStateLayout;
    private TextView mChatDialogStateText;

    public AcceptInterviewMessageHolder(View itemView) {
        super(itemView);
        // Views are looked up once here, so each rebind only updates them; these ids must exist in
        // the layout returned by getVariableLayout.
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
        // ApplyInterviewMessageHolder returns this same layout, so both holders rely on the same
        // set of view ids.
        return R.layout.message_adapter_apply_intervie;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Removing the base frame's background and padding lets the card's own layout fill the row
        // edge to edge.
        msgContentFrame.setBackgroundResource(R.color.transparent);
        msgContentFrame.setPadding(0, 0, 0, 0);

        AcceptInterviewMessageBean message = (AcceptInterviewMessageBean) msg;

        mChatDialogContent.setText(message.dialog.text);
        // If the icon fails to load, Glide shows the resume drawable instead.
        Glide.with(mChatDialogLogo)
                .load(message.dialog.icon)
                .error(R.drawable.ic_core_chat_resume)
                .into(mChatDialogLogo);

        // Zero entries hide both footers, one shows the state label, and two show the refuse/agree
        // pair. Each branch sets every footer view because a recycled holder must undo the
        // visibility left by its previous bind.
        if (message.dialog.buttonList.size() == 0) {
            // 无按钮样式
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            // INVISIBLE keeps the divider's space in the layout, whereas GONE would collapse it.
            mChatDialogLine.setVisibility(View.INVISIBLE);
        } else if (message.dialog.buttonList.size() == 1) {
            // 状态按钮通知 ; 服务按钮通知
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.VISIBLE);
            mChatDialogLine.setVisibility(View.VISIBLE);
            setButtonStyle(message.dialog.buttonList.get(0), mChatDialogStateText);
        } else if (message.dialog.buttonList.size() == 2) {
            // 双按钮样式
            mChatDialogButtonLayout.setVisibility(View.VISIBLE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.VISIBLE);

            // Entry 0 styles the left (refuse) view and entry 1 styles the right (agree) view.
            setButtonStyle(message.dialog.buttonList.get(0), mChatDialogRefuseBtn);
            setButtonStyle(message.dialog.buttonList.get(1), mChatDialogAgreeBtn);
        }
    }
}

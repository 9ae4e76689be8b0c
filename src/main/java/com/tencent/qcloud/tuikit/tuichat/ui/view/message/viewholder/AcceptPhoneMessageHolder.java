/*
 * Draws a phone-exchange card: the dialog text with the phone number on a second line, the icon,
 * and a footer chosen from the button count, which may be zero to three. In the three-button
 * style, the send and call buttons forward to the item click listener with this bind's position
 * and message. The copy button puts the number on the clipboard and shows a toast with the result.
 * The context taken from the item view serves the clipboard lookup and activity starts.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AcceptPhoneMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class AcceptPhoneMessageHolder extends MessageContentHolder {

    /**
     * Captured once in the constructor from the item view; setClipboard and sendMessage use it for
     * system services and for starting activities.
     */
    private Context context;

    private RoundedImageView mChatDialogLogo;
    private TextView mChatDialogContent;
    private View mChatDialogLine;
    private LinearLayout mChatDialogButtonLayout;
    private TextView mChatDialogRefuseBtn;
    private TextView mChatDialogAgreeBtn;
    private LinearLayout mChatDialogStateLayout;
    private TextView mChatDialogStateText;
    private LinearLayout mChatDialogAgreeLayout;
    private TextView mChatDialogSendBtn;
    private TextView mChatDialogCallBtn;
    private TextView mChatDialogCopyBtn;

    public AcceptPhoneMessageHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();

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
        msgContentFrame.setBackgroundResource(R.color.transparent);
        msgContentFrame.setPadding(0, 0, 0, 0);

        AcceptPhoneMessageBean message = (AcceptPhoneMessageBean) msg;

        // For example, text "Exchange phone?" and phone "123" show as two lines: "Exchange phone?"
        // and "123".
        mChatDialogContent.setText(message.dialog.text + "\n" + message.phone);
        Glide.with(mChatDialogLogo)
                .load(message.dialog.icon)
                .error(R.drawable.ic_core_chat_phone)
                .into(mChatDialogLogo);

        // Every branch sets all four footer views, including the three-button agree layout, so a
        // recycled holder never keeps an earlier bind's footer.
        if (message.dialog.buttonList.size() == 0) {
            // 无按钮样式
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogAgreeLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.INVISIBLE);
        } else if (message.dialog.buttonList.size() == 1) {
            // 状态按钮通知 ; 服务按钮通知
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.VISIBLE);
            mChatDialogAgreeLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.VISIBLE);
            setButtonStyle(message.dialog.buttonList.get(0), mChatDialogStateText);
        } else if (message.dialog.buttonList.size() == 2) {
            // 双按钮样式
            mChatDialogButtonLayout.setVisibility(View.VISIBLE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogAgreeLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.VISIBLE);

            setButtonStyle(message.dialog.buttonList.get(0), mChatDialogRefuseBtn);
            setButtonStyle(message.dialog.buttonList.get(1), mChatDialogAgreeBtn);
        } else if (message.dialog.buttonList.size() == 3) {
            // 三按钮样式
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogAgreeLayout.setVisibility(View.VISIBLE);
            mChatDialogLine.setVisibility(View.VISIBLE);

            // Entries 0, 1 and 2 map to send, call and copy, in that order.
            setButtonStyle(message.dialog.buttonList.get(0), mChatDialogSendBtn);
            setButtonStyle(message.dialog.buttonList.get(1), mChatDialogCallBtn);
            setButtonStyle(message.dialog.buttonList.get(2), mChatDialogCopyBtn);

            // These listeners are replaced on every three-button bind. Each lambda captures this
            // bind's message and position, so a tap acts on the message currently shown.
            mChatDialogSendBtn.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // Sending the SMS is left to the item click listener; if no listener is set,
                    // the tap does nothing.
                    onItemClickListener.onSendSMSButtonClick(mChatDialogSendBtn, position, message);
                }
            });
            mChatDialogCallBtn.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onTelButtonClick(mChatDialogCallBtn, position, message);
                }
            });
            mChatDialogCopyBtn.setOnClickListener(v -> {
                // The toast reports whether setClipboard returned true ("copied") or false ("copy
                // failed").
                if (setClipboard(message.phone)) {
                    ToastUtil.toastShortMessage("复制成功");
                } else {
                    ToastUtil.toastShortMessage("复制失败");
                }
            });
        }
    }

    /**
     * 复制到剪贴板
     */
    private boolean setClipboard(String name) {
        try {
            // Any exception while getting the clipboard service or setting the clip is caught, and
            // the method returns false instead of throwing.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The label "Phone" is the clip's user-visible description; the clip text is the
            // number passed in.
            ClipData clip = ClipData.newPlainText("Phone", name);
            clipboard.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 短信
     */
    private boolean sendMessage(String phone) {
        try {
            // For example, phone "123" gives the URI "smsto:123". ACTION_SENDTO with that URI asks
            // an SMS app to open a draft to that number.
            Uri smsToUri = Uri.parse("smsto:" + phone);
            Intent  intent = new Intent(Intent.ACTION_SENDTO,smsToUri);
            // If no activity can handle the intent, startActivity throws; the catch turns that
            // into a false result.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

/**
 * A row of the chat list (layout message_adapter_item_content): the time line, then the message's
 * own layout (getVariableLayout) inflated into msgContentFrame when the holder is made.
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public OnItemClickListener onItemClickListener;
    public boolean isMultiSelectMode;
    protected TextView chatTimeText;
    protected FrameLayout msgContentFrame;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewById(R.id.message_top_time_tv);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        int layout = getVariableLayout();
        if (layout != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        }
    }

    /** The message's own layout, or 0. */
    public abstract int getVariableLayout();

    public void layoutViews(TUIMessageBean msg, int position) {
        chatTimeText.setText(DateFormat.format("yyyy-MM-dd HH:mm", msg.getMessageTime() * 1000));
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position, msg);
            }
            return true;
        });
    }

    /** Tints the message's background with the colour; 0 clears the tint. */
    public void setHighLightBackground(int color) {
        Drawable background = msgContentFrame.getBackground();
        if (background == null) {
            return;
        }
        if (color == 0) {
            background.clearColorFilter();
        } else {
            background.setColorFilter(color, PorterDuff.Mode.SRC_OVER);
        }
    }
}

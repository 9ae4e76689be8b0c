// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.xd.gxm.api.response.ChattingButtonEntity;

import java.util.Collections;

/** A message with its sender: avatar on the left for others, on the right for one's own. */
public abstract class MessageContentHolder extends MessageBaseHolder {
    public UserIconView leftUserIcon;
    public UserIconView rightUserIcon;
    public TextView usernameText;
    public TextView isReadText;
    public TextView unreadAudioText;
    protected LinearLayout msgRow;

    public MessageContentHolder(View itemView) {
        super(itemView);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        isReadText = itemView.findViewById(R.id.is_read_tv);
        unreadAudioText = itemView.findViewById(R.id.audio_unread);
        msgRow = itemView.findViewById(R.id.msg_row);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        boolean self = msg.isSelf();
        msgRow.setGravity(self ? Gravity.END : Gravity.START);
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        (self ? rightUserIcon : leftUserIcon).setIconUrls(Collections.singletonList(msg.getFaceUrl()));
        usernameText.setVisibility(self ? View.GONE : View.VISIBLE);
        usernameText.setText(msg.getNickName());
        // Both marks stay hidden for every message in this stub, whereas TUIKit shows the read
        // state of one's own messages and a dot on unheard voice messages where those apply.
        isReadText.setVisibility(View.GONE);
        unreadAudioText.setVisibility(View.GONE);
        for (View icon : new View[]{leftUserIcon, rightUserIcon}) {
            icon.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, position, msg);
                }
            });
            icon.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconLongClick(v, position, msg);
                }
                return true;
            });
        }
        layoutVariableViews(msg, position);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    /** A card button as the server describes it: text, colours, rounding, disabled. */
    public void setButtonStyle(ChattingButtonEntity entity, TextView textView) {
        textView.setText(entity.getText());
        textView.setTextColor(color(entity.getColor(), Color.BLACK));
        GradientDrawable background = new GradientDrawable();
        background.setColor(color(entity.getBackgroundColor(), Color.TRANSPARENT));
        background.setCornerRadius(entity.getCircle() ? ScreenUtil.dip2px(100) : entity.getRound() ? ScreenUtil.dip2px(4) : 0);
        textView.setBackground(background);
        textView.setEnabled(!entity.getDisabled());
    }

    private static int color(String value, int fallback) {
        try {
            return TextUtils.isEmpty(value) ? fallback : Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** A small tag with the text, for a card's row of tags. */
    public View getItem(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(12f);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.text_shape_r2));
        textView.setPadding(20, 0, 20, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ScreenUtil.getPxByDp(20));
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMarginEnd(ScreenUtil.getPxByDp(6));
        textView.setLayoutParams(layoutParams);
        return textView;
    }
}

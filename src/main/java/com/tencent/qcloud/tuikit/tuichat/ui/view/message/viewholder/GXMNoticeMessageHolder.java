/*
 * Binds a notice message that has a title, an HTML body and up to three styled buttons. The
 * constructor caches the views. layoutVariableViews casts the message to GXMNoticeMessageBean,
 * sets the title and body, and then picks a branch by the size of dialog.buttonList. That branch
 * shows that many buttons and passes each entity, with its TextView, to setButton, which builds a
 * rounded background and applies the label and colors. An empty list hides the whole button row.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GXMNoticeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.xd.gxm.api.response.ChattingButtonEntity;

public class GXMNoticeMessageHolder extends MessageContentHolder{
    private TextView mGxmNoticeTitle;
    private TextView mGxmNoticeContent;
    private LinearLayout mGxmNoticeButtonLayout;
    private TextView mGxmNoticeButton1;
    private TextView mGxmNoticeButton2;
    private TextView mGxmNoticeButton3;

    public GXMNoticeMessageHolder(View itemView) {
        super(itemView);
        mGxmNoticeTitle = itemView.findViewById(R.id.gxm_notice_title);
        mGxmNoticeContent = itemView.findViewById(R.id.gxm_notice_content);
        mGxmNoticeButtonLayout = itemView.findViewById(R.id.gxm_notice_button_layout);
        mGxmNoticeButton1 = itemView.findViewById(R.id.gxm_notice_button1);
        mGxmNoticeButton2 = itemView.findViewById(R.id.gxm_notice_button2);
        mGxmNoticeButton3 = itemView.findViewById(R.id.gxm_notice_button3);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_gxm_notice;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Hides the read markers and strips the frame's background and padding so the notice
        // layout draws its own look; unlike the card holders, the avatars are not hidden here.
        unreadAudioText.setVisibility(View.GONE);
        isReadText.setVisibility(View.GONE);
        msgContentFrame.setBackgroundResource(R.color.transparent);
        msgContentFrame.setPadding(0, 0, 0, 0);

        // The cast throws ClassCastException for any other message type, so only
        // GXMNoticeMessageBean may reach this holder.
        GXMNoticeMessageBean bean = (GXMNoticeMessageBean) msg;
        mGxmNoticeTitle.setText(bean.text);
        // Html.fromHtml turns markup in the dialog text into styled text, so a tag such as <b>
        // renders as bold instead of showing literally.
        mGxmNoticeContent.setText(Html.fromHtml(bean.dialog.text));

        // Each branch sets every button's visibility, because a recycled row may still show
        // buttons from a notice that had more of them; with two entries, buttons 1 and 2 show and
        // button 3 is hidden.
        if (bean.dialog.buttonList.size() == 0) {
            mGxmNoticeButtonLayout.setVisibility(View.GONE);
        } else if (bean.dialog.buttonList.size() == 1) {
            mGxmNoticeButtonLayout.setVisibility(View.VISIBLE);
            mGxmNoticeButton1.setVisibility(View.VISIBLE);
            mGxmNoticeButton2.setVisibility(View.GONE);
            mGxmNoticeButton3.setVisibility(View.GONE);
            setButton(bean.dialog.buttonList.get(0), mGxmNoticeButton1);
        } else if (bean.dialog.buttonList.size() == 2) {
            mGxmNoticeButtonLayout.setVisibility(View.VISIBLE);
            mGxmNoticeButton1.setVisibility(View.VISIBLE);
            mGxmNoticeButton2.setVisibility(View.VISIBLE);
            setButton(bean.dialog.buttonList.get(0), mGxmNoticeButton1);
            mGxmNoticeButton3.setVisibility(View.GONE);
            setButton(bean.dialog.buttonList.get(1), mGxmNoticeButton2);
        } else if (bean.dialog.buttonList.size() == 3) {
            mGxmNoticeButtonLayout.setVisibility(View.VISIBLE);
            mGxmNoticeButton1.setVisibility(View.VISIBLE);
            mGxmNoticeButton2.setVisibility(View.VISIBLE);
            mGxmNoticeButton3.setVisibility(View.VISIBLE);
            setButton(bean.dialog.buttonList.get(0), mGxmNoticeButton1);
            setButton(bean.dialog.buttonList.get(1), mGxmNoticeButton2);
            setButton(bean.dialog.buttonList.get(2), mGxmNoticeButton3);
        }
    }

    /**
     * Styles one button from its entity by setting a pill-shaped background and the label with its
     * colors, and returns the background drawable it applied.
     */
    private Drawable setButton(ChattingButtonEntity entity, TextView textView) {
        // Eight radii, an x and y pair for each corner, each 20dp converted to pixels, give fully
        // rounded corners.
        float[] outerRadii = new float[]{
                ScreenUtil.dip2px(20), ScreenUtil.dip2px(20), // 左上圆角
                ScreenUtil.dip2px(20), ScreenUtil.dip2px(20), // 右上圆角
                ScreenUtil.dip2px(20), ScreenUtil.dip2px(20), // 右下圆角
                ScreenUtil.dip2px(20), ScreenUtil.dip2px(20) // 左下圆角
        };
        // Null inset and inner radii make a solid filled shape with no hole.
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);

        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        // A color string longer than six characters goes to Color.parseColor, so "#FF0000" (7
        // characters) is used, while "FF0000" (6) or an empty string falls back to blue;
        // parseColor throws IllegalArgumentException on a long string it can't parse.
        if (!TextUtils.isEmpty(entity.getBackgroundColor()) && entity.getBackgroundColor().length() > 6) {
            shapeDrawable.getPaint().setColor(Color.parseColor(entity.getBackgroundColor())); // 设置背景颜色
        } else {
            shapeDrawable.getPaint().setColor(Color.BLUE);
        }


        textView.setText(entity.getText());
        // The same length rule applies to the text color, with black as the fallback.
        if (!TextUtils.isEmpty(entity.getColor()) && entity.getColor().length() > 6) {
            textView.setTextColor(Color.parseColor(entity.getColor()));
        } else {
            textView.setTextColor(Color.BLACK);
        }
        textView.setBackground(shapeDrawable);
        return shapeDrawable;
    }
}

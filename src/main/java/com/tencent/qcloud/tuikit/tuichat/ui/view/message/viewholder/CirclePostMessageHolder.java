/*
 * Binds a circle-post chat message to its row. The constructor looks up the views once inside the
 * layout from getVariableLayout. layoutVariableViews fills them from the bean on each bind,
 * rebuilding one tag chip per comma-separated keyword and setting the sender avatar.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CirclePostMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.ArrayList;
import java.util.List;

public class CirclePostMessageHolder extends MessageContentHolder {
    private TextView msgNameText;
    private TextView msgBodyText;
    private TextView msgAddressText;
    private TextView msgAuthText;
    private LinearLayout postSkill;
    private Context context;

    public CirclePostMessageHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        msgNameText = itemView.findViewById(R.id.msg_name_tv);
        msgAuthText = itemView.findViewById(R.id.msg_auth_tv);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
        msgAddressText = itemView.findViewById(R.id.msg_address_tv);
        postSkill = itemView.findViewById(R.id.post_skill_layout);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_circle_post;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Only CirclePostMessageBean may be routed to this holder; any other message type throws
        // ClassCastException.
        CirclePostMessageBean circlePostMessageBean = (CirclePostMessageBean)msg;
        Log.i("11", "layoutVariableViews: " + circlePostMessageBean.addressDetail + "-" + circlePostMessageBean.area2Name);
        msgNameText.setText(circlePostMessageBean.accountName);
        msgBodyText.setText(circlePostMessageBean.content);
        // Joins the second and third area names with no separator, so "A" and "B" show as "AB".
        msgAddressText.setText(circlePostMessageBean.area2Name + circlePostMessageBean.area3Name);
        setHighLightBackground(0);
        if(circlePostMessageBean.accountIsAuth == 1) {
            msgAuthText.setVisibility(View.VISIBLE);
        }
        else {
            msgAuthText.setVisibility(View.GONE);
        }
        // The holder can be bound again for a different message, so chips from the previous one
        // are cleared first.
        postSkill.removeAllViews();
        if(!TextUtils.isEmpty(circlePostMessageBean.keyword)) {
            // split drops trailing empty strings but keeps inner ones, so "a,,b" gives three chips
            // including an empty one. A keyword of only commas gives length 0 and leaves the
            // previous visibility unchanged.
            String[] skills = circlePostMessageBean.keyword.split(",");
            if(skills.length > 0) {
                postSkill.setVisibility(View.VISIBLE);
                for(String item: skills) {
                    View itemView = getItem(item);
                    postSkill.addView(itemView);
                }
            }
        }
        else {
            postSkill.setVisibility(View.GONE);
        }
        // setIconUrls takes a list; its only entry is the sender's face URL from the bean.
        List<Object> names = new ArrayList<>();
        names.add(circlePostMessageBean.getFaceUrl());
        leftUserIcon.setIconUrls(names);
    }

    /**
     * Builds one keyword chip: 12sp centered text on the rounded background, 20dp tall, with 20px
     * horizontal padding.
     */
    private View getItem(String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(12f);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.text_shape_r2));
        textView.setPadding(20, 0, 20 ,0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ScreenUtil.getPxByDp(20));
        layoutParams.gravity = Gravity.CENTER;
        // setMarginEnd exists only from API 17, so older devices get no gap between chips.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.setMarginEnd(ScreenUtil.getPxByDp(6));
        }
        textView.setLayoutParams(layoutParams);
        return textView;
    }
}

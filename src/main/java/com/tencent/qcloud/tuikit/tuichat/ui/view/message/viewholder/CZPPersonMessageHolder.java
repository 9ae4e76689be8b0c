/*
 * Binds a person-card chat message to its views. The constructor looks up each child view once
 * from the item view. Each time a row is bound, layoutViews casts the message to
 * CZPPersonMessageBean and fills the name, joined tags, gender icon, avatar, optional description,
 * remark and skill tag views. Because a holder can be rebound to another message, every view that
 * can change is reset on each bind. layoutVariableViews is left empty, so all binding happens in
 * layoutViews.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.MediumTextView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CZPPersonMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CZPPersonMessageHolder extends MessageContentHolder {
    private MediumTextView mPersonName;
    private TextView mPersonInfo;
    private RoundedImageView mPersonAvater;
    private ImageView mPersonSex;
    private LinearLayout mFlexView;
    private TextView mPersonDescription;
    private View mLineView;
    private TextView mPersonTime;

    /**
     * Context taken from the item view and kept for building the skill tag views in layoutViews.
     */
    private Context context;

    public CZPPersonMessageHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        mPersonName = itemView.findViewById(R.id.person_name);
        mPersonInfo = itemView.findViewById(R.id.person_info);
        mPersonAvater = itemView.findViewById(R.id.person_avater);
        mPersonSex = itemView.findViewById(R.id.person_sex);
        mFlexView = itemView.findViewById(R.id.flex_view);
        mPersonDescription = itemView.findViewById(R.id.person_description);
        mLineView = itemView.findViewById(R.id.line_view);
        mPersonTime = itemView.findViewById(R.id.person_time);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_czp_person_card;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // Hides the read and unread markers and both avatars, and clears the frame's background
        // and padding, so the card layout supplies its own look without the usual bubble.
        unreadAudioText.setVisibility(View.GONE);
        isReadText.setVisibility(View.GONE);
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        msgContentFrame.setBackgroundResource(R.color.transparent);
        msgContentFrame.setPadding(0, 0, 0, 0);

        // The cast throws ClassCastException if a message of another type reaches this holder, so
        // it must only be bound to a CZPPersonMessageBean.
        CZPPersonMessageBean bean = (CZPPersonMessageBean) msg;
        mPersonName.setText(bean.accountName);

        // Joins the tags with two spaces and nothing after the last one: ["A","B","C"] gives "A  B
        // C", and an empty list gives an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bean.accountTags.size(); i++) {
            if (i + 1 != bean.accountTags.size()) {
                builder.append(bean.accountTags.get(i));
                builder.append("  ");
            } else {
                builder.append(bean.accountTags.get(i));
            }
        }

        // Only 1 selects the man icon; any other value, 0 included, selects the women icon.
        if (bean.accountGender == 1) {
            mPersonSex.setBackgroundResource(R.drawable.ic_core_chat_man);
        } else {
            mPersonSex.setBackgroundResource(R.drawable.ic_core_chat_women);
        }

        mPersonInfo.setText(builder.toString());
        Glide.with(mPersonAvater).load(bean.accountAvatarUrl).into(mPersonAvater);

        // Visibility is set in both branches because a rebound row may still be hidden from an
        // earlier message with no self-description.
        if (TextUtils.isEmpty(bean.selfValuation)) {
            mPersonDescription.setVisibility(View.GONE);
        } else {
            mPersonDescription.setVisibility(View.VISIBLE);
            mPersonDescription.setText(bean.selfValuation);
        }

        mPersonTime.setText(bean.remark);

        // Clears the tags from the previous bind; without this, rebinding would add the new tags
        // after the old ones.
        mFlexView.removeAllViews();
        // One view from getItem is added per skill tag, in list order.
        for (int i = 0; i < bean.skillTags.size(); i++) {
            mFlexView.addView(getItem(context, bean.skillTags.get(i)));
        }
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
    }
}

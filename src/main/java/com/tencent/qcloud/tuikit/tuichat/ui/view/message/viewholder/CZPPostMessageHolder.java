/*
 * Binds a job-post card message to its views. The constructor caches the child views. layoutViews
 * first runs the base binding, then hides the read markers and avatars and casts the message to
 * CZPPostMessageBean. It then fills the post name, salary range, joined company tags, avatar,
 * account name, remark and post tag views. layoutVariableViews does nothing, so all binding lives
 * in layoutViews.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.MediumTextView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CZPPostMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CZPPostMessageHolder extends MessageContentHolder {

    private MediumTextView mPostName;
    private MediumTextView mPostSalaryRange;
    private LinearLayout mFlexView;
    private TextView mPostCompanyName;
    private RoundedImageView mPostAvatar;
    private TextView mPostUserName;
    private View mLineView;
    private TextView mPersonTime;

    private Context context;

    public CZPPostMessageHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        mPostName = itemView.findViewById(R.id.post_name);
        mPostSalaryRange = itemView.findViewById(R.id.post_salary_range);
        mFlexView = itemView.findViewById(R.id.flex_view);
        mPostCompanyName = itemView.findViewById(R.id.post_company_name);
        mPostAvatar = itemView.findViewById(R.id.post_avatar);
        mPostUserName = itemView.findViewById(R.id.post_user_name);
        mLineView = itemView.findViewById(R.id.line_view);
        mPersonTime = itemView.findViewById(R.id.person_time);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_czp_post_card;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // The base binding runs first, so the hiding and frame reset below override whatever it
        // set.
        super.layoutViews(msg, position);
        unreadAudioText.setVisibility(View.GONE);
        isReadText.setVisibility(View.GONE);
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        msgContentFrame.setBackgroundResource(R.color.transparent);
        msgContentFrame.setPadding(0, 0, 0, 0);

        // The cast throws ClassCastException for any other message type, so this holder must only
        // receive CZPPostMessageBean.
        CZPPostMessageBean bean = (CZPPostMessageBean) msg;
        mPostName.setText(bean.postName);
        mPostSalaryRange.setText(bean.salaryRange);

        // Joins the tags with a single space: ["A","B"] gives "A B", and an empty list leaves the
        // company line empty.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bean.companyTags.size(); i++) {
            if (i + 1 != bean.companyTags.size()) {
                builder.append(bean.companyTags.get(i));
                builder.append(" ");
            } else {
                builder.append(bean.companyTags.get(i));
            }
        }

        mPostCompanyName.setText(builder.toString());

        // Glide ties the request to the view, so a rebind replaces the image being loaded into it.
        Glide.with(mPostAvatar).load(bean.accountAvatarUrl).into(mPostAvatar);
        mPostUserName.setText(bean.accountName);

        mPersonTime.setText(bean.remark);

        // Clears the old tags first so a recycled row doesn't keep the previous post's tags.
        mFlexView.removeAllViews();
        for (int i = 0; i < bean.postTags.size(); i++) {
            mFlexView.addView(getItem(context, bean.postTags.get(i)));
        }
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

    }
}

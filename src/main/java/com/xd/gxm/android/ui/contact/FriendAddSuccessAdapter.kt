/*
 * Binds each recommended contact row: avatar, name, a mutual-type badge, skill tags and the
 * profession, area and mutual-contact labels. A row tap opens `FriendInformationActivity` with a
 * Bundle of IDs. The add button either opens `FriendAddActivity` with an `AddFriendsData` JSON
 * string or shows a pending label. Rows are recycled, so every visibility and listener is set on
 * each bind rather than only in one branch. The owning activity's `resumeId` and `info.postCode`
 * are read at bind and click time.
 */
package com.xd.gxm.android.ui.contact

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.R
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.response.AddFriendsData
import com.xd.gxm.api.response.ContactSearchContactListItem
import com.xd.gxm.util.isCzp
import com.xd.gxm.util.isPzp

class FriendAddSuccessAdapter(private val activity: FriendAddSuccessActivity) : BaseQuickAdapter<ContactSearchContactListItem, BaseViewHolder>(R.layout.item_recommend_a_friend, null) {

    override fun convert(helper: BaseViewHolder, item: ContactSearchContactListItem) {
        val avatar = helper.getView<RoundImageView>(R.id.item_member_avatar)
        Glide.with(avatar)
            .load(item.accountAvatarUrl)
            .centerCrop()
            .into(avatar)
        helper.getView<TextView>(R.id.item_circle_member_name).text = item.accountName
        // This second identity view is hidden on every row.
        helper.getView<View>(R.id.item_circle_member_identify1).visibility = View.GONE
        val visibilityName = helper.getView<TextView>(R.id.item_visibility)
        // Reset to visible on each bind so a recycled row hidden for type 0 can show again; types
        // 1, 2 and 3 set the text and drawable, and type 0 hides it below.
        visibilityName.visibility = View.VISIBLE
        when (item.mutualType) {
            1 -> {
                visibilityName.background = ContextCompat.getDrawable(context, R.drawable.button_orange_linear_r8)
                visibilityName.text = "同行"
            }
            2 -> {
                visibilityName.text = "同乡"
                visibilityName.background = ContextCompat.getDrawable(context, R.drawable.button_blue_linear_r8)
            }
            3 -> {
                visibilityName.text = "同校"
                visibilityName.background = ContextCompat.getDrawable(context, R.drawable.button_purple_gray_linear_r8)
            }
        }
        if (item.mutualType == 0) {
            visibilityName.visibility = View.GONE
        }
        helper.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(item.skillTags)
        helper.getView<TextView>(R.id.item_work_info).text = item.accountLabel
        val friendCount = helper.getView<View>(R.id.item_friend_count)
        // Joins the labels with a <br> between entries but not after the last, e.g. ["A", "B"]
        // becomes "A<br>B", which Html.fromHtml renders as two lines.
        if (item.mutualLabel.size > 0) {
            var htmlStr = ""
            var i = 0
            for (str in item.mutualLabel) {
                htmlStr += str
                i++
                if (item.mutualLabel.size == i) {
                    htmlStr = htmlStr
                } else {
                    //拼接换行显示
                    htmlStr = "$htmlStr<br>"
                }
            }
            friendCount.visibility = View.VISIBLE
            helper.setText(
                R.id.item_friend_count, Html.fromHtml(
                    htmlStr, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                )
            )
        } else {
            friendCount.visibility = View.GONE
        }

        // && binds tighter than ||, so the divider shows when the area label is non-empty and
        // non-null, or when there is at least one mutual label.
        if (item.liveInAreaLabel != "" && item.liveInAreaLabel != null || item.mutualLabel.size != 0) helper.getView<View>(
            R.id.line
        ).visibility =
            View.VISIBLE else helper.getView<View>(R.id.line).visibility = View.GONE

        if (item.professionalLabel != null && item.professionalLabel != "") {
            helper.getView<TextView>(R.id.item_muster).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.item_muster).text = item.professionalLabel
        } else {
            helper.getView<TextView>(R.id.item_muster).visibility = View.GONE
        }

        // Only the empty string hides the area view; a null label takes the else branch and the
        // view stays visible.
        if (item.liveInAreaLabel == "") {
            helper.getView<View>(R.id.item_work_address).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.item_work_address).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.item_work_address).text = item.liveInAreaLabel
        }

        // The row for the same resume as the request just sent gets its listener cleared, which
        // also drops any listener left from a recycled row.
        if (item.resumeId != activity.resumeId){

            helper.getView<View>(R.id.list_item).setOnClickListener {
                val params = Bundle()
                params.putLong(GXMConstants.Resume.RESUME_ID, item.resumeId)
                params.putInt(GXMConstants.Account.ACCOUNT_ID, item.accountId)
                params.putString(GXMConstants.Post.POST_CODE, activity.info.postCode)
                // The view type is added only when the post code passes isCzp or isPzp; otherwise
                // the Bundle carries just the resume ID, account ID and post code.
                if (isCzp(activity.info.postCode)) {
                    params.putInt(
                        GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE,
                        GXMConstants.ContactActivityViewType.COMPANY_RECRUITER_VIEW
                    )
                } else if (isPzp(activity.info.postCode)) {
                    params.putInt(
                        GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE,
                        GXMConstants.ContactActivityViewType.PERSON_RECRUITER_VIEW
                    )
                }

                val intent = Intent(context, FriendInformationActivity::class.java)
                // Under the same "paramsJson" key this extra is a Bundle, whereas
                // FriendAddActivity receives a JSON string.
                intent.putExtra("paramsJson", params)
                context.startActivity(intent)
                val info = "跳转简历详情，$item"
                println(info)
            }
        } else {
            helper.getView<View>(R.id.list_item).setOnClickListener(null)
        }

        // An empty state means nothing is pending and the button adds a friend. Any other state
        // shows "申请中" and clears the button's listener.
        if (item.state == ""){

            helper.getView<TextView>(R.id.item_circle_member_identify).text = "添加好友"
            helper.getView<View>(R.id.item_circle_member_identify).setOnClickListener {

                var postReferrals = ""

                // Keeps the label from "从业" onward. The first substring measures the prefix, and
                // the second cuts it off: "电工从业5年" gives prefix "电工" (length 2), then substring(2)
                // = "从业5年". A label without "从业" gives "".
                if (item.professionalLabel != null && item.professionalLabel != ""){

                    if(item.professionalLabel?.indexOf("从业") != -1){

                        postReferrals = item.professionalLabel?.substring(0, item.professionalLabel?.indexOf("从业")!!)!!
                        postReferrals = item.professionalLabel?.substring(postReferrals.length)!!

                    }else {
                        postReferrals = ""
                    }
                }

                // Skill tags are flattened to one string, e.g. ["焊工", "电工"] becomes "焊工, 电工".
                val joins = TextUtils.join(", ", item.skillTags)
                val gson = Gson()
                // The post code comes from the request shown on this screen, not from the tapped
                // item.
                val paramsJson = gson.toJson(AddFriendsData(item.accountAvatarUrl,item.resumeId,item.accountId,item.accountName,postReferrals,joins,activity.info.postCode))
                val intent = Intent(activity,FriendAddActivity::class.java)
                intent.putExtra("paramsJson", paramsJson)
                activity.startActivity(intent)
            }

        }else{

            helper.getView<TextView>(R.id.item_circle_member_identify).text = "申请中"
            helper.getView<View>(R.id.item_circle_member_identify).setOnClickListener(null)
            // Besides removing the listener, the view is made non-clickable so a recycled row
            // holds no tap action.
            helper.getView<View>(R.id.item_circle_member_identify).isClickable = false

        }

    }

}

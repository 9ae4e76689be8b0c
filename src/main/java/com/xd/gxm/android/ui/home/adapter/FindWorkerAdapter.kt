/*
 * Binds talent or resume entries into RecyclerView rows. The current postCode decides whether a
 * row shows the worker's location or salary, and what kind of profile screen opens. The shared
 * text fields (name, area, work years, education, self-introduction, last login) are filled on
 * every bind. After that, the isPzp branch shows the address row and hides salary, and the isCzp
 * branch hides the address row and shows salary. A tap packs the resume id, worker id, post code
 * and a view-type constant into a Bundle for FriendInformationActivity. setPostCode can switch the
 * mode later.
 */
package com.xd.gxm.android.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.R
import com.xd.gxm.android.ui.contact.FriendInformationActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.response.TalentListItem
import com.xd.gxm.util.isCzp
import com.xd.gxm.util.isPzp

/**
 * postCode is read on every bind and again when a row is clicked, so a change affects later binds
 * and clicks.
 */
class FindWorkerAdapter ( // 人才列表适配
    private var postCode: String // 岗位类型
) :
    BaseQuickAdapter<TalentListItem, BaseViewHolder>(R.layout.item_work3, null) {
    private var type: String = "pzp" // 岗位分类

    /**
     * No notify call is made here. Rows that are already bound keep their old layout until they
     * are bound again.
     */
    fun setPostCode(code: String) {
        postCode = code
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TalentListItem) {
        holder.getView<TextView>(R.id.work_name).text = item.name

        //市辖区显示省
        if (item.area2Name != "市辖区") {
            holder.getView<TextView>(R.id.work_area_name).text = item.area2Name
        } else {
            holder.getView<TextView>(R.id.work_area_name).text = item.area1Name
        }
        // A workYear of 0 shows "一年以下", and any other value is shown as a count, so 3 shows "3年".
        if (item.workYear == 0) {
            holder.getView<TextView>(R.id.worker_year).text = "一年以下"
        } else {
            holder.getView<TextView>(R.id.worker_year).text = "${item.workYear}年"
        }
        holder.getView<TextView>(R.id.work_edu_name).text = item.eduName

        //自我简介
        if (item.selfValuation.isNotEmpty()) {
            holder.getView<TextView>(R.id.work_self_introduct).text = item.selfValuation
            holder.getView<View>(R.id.work_self_introduct).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.work_self_introduct).visibility = View.GONE
        }
        holder.getView<TextView>(R.id.work_state).text = item.lastLoginDate
        //个人账户岗位：工作地+距离
        if (postCode.isPzp()) {
            holder.getView<View>(R.id.work_bottom).visibility = View.VISIBLE
            holder.getView<View>(R.id.work_line).visibility = View.VISIBLE
            holder.getView<View>(R.id.work_salary).visibility = View.GONE
            holder.getView<View>(R.id.line_mini_icon3).visibility = View.GONE
            if (item.area1Name != null && item.area1Name != "") {
                holder.getView<TextView>(R.id.work_address_text).text =
                    (item.area1Name + "·" + item.area2Name + "  ") + item.distanceLabel
                holder.getView<TextView>(R.id.work_address_text).visibility = View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.work_address_text).visibility = View.GONE
            }
        }
        //企业岗位：薪资
        if (postCode.isCzp()) {
            holder.getView<View>(R.id.work_bottom).visibility = View.GONE
            holder.getView<View>(R.id.work_line).visibility = View.GONE
            // Salary appears only when minSalary is above 0. For example, 3000 and 5000 show
            // "3000-5000元", while 0 hides both the salary and its icon.
            if (item.minSalary > 0) {
                holder.getView<View>(R.id.work_salary).visibility = View.VISIBLE
                holder.getView<View>(R.id.line_mini_icon3).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.work_salary).text =
                    ("${item.minSalary}-${item.maxSalary}" + "元")
            } else {
                holder.getView<View>(R.id.work_salary).visibility = View.GONE
                holder.getView<View>(R.id.line_mini_icon3).visibility = View.GONE
            }
        }
        // A null skillTag gives an empty tag list. Otherwise the string is split on commas, so an
        // empty string yields one empty title.
        holder.getView<FlexBoxView>(R.id.work_flex_box_view)
            .setTitleList(ArrayList(item.skillTag?.split(",") ?: emptyList()))
        val avatarView = holder.getView<ImageView>(R.id.work_avatar)
        val sexView = holder.getView<ImageView>(R.id.work_sex)
        // Only a gender of 1 uses the man icon, and every other value uses the woman icon.
        if (item.gender == 1) {
            sexView.setBackgroundResource(R.mipmap.man_icon)
        } else {
            sexView.setBackgroundResource(R.mipmap.woman)
        }
        // The view type depends on postCode. If postCode matches neither isCzp nor isPzp, no view
        // type is put in the Bundle. The Bundle itself goes under "paramsJson" as a Bundle extra,
        // not as a JSON string.
        holder.getView<View>(R.id.item_resume).setOnClickListener {
            val bundle = Bundle().apply {
                putLong(GXMConstants.Resume.RESUME_ID, item.resumeId)
                putInt(GXMConstants.Account.ACCOUNT_ID, item.workerId)
                putString(GXMConstants.Post.POST_CODE, postCode)
                if (postCode.isCzp()) {
                    putInt(
                        GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE,
                        GXMConstants.ContactActivityViewType.COMPANY_RECRUITER_VIEW
                    )
                } else if (postCode.isPzp()) {
                    putInt(
                        GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE,
                        GXMConstants.ContactActivityViewType.PERSON_RECRUITER_VIEW
                    )
                }
            }
            context.startActivity(
                Intent(
                    context,
                    FriendInformationActivity::class.java
                ).apply { putExtra("paramsJson", bundle) })
            println("跳转简历详情，$item")
        }
        Glide.with(avatarView).load(item.avatarUrl).centerCrop().into(avatarView)
        val params =  holder.getView<View>(R.id.item_resume).layoutParams as RecyclerView.LayoutParams
        // Here it is layout position 1, not 0, that gets the 10dp top margin, and every other row
        // gets 1dp.
        if(holder.layoutPosition == 1){
            params.topMargin = PixelUtil.dp2Px(10f).toInt()
        }else{
            params.topMargin = PixelUtil.dp2Px(1f).toInt()
        }
        holder.getView<View>(R.id.item_resume).layoutParams = params
    }
}

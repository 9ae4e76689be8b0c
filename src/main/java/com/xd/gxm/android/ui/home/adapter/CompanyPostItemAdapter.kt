/*
 * Binds company job postings into rows of a RecyclerView list and opens the company-side post
 * detail screen when a row is tapped. Each bind fills in the title, salary range, skill tags,
 * company, recruiter, verification badge, area and avatar, and sets the row's top margin. The
 * resumeCode given to the constructor is sent, together with the tapped post's code, to the detail
 * screen.
 */
package com.xd.gxm.android.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.ui.home.PostDetailFromCompanyActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.request.UserDeliveryPostData
import com.xd.gxm.api.response.PostListDataItem

/**
 * resumeCode is fixed for the life of the adapter, so every row's click sends the same resume
 * code.
 */
class CompanyPostItemAdapter(val resumeCode: String) : BaseQuickAdapter<PostListDataItem, BaseViewHolder>(R.layout.item_company_post, null) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PostListDataItem) {
        // The detail screen receives one Gson JSON string under "paramsJson" that holds the post
        // code and this adapter's resumeCode.
        holder.getView<View>(R.id.white_worker_layout).setOnClickListener {
            val intent = Intent(context, PostDetailFromCompanyActivity::class.java)
            intent.putExtra("paramsJson", Gson().toJson(UserDeliveryPostData(item.code, resumeCode)))
            context.startActivity(intent)
        }
        holder.getView<TextView>(R.id.item_post_name).text = item.name
        holder.getView<TextView>(R.id.item_post_salary).text = "${item.minSalary}-${item.maxSalary}元"
        holder.getView<TextView>(R.id.item_post_name).text = item.name
        // The empty-string check matters because "".split(",") returns [""], which would show one
        // blank tag; "Java,Kotlin" becomes two tags.
        if (item.skillTag != ""){
            holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(ArrayList(item.skillTag.split(",")))
            holder.getView<FlexBoxView>(R.id.flex_box_view).visibility = View.VISIBLE
        }else{
            holder.getView<FlexBoxView>(R.id.flex_box_view).visibility = View.GONE
        }
        holder.getView<TextView>(R.id.item_compay_info).text = item.companyShortName + " " +item.companyTag
        holder.getView<TextView>(R.id.item_work_username).text = "招聘者·"+item.accountName
        // Only the value 1 shows the "已认证" badge. Otherwise the text is cleared and the view
        // hidden, because recycled rows may still show an earlier badge.
        if(item.accountIsAuth == 1){
            holder.getView<TextView>(R.id.item_work_vf).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.item_work_vf).text = "已认证"
        }else{
            holder.getView<TextView>(R.id.item_work_vf).text = ""
            holder.getView<TextView>(R.id.item_work_vf).visibility = View.GONE
        }
        holder.getView<TextView>(R.id.item_work_address).text = (item.area1Name + "·" + item.area2Name + " " + item.distanceLabel)
        val avatarView = holder.getView<ImageView>(R.id.work_avatar)
        Glide.with(avatarView).load(item.accountAvatarUrl).centerCrop().into(avatarView)
        // Only the item at layout position 0 gets a 10dp gap above it, and the rest get 1dp.
        // Reassigning layoutParams afterwards makes the view apply the new margin.
        val params = holder.getView<View>(R.id.company_post).layoutParams as RecyclerView.LayoutParams
        if(holder.layoutPosition == 0){
            params.topMargin = PixelUtil.dp2Px(10f).toInt()
        }else{
            params.topMargin = PixelUtil.dp2Px(1f).toInt()
        }
        holder.getView<View>(R.id.company_post).layoutParams = params
    }
}

/*
 * Binds job postings into RecyclerView rows for the personal-post screen. Each bind fills in the
 * title, area with distance, description, recruiter name, skill tags, verification badge and
 * avatar, and sets the row's top margin. Tapping a row opens PostDetailFromPersonActivity and
 * passes it only the post code, serialized by Gson. Unlike the company adapter, no resume code is
 * involved, so the adapter has no constructor arguments.
 */
package com.xd.gxm.android.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.ui.home.PostDetailFromPersonActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.response.PostListDataItem

class PersonPostItemAdapter : BaseQuickAdapter<PostListDataItem, BaseViewHolder>(R.layout.item_personal_post, null) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PostListDataItem) {
        // Only item.code is serialized. If it is a String, Gson produces a quoted JSON string, and
        // the detail screen must parse it back.
        holder.getView<View>(R.id.blue_worker_layout).setOnClickListener {
            val intent = Intent(context, PostDetailFromPersonActivity::class.java)
            intent.putExtra("paramsJson", Gson().toJson(item.code))
            context.startActivity(intent)
        }
        holder.getView<TextView>(R.id.item_post_name).text = item.name
        holder.getView<TextView>(R.id.item_work_address).text = (item.area1Name + "·" + item.area2Name + " " + item.distanceLabel)
        holder.getView<TextView>(R.id.item_post_descr).text = item.descr
        val avatarView = holder.getView<ImageView>(R.id.work_avatar)
        holder.getView<TextView>(R.id.item_work_username).text = "招聘者·"+item.accountName
        // Without this guard, "".split(",") would give [""] and show one blank tag.
        if (item.skillTag != ""){
            holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(ArrayList(item.skillTag.split(",")))
            holder.getView<FlexBoxView>(R.id.flex_box_view).visibility = View.VISIBLE
        }else{
            holder.getView<FlexBoxView>(R.id.flex_box_view).visibility = View.GONE
        }
        // Only the value 1 shows "已认证". Otherwise the text is cleared and the view hidden, so
        // recycled rows drop a previous badge.
        if(item.accountIsAuth == 1){
            holder.getView<TextView>(R.id.item_work_vf).text = "已认证"
            holder.getView<TextView>(R.id.item_work_vf).visibility = View.VISIBLE
        }else{
            holder.getView<TextView>(R.id.item_work_vf).text = ""
            holder.getView<TextView>(R.id.item_work_vf).visibility = View.GONE
        }
        Glide.with(avatarView).load(item.accountAvatarUrl).centerCrop().into(avatarView)
        // Layout position 1 gets a 10dp top margin and every other row 1dp. Reassigning
        // layoutParams makes the view apply the change.
        val params =  holder.getView<View>(R.id.person_post).layoutParams as RecyclerView.LayoutParams
        if (holder.layoutPosition == 1) {
            params.topMargin = PixelUtil.dp2Px(10f).toInt()
        } else {
            params.topMargin = PixelUtil.dp2Px(1f).toInt()
        }
        holder.getView<View>(R.id.person_post).layoutParams = params
    }

    fun initHeadView(context: Context?, inflater: LayoutInflater, container: ViewGroup?) {

    }

}

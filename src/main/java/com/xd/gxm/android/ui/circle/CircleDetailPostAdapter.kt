/*
 * Binds one circle post per row into item_circle_post. The layout has two user header variants:
 * this adapter always shows the first and hides the second, but still writes the name and
 * authentication state into both. The avatar loads through Glide with a center crop. The address
 * shows only for a non-empty city label, and the authentication badge shows only when
 * isAuthentication is 1.
 */
package com.xd.gxm.android.ui.circle

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.response.CirclePostListItem

class CircleDetailPostAdapter : BaseQuickAdapter<CirclePostListItem, BaseViewHolder>(R.layout.item_circle_post) {
    override fun convert(holder: BaseViewHolder, item: CirclePostListItem) {
        println("职位项目$item")
        val layout1 = holder.getView<RelativeLayout>(R.id.item_circle_user_layout1)
        val layout2 = holder.getView<RelativeLayout>(R.id.item_circle_user_layout2)
        val avatar1 = holder.getView<RoundImageView>(R.id.item_circle_post_avatar1)
        val avatar2 = holder.getView<RoundImageView>(R.id.item_circle_post_avatar2)
        val name1 = holder.getView<TextView>(R.id.item_circle_post_name1)
        val name2 = holder.getView<TextView>(R.id.item_circle_post_name2)
        val date1 = holder.getView<TextView>(R.id.item_circle_post_date1)
        val date2 = holder.getView<TextView>(R.id.item_circle_post_date1)
        val address1 = holder.getView<TextView>(R.id.item_circle_post_address1)
        val address2 = holder.getView<TextView>(R.id.item_circle_post_address2)
        val authentication1 = holder.getView<TextView>(R.id.item_circle_post_is_authentication1)
        val authentication2 = holder.getView<TextView>(R.id.item_circle_post_is_authentication2)
        val content = holder.getView<TextView>(R.id.item_circle_post_content)
        // Visibility is set on every bind because rows are recycled, and a reused row must not
        // keep its previous item's state.
        layout1.visibility = View.VISIBLE
        layout2.visibility = View.GONE
        Glide.with(avatar1).load(item.workerAvatarUrl).centerCrop().into(avatar1)
        println("项目详情 6666$item")
        name1.setText(item.workerName)
        name2.setText(item.workerName)
        date1.setText(item.diffTime)
        date2.setText(item.diffTime)
        // A null label and an empty label both hide the address.
        if(item.cityAreaLabel != null && item.cityAreaLabel != ""){
            address1.visibility = View.VISIBLE
            address1.setText(item.cityAreaLabel)
        }else{
            address1.visibility = View.GONE
        }

        content.setText(item.content)

        if(item.isAuthentication == 1){
            authentication1.visibility = View.VISIBLE
            authentication2.visibility = View.VISIBLE
        } else{
            // INVISIBLE keeps the badge's space, so the header layout does not shift between
            // authenticated and other users.
            authentication1.visibility = View.INVISIBLE
            authentication2.visibility = View.INVISIBLE
        }
    }
}

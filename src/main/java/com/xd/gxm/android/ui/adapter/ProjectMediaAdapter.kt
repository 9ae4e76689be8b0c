/*
 * Binds project attachments into thumbnail tiles: videos get a first-frame snapshot, a play badge
 * and a click that opens the player, and other files get a resized image and report their position
 * through callIndex.
 */
package com.xd.gxm.android.ui.adapter

import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.ui.common.VideoPlayActivity
import com.xd.gxm.api.response.ProjectAttachment

class ProjectMediaAdapter (val callIndex:(Int)->Unit): BaseQuickAdapter<ProjectAttachment, BaseViewHolder>(
    R.layout.item_project_media) {
    override fun convert(holder: BaseViewHolder, item: ProjectAttachment) {
        val imageView=holder.getView<ImageView>(R.id.image_view)
        // Any fileType starting with "video" counts as a video; everything else is shown as an
        // image.
        if(item.fileType.startsWith("video")){
            Glide.with(imageView).load("${item.attDir}?vframe/jpg/offset/0/w/240").centerCrop().into(imageView)
            holder.setVisible(R.id.video_play,true)
            imageView.setOnClickListener {
                val activityIntent = Intent(context, VideoPlayActivity::class.java)
                activityIntent.putExtra("VIDEO_URL",item.attDir)
                context.startActivity(activityIntent)
            }
        }else{
            holder.setVisible(R.id.video_play,false)
            Glide.with(imageView).load("${item.attDir}?imageView2/1/w/240").centerCrop().into(imageView)
            imageView.setOnClickListener {
                // layoutPosition is read at click time, so it gives the row's current place rather
                // than its place when bound.
                callIndex(holder.layoutPosition)
            }
        }
    }
}

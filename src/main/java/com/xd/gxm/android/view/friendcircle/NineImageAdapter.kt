/*
 * Supplies NineGridView with ImageViews for at most the first nine attachments. getView reuses a
 * passed view or creates a centre-cropped one, then starts a Glide load of the attachment's attDir
 * with the options given to the constructor.
 */
package com.xd.gxm.android.view.friendcircle

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.xd.gxm.api.response.ContactAttachmentListItem

/**
 * Images of a NineGridView: one ImageView per attachment (nine at most), loaded from its attDir.
 */
class NineImageAdapter(
    private val context: Context,
    private val requestOptions: RequestOptions,
    private val transitionOptions: DrawableTransitionOptions,
    private val imageList: List<ContactAttachmentListItem>
) {

    fun getCount() = minOf(imageList.size, 9)

    fun getView(position: Int, convertView: ImageView?): ImageView {
        val imageView = convertView ?: ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        // Loading into a reused view replaces the Glide request previously started for that view.
        Glide.with(context).load(imageList[position].attDir)
            .apply(requestOptions)
            .transition(transitionOptions)
            .into(imageView)
        return imageView
    }
}

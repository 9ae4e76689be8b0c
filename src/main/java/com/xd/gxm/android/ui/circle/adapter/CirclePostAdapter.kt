/*
 * Fills each item_circle_post row from a CirclePostListItem: avatar, name, text with a four-line
 * fold, an optional image grid, likes, comments, location and time. Taps are not handled here.
 * They go to the OnPostClickListener or CommentReplyClickListener along with
 * holder.layoutPosition, so the caller looks up the post in the adapter's data. The type string
 * and the role set through setRole decide whether the source circle and the delete button appear.
 * Both are read when a row is bound. One popup is shared by every row.
 */
package com.xd.gxm.android.ui.circle.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ch.ielse.view.imagewatcher.ImageWatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseBindingHolder
import com.xd.gxm.android.base.BaseQuickBindingAdapter
import com.xd.gxm.android.databinding.ItemCirclePostBinding
import com.xd.gxm.android.ui.popup.CommentOrPraisePopupWindow
import com.xd.gxm.android.utils.BitmapUtil
import com.xd.gxm.android.utils.SpanUtils
import com.xd.gxm.android.view.friendcircle.CommentReplyClickListener
import com.xd.gxm.android.view.friendcircle.NineImageAdapter
import com.xd.gxm.android.view.friendcircle.OnPostClickListener
import com.xd.gxm.api.response.CirclePostListItem
import com.xd.gxm.manager.UserManager
import com.xd.gxm.util.getTimUserIdByAccountId

/**
 * imageWatcher is the full-screen viewer opened from any row's image grid. type only changes the
 * display when it equals "news".
 */
class CirclePostAdapter constructor(
    private val mOnPostClickListener: OnPostClickListener,
    private val mCommentReplyClickListener: CommentReplyClickListener,
    private val imageWatcher: ImageWatcher,
    private val type: String
) :
    BaseQuickBindingAdapter<CirclePostListItem, ItemCirclePostBinding>(R.layout.item_circle_post) {

    /**
     * Created on the first like/comment tap and then reused by all rows, with its position reset
     * on each tap.
     */
    private var mCommentOrPraisePopupWindow: CommentOrPraisePopupWindow? = null
    private var mRequestOptions: RequestOptions = RequestOptions().centerCrop()
    private var mDrawableTransitionOptions: DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
    /**
     * Stays "member" until setRole is called. Any other value shows the delete button on every
     * post.
     */
    private var role: String = "member"

    override fun convert(holder: BaseBindingHolder<ItemCirclePostBinding>, item: CirclePostListItem) {
        Glide.with(holder.binding.postUserAvatar).load(item.workerAvatarUrl)
            .transition(mDrawableTransitionOptions)
            .into(holder.binding.postUserAvatar)
        holder.binding.postContent.text = item.content


        //进入圈子详情
        holder.binding.circleDetails.setOnClickListener {
            mOnPostClickListener.onCircleDetail(holder.layoutPosition)
        }

        // Only in the "news" feed, and only when the post has a non-empty circleName, does the
        // "来自" source line appear. Every other case hides it.
        if (type == "news") {
            if (item.circleName != "") {
                holder.binding.detail.visibility = View.VISIBLE
                holder.binding.detail.text = "来自 ${item.circleName}"
            } else {
                holder.binding.detail.visibility = View.GONE
            }
        } else {
            holder.binding.detail.visibility = View.GONE
        }

        //发帖人是自己或角色不是普通社员时可删除帖子
        if ((UserManager.authInfo?.conversationId == getTimUserIdByAccountId(item.accountId)) || role != "member") {
            holder.binding.del.visibility = View.VISIBLE
            holder.binding.del.setOnClickListener {
                mOnPostClickListener.onPostDelete(holder.layoutPosition)
            }
        } else {
            holder.binding.del.visibility = View.GONE
        }

        holder.binding.postUserName.text = item.workerName
        // Lifting the line limit before the posted check lets lineCount measure the whole text
        // rather than a row that was clipped earlier.
        holder.binding.postContent.maxLines = Integer.MAX_VALUE
        // lineCount is only valid after layout, so the check runs in a posted runnable. For
        // example, a 6-line text is cut to 4 lines and gets a toggle, while a 3-line text hides
        // the toggle.
        holder.binding.postContent.post {
            if (holder.binding.postContent.lineCount > 4) {
                holder.binding.txtState.visibility = View.VISIBLE
                holder.binding.postContent.maxLines = 4
                holder.binding.txtState.setOnClickListener {
                    // The expanded state is kept on the item itself, so it lasts as long as the
                    // item object does. The toggle switches between 4 and unlimited lines.
                    if (item.isExpanded) {
                        item.isExpanded = false
                        holder.binding.postContent.maxLines = 4
                        holder.binding.txtState.text = "全文"
                    } else {
                        item.isExpanded = true
                        holder.binding.postContent.maxLines = Integer.MAX_VALUE
                        holder.binding.txtState.text = "收起"
                    }
                }
            } else {
                holder.binding.txtState.visibility = View.GONE
            }
        }
        holder.binding.postContent.text = item.content
        //图片
        if (item.attachmentList.isNotEmpty()) {
            holder.binding.nineGridView.visibility = View.VISIBLE
            //单图片时设置图片尺寸
            if (item.attachmentList.size == 1) {
                val imageSize = BitmapUtil.getImageSize(item.attachmentList[0].rect)
                holder.binding.nineGridView.setSingleImageSize(imageSize[0], imageSize[1])
            }
            holder.binding.nineGridView.setOnImageClickListener { position, view ->
                val imageUrlList = ArrayList<String>()
                item.attachmentList.forEach {
                    imageUrlList.add(it.attDir)
                }
                imageWatcher.show(view as ImageView, holder.binding.nineGridView.imageViews, imageUrlList)
            }
            holder.binding.nineGridView.setAdapter(NineImageAdapter(context, mRequestOptions, mDrawableTransitionOptions, item.attachmentList))

        } else {
            holder.binding.nineGridView.visibility = View.GONE
        }

        //点赞
        if (item.likeList.isEmpty() && item.commentList.isEmpty()) {
            //都为空，不显示
            holder.binding.layoutPraiseAndComment.visibility = View.GONE
        } else {
            holder.binding.layoutPraiseAndComment.visibility = View.VISIBLE
            if (item.likeList.isNotEmpty() && item.commentList.isNotEmpty()) {
                holder.binding.viewLine.visibility = View.VISIBLE
            } else {
                holder.binding.viewLine.visibility = View.GONE
            }


            //是否显示点赞列表
            if (item.likeList.isNotEmpty()) {
                holder.binding.praiseContent.visibility = View.VISIBLE
                holder.binding.praiseContent.text = SpanUtils.makePraiseSpan(context, item.likeList)
            } else {
                holder.binding.praiseContent.visibility = View.GONE
            }
            //是否显示评论列表
            if (item.commentList.isNotEmpty()) {
                holder.binding.verticalCommentWidget.visibility = View.VISIBLE
                // Comments are handed the row position and the reply listener, so a reply tap can
                // be matched back to this post.
                holder.binding.verticalCommentWidget.addComments(holder.layoutPosition, item.commentList, true, mCommentReplyClickListener)
            } else {
                holder.binding.verticalCommentWidget.visibility = View.GONE
            }
        }

        //地址定位
        if (TextUtils.isEmpty(item.cityAreaLabel)) {
            holder.binding.postLocation.visibility = View.GONE
        } else {
            holder.binding.postLocation.visibility = View.VISIBLE
            holder.binding.postLocation.text = item.cityAreaLabel
            holder.binding.postLocation.setOnClickListener { mOnPostClickListener.onSeeAddress(holder.layoutPosition) }
        }
        //发布时间
        holder.binding.postPublishTime.setText(item.diffTime)
        //点赞或评论点击
        holder.binding.imgClickPraiseOrComment.setOnClickListener { view ->
            val context = context
            // The popup needs an Activity context. If the adapter context is anything else, the
            // tap does nothing.
            if (context is Activity) {
                if (mCommentOrPraisePopupWindow == null) {
                    mCommentOrPraisePopupWindow = CommentOrPraisePopupWindow(context)

                }
                // The listener and position are set again on every tap, because the single popup
                // was last set up for whichever row was tapped before.
                mCommentOrPraisePopupWindow!!.setOnPraiseOrCommentClickListener(mOnPostClickListener)
                    .setCurrentPosition(holder.layoutPosition)
                // A second tap while the popup is open closes it rather than opening it again.
                if (mCommentOrPraisePopupWindow!!.isShowing) {
                    mCommentOrPraisePopupWindow!!.dismiss()
                } else {
                    //显示悬浮PopupWindow
                    mCommentOrPraisePopupWindow!!.showPopupWindow(view)
                }
            }
        }

    }

    override fun inflateBinding(viewType: Int, inflater: LayoutInflater, container: ViewGroup): ItemCirclePostBinding {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        return ItemCirclePostBinding.inflate(inflater, container, false)
    }


    /**
     * This updates the field only. Rows that are already bound keep their delete button state
     * until they are bound again.
     */
    fun setRole(role: String) {
        this.role = role
    }

}

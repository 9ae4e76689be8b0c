/*
 * A popup with like and comment buttons. One instance is reused: the caller sets the listener and
 * the post position, then calls showPopupWindow. Both buttons report the stored position, so it
 * must be set before each showing.
 */
package com.xd.gxm.android.ui.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.xd.gxm.android.databinding.PopupWindowPraiseOrCommentViewBinding
import com.xd.gxm.android.view.friendcircle.OnPostClickListener

/**
 * Like / comment popup shown to the left of a post's button; reports the tap with the post's
 * position, then closes.
 */
class CommentOrPraisePopupWindow(activity: Activity) : PopupWindow() {
    private val binding = PopupWindowPraiseOrCommentViewBinding.inflate(activity.layoutInflater)
    private var listener: OnPostClickListener? = null
    private var currentPosition = 0

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // A focusable PopupWindow with a background drawable is dismissed by a touch outside it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.layoutPraise.setOnClickListener {
            // The popup is dismissed before the listener runs, so the listener may open other UI.
            dismiss()
            listener?.onOnLikeClick(currentPosition)
        }
        binding.layoutComment.setOnClickListener {
            dismiss()
            listener?.onCommentClick(currentPosition)
        }
    }

    fun setOnPraiseOrCommentClickListener(listener: OnPostClickListener): CommentOrPraisePopupWindow {
        this.listener = listener
        return this
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    fun showPopupWindow(anchor: View) {
        // Measured unbounded so the size is known before the first show.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // x shifts the popup left by its full width, putting its right edge at the anchor's left
        // edge. y centres it on the anchor: with an anchor 40px high and a popup 60px high the
        // offset is -50, so the popup's top sits 10px above the anchor's top.
        showAsDropDown(anchor, -contentView.measuredWidth, -(anchor.height + contentView.measuredHeight) / 2)
    }
}

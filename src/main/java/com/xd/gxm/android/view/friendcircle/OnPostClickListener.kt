package com.xd.gxm.android.view.friendcircle

/**
 * Actions on the circle post at an adapter position.
 */
interface OnPostClickListener {
    fun onOnLikeClick(position: Int)
    fun onCommentClick(position: Int)
    fun onPostDelete(position: Int)
    fun onCircleDetail(position: Int)
    fun onSeeAddress(position: Int)
}

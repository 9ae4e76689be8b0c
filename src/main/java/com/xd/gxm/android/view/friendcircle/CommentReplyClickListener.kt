package com.xd.gxm.android.view.friendcircle

import com.xd.gxm.api.response.CommentEntity

/**
 * Actions on a comment of the post at position; commentIndex is the comment's index in the post's
 * comment list.
 */
interface CommentReplyClickListener {
    fun onCommentReplyClick(position: Int, commentEntity: CommentEntity)
    fun onCommentDeleteClick(position: Int, commentEntity: CommentEntity, commentIndex: Int)
}

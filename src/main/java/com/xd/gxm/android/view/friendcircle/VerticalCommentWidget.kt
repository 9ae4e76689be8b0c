/*
 * addComments clears the widget and builds one TextView per comment, colouring names with the
 * theme colour through spans. The post position, the comment and its list index go to the
 * CommentReplyClickListener, so the caller can tell which comment of which post was acted on.
 */
package com.xd.gxm.android.view.friendcircle

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.xd.gxm.android.R
import com.xd.gxm.api.response.CommentEntity

/**
 * The comments of one post, one line each: "name: content", or "name 回复 pname: content" for a
 * reply. When clickable, a tap on a line replies to that comment and a long press deletes it.
 */
class VerticalCommentWidget : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = VERTICAL
    }

    fun addComments(position: Int, comments: List<CommentEntity>, clickable: Boolean, listener: CommentReplyClickListener) {
        removeAllViews()
        val nameColor = ContextCompat.getColor(context, R.color.theme)
        comments.forEachIndexed { index, comment ->
            val text = SpannableStringBuilder()
            appendName(text, comment.accountName, nameColor)
            // A paccountId of 0 marks a direct comment; any other value adds the name of the
            // account being replied to.
            if (comment.paccountId != 0L) {
                text.append(" 回复 ")
                appendName(text, comment.paccountName, nameColor)
            }
            text.append(": ").append(comment.content)
            val line = TextView(context)
            line.text = text
            // When not clickable, no listeners are set and the lines ignore taps.
            if (clickable) {
                line.setOnClickListener { listener.onCommentReplyClick(position, comment) }
                line.setOnLongClickListener {
                    listener.onCommentDeleteClick(position, comment, index)
                    // Returning true consumes the long press so it does not also fire the click.
                    true
                }
            }
            addView(line)
        }
    }

    private fun appendName(text: SpannableStringBuilder, name: String, color: Int) {
        // The span covers only the text appended here, found from the length before and after;
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking the colour.
        val start = text.length
        text.append(name)
        text.setSpan(ForegroundColorSpan(color), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

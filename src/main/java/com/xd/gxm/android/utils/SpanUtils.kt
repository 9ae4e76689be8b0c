package com.xd.gxm.android.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.xd.gxm.android.R
import com.xd.gxm.api.response.LikeEntity

object SpanUtils {
    /** The line of likes under a post: "♥ " and the likers' names, in the theme colour, joined by "，". */
    fun makePraiseSpan(context: Context, likeList: List<LikeEntity>): SpannableStringBuilder {
        val text = SpannableStringBuilder("♥ ")
        likeList.forEachIndexed { i, like ->
            if (i > 0) text.append("，")
            val start = text.length
            text.append(like.accountName)
            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }
}

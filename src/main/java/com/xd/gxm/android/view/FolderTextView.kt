/*
 * folded and maxLines are kept in step. Every constructor calls initView, which sets the folded
 * state and the click listener. Each tap flips the flag and then sets maxLines from it.
 */
package com.xd.gxm.android.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text folded to FOLD_LINES lines with an ellipsis; a tap unfolds it, another folds it again.
 */
class FolderTextView : AppCompatTextView {

    /**
     * Starts true to match the FOLD_LINES limit initView applies.
     */
    private var folded = true

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = FOLD_LINES
        // A view holds one click listener, so a listener set on this view later replaces the fold
        // toggle.
        setOnClickListener {
            folded = !folded
            maxLines = if (folded) FOLD_LINES else Int.MAX_VALUE
        }
    }

    companion object {
        const val FOLD_LINES = 3
    }
}

/*
 * Shows a spinner with no progress value; the init block sets indeterminate mode after every
 * constructor, whatever the layout attributes said.
 */
package com.xd.gxm.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Spinning loading circle (an indeterminate ProgressBar).
 */
class LoadCircleView : ProgressBar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        isIndeterminate = true
    }
}

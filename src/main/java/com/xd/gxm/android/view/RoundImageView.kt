/*
 * Image view that is an oval unless its attributes gave a corner radius; the constructor without
 * attributes always makes it oval.
 */
package com.xd.gxm.android.view

import android.content.Context
import android.util.AttributeSet
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The app's name for RoundedImageView: round (oval) unless the layout gives riv_corner_radius.
 */
open class RoundImageView : RoundedImageView {

    constructor(context: Context) : super(context) {
        isOval = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // A radius of 0 after the superclass has read the attributes means none was set, or it was
        // set to 0.
        if (cornerRadius == 0f) isOval = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (cornerRadius == 0f) isOval = true
    }
}

package com.xd.gxm.android.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp and sp to pixels, by the display's metrics.
 */
object PixelUtil {
    fun dp2Px(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    fun sp2Px(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)
}

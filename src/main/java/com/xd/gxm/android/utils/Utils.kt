/*
 * Status bar height in whole pixels, truncated from StatusBarUtils' float.
 */
package com.xd.gxm.android.utils

import android.content.Context

object Utils {
    fun calcStatusBarHeight(context: Context): Int = StatusBarUtils.getStateBarHeight(context).toInt()
}

/*
 * Each function changes the decor view's systemUiVisibility by OR-ing flags in or masking them
 * out, so other flags already set are kept. statusBarColor only takes effect with
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on the window, which is why both colour paths add it.
 */
package com.xd.gxm.android.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar look: icon style ("dark-content" = dark icons on a light bar, "white-content" = light
 * icons), drawing under a transparent bar, a bar colour, and the bar's height.
 */
object StatusBarUtils {
    fun setStyle(activity: Activity, style: String) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (style == "dark-content") {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light-bar bit. Any style other than "dark-content" gives light
            // icons.
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun setTranslucent(activity: Activity, translucent: Boolean) {
        val window = activity.window
        val decor = window.decorView
        // Layout full screen lets content draw under the bar, and stable keeps insets steady while
        // bars change.
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decor.systemUiVisibility = decor.systemUiVisibility or layoutFlags
            window.statusBarColor = Color.TRANSPARENT
        } else {
            // Turning translucency off removes the layout flags but leaves the bar colour as it
            // was.
            decor.systemUiVisibility = decor.systemUiVisibility and layoutFlags.inv()
        }
    }

    fun setColor(activity: Activity, color: Int, animated: Boolean) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The colour is set immediately.
        activity.window.statusBarColor = color
    }

    fun getStateBarHeight(context: Context?): Float {
        val res = context?.resources ?: Resources.getSystem()
        // The height comes from the platform dimen named status_bar_height; a missing resource
        // gives 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id).toFloat() else 0f
    }
}

/*
 * Builds a title bar from an inflated layout that has a background container plus left, center and
 * right text views. Most setters return the view itself, so calls can be chained after
 * construction. The status bar methods cast the context to Activity, so the view must live in an
 * Activity before they are called. The left text acts as the back control and the right text as an
 * optional action, which can be an icon with text or a coloured button.
 */
package com.xd.gxm.android.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.xd.gxm.android.R
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.StatusBarUtils

open class NavigationView : RelativeLayout {

    /**
     * These are assigned in initView during construction, so the !! uses below rely on the layout
     * having these ids.
     */
    private var mNavigationBackground: RelativeLayout? = null
    private var mNavigationLeftText: TextView? = null
    private var mNavigationCenterText: TextView? = null
    private var mNavigationRightText: TextView? = null

    constructor(context: Context?) : super(context) {
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }
    private fun initView() {
        inflate(context, R.layout.public_title, this)
        mNavigationBackground = findViewById<View>(R.id.navigation_background) as RelativeLayout
        mNavigationLeftText = findViewById<View>(R.id.navigation_left_text) as TextView
        mNavigationCenterText = findViewById<View>(R.id.navigation_center_text) as TextView
        mNavigationRightText = findViewById<View>(R.id.navigation_right_text) as TextView
    }

    /**
     * A context that is not an Activity makes this cast throw ClassCastException. The same holds
     * for the other status bar methods.
     */
    fun setDarkContent(): NavigationView {
        StatusBarUtils.setStyle(context as Activity, "dark-content")
        return this
    }

    fun setWhiteContent(): NavigationView {
        StatusBarUtils.setStyle(context as Activity, "white-content")
        return this
    }

    fun setTranslucent(): NavigationView {
        // Top padding equal to the status bar height keeps the bar's content below a translucent
        // status bar. toInt drops any fractional pixel.
        mNavigationBackground?.setPadding(0, StatusBarUtils.getStateBarHeight(context).toInt(), 0, 0)
        StatusBarUtils.setTranslucent(context as Activity, true)
        return this
    }

    /**
     * Unlike the other setters this returns Unit, so it must end a call chain.
     */
    fun setStatusBarColor(color: Int, animated: Boolean) {
        StatusBarUtils.setColor(context as Activity, color, animated)
    }

    /**
     * Each call replaces the previous click listener on the left text.
     */
    open fun setNavigationBack(callback: () -> Unit): NavigationView {
        mNavigationLeftText?.setOnClickListener {
            callback()
        }
        return this
    }

    open fun setNavigationTitle(title: String): NavigationView {
        mNavigationCenterText?.text = title
        return this
    }

    /**
     * color is a resource id, not a colour value. setNavigationBackgroundColor takes the value
     * instead.
     */
    open fun setNavigationBackgroundResource(color: Int) : NavigationView {
        mNavigationBackground!!.setBackgroundResource(color)
        return this
    }

    open fun setNavigationBackgroundColor(color: Int) : NavigationView {
        mNavigationBackground!!.setBackgroundColor(color)
        return this
    }

    open fun setNavigationMissLeftIcon(): NavigationView {
        mNavigationLeftText?.visibility = View.GONE
        return this
    }

    open fun setNavigationRightIcon(title: String, res: Int?, callback: () -> Unit): NavigationView {
        // With a null res, any drawable already on the right text is left in place. Otherwise the
        // drawable goes on the end side at its intrinsic size.
        if (res != null) {
            val drawable = ContextCompat.getDrawable(context, res)
            mNavigationRightText?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
        // That is 6 dp on each side, converted to pixels and truncated to whole pixels.
        val padding = PixelUtil.dp2Px(6.0f).toInt();
        mNavigationRightText?.setPadding(padding, 0, padding, 0)
        mNavigationRightText?.visibility = View.VISIBLE
        mNavigationRightText?.text = title
        mNavigationRightText?.setOnClickListener {
            callback()
        }
        return this
    }

    /**
     * color is a colour resource resolved through ContextCompat.getColor, and backColor is a
     * resource set as the background. The 12 dp padding is wider than the icon variant, and any
     * drawable set by setNavigationRightIcon stays.
     */
    open fun setNavigationRightItem(title: String, color: Int, backColor: Int, callback: () -> Unit): NavigationView {
        val padding = PixelUtil.dp2Px(12.0f).toInt();
        mNavigationRightText?.setPadding(padding, 0, padding, 0)
        mNavigationRightText?.visibility = View.VISIBLE
        mNavigationRightText?.text = title
        mNavigationRightText?.setTextColor(ContextCompat.getColor(context, color))
        mNavigationRightText?.setBackgroundResource(backColor)
        mNavigationRightText?.setOnClickListener {
            callback()
        }
        return this
    }
}

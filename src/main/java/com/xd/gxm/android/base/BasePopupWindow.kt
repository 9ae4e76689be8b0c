/*
 * Builds a popup window entirely in its constructor. It inflates a view binding with the anchor
 * view's context, calls initView and initData, and then sets the popup to wrap content, be
 * focusable and have a transparent background. showAtLocation then shows the popup relative to
 * that same anchor.
 */
package com.xd.gxm.android.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import com.xd.gxm.android.MainApplication

abstract class BasePopupWindow<T : ViewBinding>(private val showAtView: View) : PopupWindow() {
    private var baseBinding: T? = null
    protected val binding: T
        get() = baseBinding!!

    init {
        // These abstract calls run while the base class is being constructed, so property
        // initializers in subclasses have not run yet when initView and initData execute.
        baseBinding = inflateBinding(LayoutInflater.from(showAtView.context), null)
        initView()
        initData()
        setWindow()
    }

    protected abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T
    protected abstract fun initView()
    protected abstract fun initData()

    private fun setWindow() {
        //设置PopupWindow的View
        contentView = baseBinding?.root
        //设置PopupWindow弹出窗口的宽
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置PopupWindow弹出窗口的高
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置PopupWindow弹出窗口可点击
        isFocusable = true
        //背景透明
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    open fun showAtLocation(gravity: Int, x: Int, y: Int) {
        //显示PopupWindow
        this.showAtLocation(this.showAtView, gravity, x, y)
    }

    /**
     * dp 转像素
     */
    protected fun dp2px(dpVal: Float): Int {
        // The conversion uses the application's display metrics and truncates the result; for
        // example, 10dp at density 2.75 gives 27.5, which becomes 27.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal, MainApplication.instance().resources.displayMetrics
        ).toInt()
    }
}

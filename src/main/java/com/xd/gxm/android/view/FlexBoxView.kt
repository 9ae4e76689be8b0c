/*
 * Shows a wrapping row of chip-like items, either plain text labels or icon-plus-text items. Every
 * constructor inflates a layout holding an inner FlexboxLayout, and the chips go into that inner
 * layout, not into this view. The styling fields set text size, colour, background, padding,
 * margins and height in dp. Each item reads them when it is built, so a style setter affects only
 * the items created after it is called. Each call to setTitleList or setIconTitleList first clears
 * the items that are already there.
 */
package com.xd.gxm.android.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.xd.gxm.android.R
import com.xd.gxm.api.response.WelfareItem

open class FlexBoxView : FlexboxLayout {

    /**
     * Inner container from the inflated layout; it is assigned in initView, which every
     * constructor calls, so it is set before any list setter can run.
     */
    private lateinit var mFlexBoxLayout: FlexboxLayout

    //文字背景
    private var itemBackgroundResource = R.drawable.box_text_gray_r2

    //文字列表
    private val setTitleList: ArrayList<String> = ArrayList()

    //文字大小
    private var textSize = 12f

    //Horizontal内容距离左右的距离
    private var paddingHorizontal = 6f

    //Item间距
    private var marginEnd = 6f

    //底部间距
    private var marginBottom = 6f

    //文字颜色
    private var textColor = Color.parseColor("#ff6a6a76")

    //Item的高度
    private var iHeight = 20f

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    private fun initView() {
        inflate(context, R.layout.public_flex_box_layout, this)
        mFlexBoxLayout = findViewById(R.id.flex_box_layout)
    }

    //传入数据
    open fun setTitleList(list: ArrayList<String>) {
        // Clears the old items first, so each call replaces the content; an empty list leaves the
        // box empty.
        mFlexBoxLayout.removeAllViews()

        for (title in list) {

            mFlexBoxLayout.addView(getTextView(title))
        }

    }

    //传入数据
    open fun setIconTitleList(titleList: ArrayList<WelfareItem>) {
        // Same replace-all behaviour as setTitleList, using each WelfareItem's name as the label
        // and its icon as the image source.
        mFlexBoxLayout.removeAllViews()
        for (item in titleList) {
            mFlexBoxLayout.addView(getIconItem(item.name, item.icon))
        }

    }

    /**
     * Builds a horizontal row with the icon first and the title second. The row gets the same
     * background, padding, height and margins as a text chip, so both kinds of chip line up.
     */
    private fun getIconItem(title: String, icon: String): LinearLayout{
        val textView = TextView(context)
        val imageView = ImageView(context)
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.gravity = Gravity.CENTER_VERTICAL
        linearLayout.background =
            ContextCompat.getDrawable(context, itemBackgroundResource)
        linearLayout.setPadding(
            ScreenUtil.getPxByDp(paddingHorizontal),
            0,
            ScreenUtil.getPxByDp(paddingHorizontal),
            0
        )
        // The width wraps the content and the height is fixed at iHeight dp; with the defaults, a
        // 20dp row holds the 18dp icon with 2dp to spare, centred vertically by the row's gravity.
        var params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ScreenUtil.getPxByDp(iHeight)
        )
        params.gravity = Gravity.CENTER
        params.marginEnd = ScreenUtil.getPxByDp(marginEnd)
        params.bottomMargin = ScreenUtil.getPxByDp(marginBottom)
        linearLayout.layoutParams = params

        // The icon is fixed at 18dp square with a 6dp gap before the text, whatever the chip
        // styling says.
        params = LinearLayout.LayoutParams(
            ScreenUtil.getPxByDp(18f),
            ScreenUtil.getPxByDp(18f)
        )
        params.marginEnd = ScreenUtil.getPxByDp(6f)
        imageView.layoutParams = params

        textView.text = title
        // This is TextView.setTextSize(float), so textSize is taken in sp.
        textView.setTextSize(textSize)
        textView.setTextColor(textColor)

        linearLayout.addView(imageView)
        linearLayout.addView(textView)

        // Glide loads the icon from the icon string after the ImageView is already in the row; if
        // loading fails, ic_gift is shown instead.
        Glide.with(context).load(icon).error(R.drawable.ic_gift).into(imageView)

        return linearLayout
    }

    /**
     * Builds a single centred TextView chip; padding is only horizontal, so the text is centred
     * vertically by gravity inside the fixed iHeight.
     */
    private fun getTextView(title: String): TextView {
        val textView = TextView(context)
        textView.text = title
        textView.setTextSize(textSize)
        textView.setTextColor(textColor)
        textView.gravity = Gravity.CENTER

        textView.background =
            ContextCompat.getDrawable(context, itemBackgroundResource)
        textView.setPadding(
            ScreenUtil.getPxByDp(paddingHorizontal),
            0,
            ScreenUtil.getPxByDp(paddingHorizontal),
            0
        )
        // The margins go only on the end and the bottom, so chips are spaced from the next chip
        // and from the next wrapped line, but not from the container's start or top edge.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ScreenUtil.getPxByDp(iHeight)
        )
        params.gravity = Gravity.CENTER
        params.marginEnd = ScreenUtil.getPxByDp(marginEnd)
        params.bottomMargin = ScreenUtil.getPxByDp(marginBottom)
        textView.layoutParams = params

        return textView
    }


    //文字颜色
    open fun setTextColor(color: Int): FlexBoxView {
        // Every style setter only stores a field and returns this for chaining. Nothing is rebuilt
        // or redrawn, so call the setters before passing the list.
        this.textColor = color
        return this
    }

    //文字背景
    open fun setItemBackgroundResource(drawable: Int): FlexBoxView {
        this.itemBackgroundResource = drawable
        return this
    }

    //文字大小
    open fun setTextSize(size: Float): FlexBoxView {
        this.textSize = size
        return this
    }

    //Item 距离右边距离
    open fun setItemMarginEnd(marginEnd: Float): FlexBoxView {
        this.marginEnd = marginEnd
        return this
    }

    //Item 底部间距
    open fun setItemMarginBottom(marginBottom: Float): FlexBoxView {
        this.marginBottom = marginBottom
        return this
    }

    //文字距离左右的间距
    open fun setPaddingHorizontal(paddingHorizontal: Float): FlexBoxView {
        this.paddingHorizontal = paddingHorizontal
        return this
    }

    //Item的高度
    open fun setItemHeight(iHeight: Float): FlexBoxView {
        this.iHeight = iHeight
        return this
    }
}

/*
 * A RelativeLayout overlay that switches a list screen between a skeleton placeholder, an
 * empty-data panel, network or data error panels, and a hidden state. Every constructor calls
 * initView, which inflates the panel and assigns the lateinit views before any other member can
 * use them. showSkeleton binds a skeleton over a RecyclerView. setState and setResponseCode then
 * replace it, since every branch except SKELETON hides and clears the stored skeleton screen. The
 * texts from setEmptyText are kept in fields and reapplied each time the EMPTY look is shown.
 */
package com.xd.gxm.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.xd.gxm.android.R
import com.xd.gxm.http.ResultCode

class EmptyView : RelativeLayout, View.OnTouchListener {

    /**
     * Kept so a later state change can hide the skeleton; null whenever none is bound.
     */
    private var mSkeletonScreen: RecyclerViewSkeletonScreen? = null
    private lateinit var mEmptyView: RelativeLayout
    private lateinit var mEmptyImage: ImageView
    private lateinit var mEmptyText: TextView
    private lateinit var mEmptyButton: MediumTextView
    /**
     * Last state applied by setState or setResponseCode.
     */
    private var state: STATE = STATE.EMPTY
    /**
     * Applied to the panel only by the EMPTY look and by the fallback branch of setResponseCode;
     * setEmptyText replaces both texts.
     */
    private var emptyText = "暂无数据"
    private var emptyButtonText = ""

    enum class STATE {
        DATA, ERROR, EMPTY, NORMAL, SKELETON
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Inflating with this as the root attaches the layout as children; any member touching the
     * lateinit views before this runs would throw.
     */
    fun initView() {
        inflate(context, R.layout.public_empty_view, this)
        mEmptyView = findViewById(R.id.empty_view)
        // Routes touches on the panel to onTouch below.
        mEmptyView.setOnTouchListener(this)
        mEmptyImage = findViewById(R.id.empty_image)
        mEmptyText = findViewById(R.id.empty_text)
        mEmptyButton = findViewById(R.id.empty_button)
        mEmptyText.text = ""
    }

    /**
     * Binds only when the adapter is set, a layout is given and page is 0, so a call for page 1 or
     * with a null layout does nothing at all.
     */
    fun showSkeleton(recycleView: RecyclerView, page: Int, skeletonLayout: Int?) {
        if (recycleView.adapter != null && skeletonLayout != null && page == 0) {
            // Shows 20 placeholder rows built from skeletonLayout and keeps the returned screen so
            // later states can hide it.
            mSkeletonScreen = Skeleton.bind(recycleView)
                .adapter(recycleView.adapter)
                .load(skeletonLayout)
                .count(20)
                .color(R.color.white)
                .angle(0)
                .show()
            setState(STATE.SKELETON)
        }
    }

    /**
     * Button text comes first and the message second; the button is made visible before the EMPTY
     * look is applied.
     */
    fun setEmptyText(emptyButtonText: String, emptyText: String) {
        this.emptyButtonText = emptyButtonText
        this.emptyText = emptyText
        mEmptyButton.visibility = VISIBLE
        setState(STATE.EMPTY)
    }


    /**
     * Returns this so it can be chained after other setup calls.
     */
    fun setEmptyButtonOnClickListener(onClickListener: OnClickListener): EmptyView {
        mEmptyButton.setOnClickListener(onClickListener)
        return this
    }

    fun setState(state: STATE) {
        this.state = state
        when (state) {
            // Button visibility is left untouched here. After NORMAL it stays GONE unless
            // setEmptyText has made it visible again.
            STATE.EMPTY -> {
                mSkeletonScreen?.hide()
                mSkeletonScreen = null
                mEmptyView.visibility = VISIBLE
                mEmptyImage.setBackgroundResource(R.drawable.ic_empty_image)
                mEmptyButton.setBackgroundResource(R.drawable.button_theme_r22)
                mEmptyButton.setTextColor(ContextCompat.getColor(context, R.color.white))
                mEmptyButton.text = emptyButtonText
                mEmptyText.text = emptyText
            }
            STATE.ERROR -> {
                mSkeletonScreen?.hide()
                mSkeletonScreen = null
                mEmptyView.visibility = VISIBLE
                mEmptyButton.visibility = VISIBLE
                mEmptyImage.setBackgroundResource(R.drawable.ic_net_error)
                mEmptyButton.setBackgroundResource(R.drawable.box_text_theme_stroke1_r22)
                mEmptyButton.setTextColor(ContextCompat.getColor(context, R.color.theme))
                mEmptyButton.text = "刷新"
                mEmptyText.text = "网络异常"
            }
            STATE.DATA -> {
                mSkeletonScreen?.hide()
                mSkeletonScreen = null
                mEmptyView.visibility = VISIBLE
                mEmptyButton.visibility = VISIBLE
                mEmptyImage.setBackgroundResource(R.drawable.ic_data_error)
                mEmptyButton.setBackgroundResource(R.drawable.box_text_theme_stroke1_r22)
                mEmptyButton.setTextColor(ContextCompat.getColor(context, R.color.theme))
                mEmptyButton.text = "刷新"
                mEmptyText.text = "加载失败，请刷新"
            }
            STATE.NORMAL -> {
                mSkeletonScreen?.hide()
                mSkeletonScreen = null
                mEmptyButton.visibility = GONE
                mEmptyView.visibility = GONE
            }
            // Leaves the bound skeleton in place and only hides the panel over it.
            STATE.SKELETON -> {
                mEmptyButton.visibility = GONE
                mEmptyView.visibility = GONE
            }
        }
    }

    /**
     * Matches responseCode against ResultCode constant names, so "NET_ERROR" picks the network
     * look and "SUCCESS" hides everything. Any bound skeleton is hidden first in every branch.
     */
    fun setResponseCode(responseCode: String, refresh: () -> Unit) {
        mSkeletonScreen?.hide()
        mSkeletonScreen = null
        if (responseCode == ResultCode.SUCCESS.name) {
            state = STATE.NORMAL
            mEmptyButton.visibility = GONE
            mEmptyView.visibility = GONE
        } else if (responseCode == ResultCode.NET_ERROR.name) {
            state = STATE.ERROR
            mEmptyView.visibility = VISIBLE
            mEmptyButton.visibility = VISIBLE
            mEmptyImage.setBackgroundResource(R.drawable.ic_net_error)
            mEmptyButton.setBackgroundResource(R.drawable.box_text_theme_stroke1_r22)
            mEmptyButton.setTextColor(ContextCompat.getColor(context, R.color.theme))
            mEmptyButton.text = "刷新"
            mEmptyText.text = "网络异常"
            // The retry listener replaces any listener set through setEmptyButtonOnClickListener.
            mEmptyButton.setOnClickListener {
                refresh()
            }
        } else if (responseCode == ResultCode.DATA_ERROR.name) {
            state = STATE.DATA
            mEmptyView.visibility = VISIBLE
            mEmptyButton.visibility = VISIBLE
            mEmptyImage.setBackgroundResource(R.drawable.ic_data_error)
            mEmptyButton.setBackgroundResource(R.drawable.box_text_theme_stroke1_r22)
            mEmptyButton.setTextColor(ContextCompat.getColor(context, R.color.theme))
            mEmptyButton.text = "刷新"
            mEmptyText.text = "加载失败，请刷新"
            mEmptyButton.setOnClickListener {
                refresh()
            }
        } else {
            // For any other code, the EMPTY visuals and stored texts are shown while state records
            // ERROR. Button visibility and its listener keep whatever earlier calls set.
            state = STATE.ERROR
            mEmptyView.visibility = VISIBLE
            mEmptyImage.setBackgroundResource(R.drawable.ic_empty_image)
            mEmptyButton.setBackgroundResource(R.drawable.button_theme_r22)
            mEmptyButton.setTextColor(ContextCompat.getColor(context, R.color.white))
            mEmptyButton.text = emptyButtonText
            mEmptyText.text = emptyText
        }
    }

    // Consume all touches so they don't reach the views underneath
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}

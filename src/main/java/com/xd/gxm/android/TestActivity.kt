/*
 * Shows a list of fixed TestBean rows split into groups by tag, with header text drawn above the
 * first row and above each row whose tag differs from the row before it. onCreate sets up the
 * navigation bar, and initView sets up the layout manager, adapter and an item decoration, then
 * gives the list to the adapter. The decoration looks up testBeanList directly by adapter
 * position, so the adapter must hold this same list in the same order.
 */
package com.xd.gxm.android

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityTestBinding
import com.xd.gxm.android.utils.PixelUtil

class TestActivity : BaseActivity<ActivityTestBinding>() {

    companion object {
        const val REQUEST_CODE_SCAN_ONE = 1
    }

    /**
     * Only tag is read by the shown code, and the decoration uses it to decide where a group
     * starts.
     */
    data class TestBean(val name: String, val tag: String)

    /**
     * convert leaves the holder untouched, so each item_test row shows just its inflated layout.
     */
    private val mAdapter =
        object : BaseQuickAdapter<TestBean, BaseViewHolder>(R.layout.item_test) {
            override fun convert(holder: BaseViewHolder, item: TestBean) {

            }
        }

    /**
     * Tags run 1,1,2,2,2,3,3,3,4,4, so groups start, and headers appear, at positions 0, 2, 5 and
     * 8.
     */
    private val testBeanList = arrayListOf<TestBean>(
        TestBean("1", "1"),
        TestBean("1", "1"),
        TestBean("1", "2"),
        TestBean("1", "2"),
        TestBean("1", "2"),
        TestBean("1", "3"),
        TestBean("1", "3"),
        TestBean("1", "3"),
        TestBean("1", "4"),
        TestBean("1", "4"),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setTranslucent()
            .setWhiteContent()
            .setNavigationTitle("测试界面")
            .setNavigationBack { finish() }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        // Draws a section header above the first item and wherever the tag changes
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                val paint = Paint()
                paint.color = Color.parseColor("#3277FF")
                paint.textSize = PixelUtil.sp2Px(16f)
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val child: View = parent.getChildAt(i)
                    val top: Int = child.top
                    val bottom: Int = child.bottom
                    val left: Int = child.getLeft()
                    val right: Int = child.getRight()
                    // The adapter position is used rather than the child index i, so the tag
                    // comparison follows the data after scrolling, when child 0 may be a later
                    // row.
                    val position: Int = parent.getChildAdapterPosition(child)

                    // Position 0 gets the first label, and every later group start shares the
                    // second label.
                    if (position == 0) {
                        // The baseline sits 12dp above the row top, inside the 34dp gap that
                        // getItemOffsets reserves.
                        c.drawText(
                            "已开通的企业直聘",
                            left.toFloat(),
                            top - PixelUtil.dp2Px(12f),
                            paint
                        )
                    } else if (position > 0 && testBeanList[position - 1].tag != testBeanList[position].tag) {
                        c.drawText(
                            "未开通的企业",
                            left.toFloat(),
                            top - PixelUtil.dp2Px(12f),
                            paint
                        )
                    }
                }
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val childAdapterPosition: Int = parent.getChildAdapterPosition(view)
                // Reserves the gap under the same rule as onDraw: position 2 (tag 2 after tag 1)
                // gets 34dp, while position 3 (tag 2 after tag 2) gets none.
                if (childAdapterPosition == 0) {
                    outRect.top = PixelUtil.dp2Px(34f).toInt()
                } else if (testBeanList[childAdapterPosition - 1].tag != testBeanList[childAdapterPosition].tag) {
                    outRect.top = PixelUtil.dp2Px(34f).toInt()
                }
            }

        })

        mAdapter.setList(testBeanList)
    }
}

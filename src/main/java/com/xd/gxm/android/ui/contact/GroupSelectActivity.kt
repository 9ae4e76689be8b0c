/*
 * Shows a selectable contact list sorted by index letter, with a sticky group header decoration
 * and a side index bar. `onCreate` wires the navigation bar, layout manager, adapter,
 * `SuspensionDecoration` and index bar. `initData` replaces `mData` with a fixed list and passes
 * that same list to the adapter, the index bar and the decoration, so all three share one list.
 * The adapter's `convert` reads `mData` by layout position, so `mData` must match the list the
 * adapter shows row for row.
 */
package com.xd.gxm.android.ui.contact

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityGroupSelectBinding
import com.xd.gxm.android.utils.CustomLinearLayoutManager
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.view.IndexBar.bean.ContactItemBean
import com.xd.gxm.android.view.suspension.SuspensionDecoration

/**
 * 按字母索引排序
 */
class GroupSelectActivity : BaseActivity<ActivityGroupSelectBinding>() {

    /**
     * Built in `onCreate` and handed the current list again from `initData`, because `initData`
     * points `mData` at a new list object.
     */
    private var mDecoration: SuspensionDecoration? = null

    /**
     * Backing list for the rows; `convert` indexes it with `holder.layoutPosition` to look at the
     * next row's tag, so it must be in the adapter's order.
     */
    private var mData = arrayListOf<ContactItemBean>()

    private val mAdapter: BaseQuickAdapter<ContactItemBean, BaseViewHolder> =
        object : BaseQuickAdapter<ContactItemBean, BaseViewHolder>(
            R.layout.item_contact
        ) {
            // Always shows the check box and compares each row with its neighbour. Example: with
            // 15 items, a row at position 3 whose tag equals the tag at position 4 gets a 60dp
            // divider indent, while position 14, the last row, gets a flush divider and a 40dp
            // bottom margin.
            override fun convert(holder: BaseViewHolder, item: ContactItemBean) {

                holder.getView<CheckBox>(R.id.item_contact_check_box).visibility = View.VISIBLE
                holder.getView<CheckBox>(R.id.item_contact_check_box).isClickable = true
                holder.getView<TextView>(R.id.item_contact_name).text = item.nickName

                val mTvLine = holder.getView<View>(R.id.item_contact_line)
                val linearParams = mTvLine.layoutParams as RelativeLayout.LayoutParams
                // Indent the divider while the next item stays in the same index group
                if (holder.layoutPosition < (mData.size - 1)) {
                    val tag = item.suspensionTag
                    val nextTag = mData[holder.layoutPosition + 1].suspensionTag
                    if (TextUtils.equals(tag, nextTag)) {
                        linearParams.leftMargin = PixelUtil.dp2Px(60f).toInt()
                    } else {
                        linearParams.leftMargin = 0
                    }
                } else {
                    linearParams.leftMargin = 0
                }


                // The changed params are assigned back so the view picks up the new margin.
                mTvLine.layoutParams = linearParams

                holder.getView<RelativeLayout>(R.id.item_contact_layout).run {
                    val linearParams = layoutParams as RecyclerView.LayoutParams
                    // Only the last row gets the extra bottom space; every other row resets it to
                    // 0, because recycled views keep margins from earlier binds.
                    if (holder.layoutPosition == (mData.size - 1)) {
                        linearParams.bottomMargin = PixelUtil.dp2Px(40f).toInt()
                    } else {
                        linearParams.bottomMargin = 0
                    }
                    layoutParams = linearParams
                }

            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            navigationView.setDarkContent()
                .setTranslucent()
                .setNavigationTitle("选择好友")
                .setNavigationBack { finish() }
        }


        //设置管理器
        val manager = CustomLinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mAdapter
        // Binds whatever list `mData` holds right now; `initData` later supplies the filled list.
        mAdapter.setList(mData)
        //添加RecyclerView自定义分隔线
        mDecoration = SuspensionDecoration(this, mData)
        binding.recyclerView.addItemDecoration(mDecoration!!)

        // The index bar scrolls through the shared manager, so it must be the same instance that
        // was given to the RecyclerView.
        binding.contactIndexBar.setPressedShowTextView(null)//设置HintTextView
            .setNeedRealIndex(false)//设置需要真实的索引
            .setLayoutManager(manager)//设置RecyclerView的LayoutManager

    }

    override fun initData() {
        // Assigns a new list object, so every consumer below has to be given this list again.
        mData = arrayListOf<ContactItemBean>(
            ContactItemBean("啊呀呀呀"),
            ContactItemBean("啊大锤（工程建筑）"),
            ContactItemBean("c"),
            ContactItemBean("c1"),
            ContactItemBean("c2"),

            ContactItemBean("c1"),
            ContactItemBean("c1"),
            ContactItemBean("c2"),
            ContactItemBean("c3"),
            ContactItemBean("d"),
            ContactItemBean("e"),

            ContactItemBean("f"),
            ContactItemBean("g"),
            ContactItemBean("j"),
            ContactItemBean("王图图")

        )
        var list = mData
        mAdapter.setList(list)
        // `invalidate` redraws the bar so it reflects the new source list.
        binding.contactIndexBar.setSourceDatas(mData)
            .invalidate()
        mDecoration?.setDatas(mData)

    }

}

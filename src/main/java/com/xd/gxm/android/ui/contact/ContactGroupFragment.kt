/*
 * Shows a grouped friend list in a RecyclerView with a pinned-header item decoration and an
 * expandable group adapter. initView sets the layout manager and the decoration. initData then
 * fills a GroupAdapter with one collapsed group for each of the four names in friendList, and each
 * group holds the ten child strings "0" to "9".
 */
package com.xd.gxm.android.ui.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.FragmentContactGroupBinding
import com.xd.gxm.android.ui.contact.adapter.GroupAdapter
import com.xd.gxm.android.utils.CustomLinearLayoutManager
import com.xd.gxm.android.view.expand.ExpandGroupItemEntity
import com.xd.gxm.android.view.pinnedheader.PinnedHeaderItemDecoration

class ContactGroupFragment : BaseFragment<FragmentContactGroupBinding>() {

    /**
     * Set in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var customLinearLayoutManager: CustomLinearLayoutManager

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContactGroupBinding {
        return FragmentContactGroupBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // LinearLayoutManager
        customLinearLayoutManager = CustomLinearLayoutManager(context)
        binding.pinnedHeaderRecycleView.layoutManager = customLinearLayoutManager

        //pinned 模拟分组
        binding.pinnedHeaderRecycleView.addItemDecoration(PinnedHeaderItemDecoration())
    }

    /**
     * This is declared below initView, but property initializers run at construction, so the list
     * is ready before initData reads it.
     */
    private val friendList =
        arrayListOf("同行", "同乡", "同校", "未分组好友")

    override fun initData() {

        val groupAdapter = GroupAdapter()
        groupAdapter.setData(obtainDataList())

        binding.pinnedHeaderRecycleView.adapter = groupAdapter

    }

    private fun obtainDataList(): List<ExpandGroupItemEntity<String, String>> {

        val list = mutableListOf<ExpandGroupItemEntity<String, String>>()
        for (item in friendList) {
            val expandGroupItemEntity =
                ExpandGroupItemEntity<String, String>()
            expandGroupItemEntity.setExpand(false)
            expandGroupItemEntity.setParent(item)

            val childList: MutableList<String> = mutableListOf()
            // until excludes 10, so each group gets exactly ten children.
            for (i in 0 until 10) {
                childList.add(i.toString())
            }
            expandGroupItemEntity.setChildList(childList)
            list.add(expandGroupItemEntity)
        }
        return list
    }



}

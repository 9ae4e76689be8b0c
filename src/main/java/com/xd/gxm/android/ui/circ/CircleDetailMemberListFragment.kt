/*
 * Shows a circle's members as a paged list with pull-to-refresh and load-more. The refresh gesture
 * resets `page` to 0 and the load-more gesture advances it, and both then call `loadData`.
 * `loadData` fetches `limit` members starting at offset `page*limit`. A first page replaces the
 * adapter's rows and any later page is appended to them. The adapter binds each member row with
 * the name, years of work, area, avatar and a role badge. After each response, both loading
 * indicators are closed, the empty view is toggled, and the no-more-data flag is set from the size
 * of the page.
 */
package com.xd.gxm.android.ui.circ

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.response.CircleMember
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CircleDetailMemberListFragment() :
    BaseFragment<PublicFragmentBinding>() {
    // The inputs travel in the arguments, so the page is the same when the system makes it again.
    constructor(type: Int, circleId: Long) : this() {
        arguments = bundleOf("type" to type, "circleId" to circleId)
    }
    /**
     * Each access reads the arguments again, and `requireArguments` throws if the fragment holds
     * no arguments.
     */
    private val type get() = requireArguments().getInt("type")
    private val circleId get() = requireArguments().getLong("circleId")
    /**
     * This is a zero-based page index that is turned into an offset in `loadData`; for example,
     * page 2 with limit 10 asks for offset 20.
     */
    private var page = 0;
    private val limit = 10;
    private var mAdapter = object : BaseQuickAdapter<CircleMember, BaseViewHolder>(R.layout.item_circle_member) {
        override fun convert(holder: BaseViewHolder, item: CircleMember) {
            val itemCircleMemberIdentify =
                holder.getView<TextView>(R.id.item_circle_member_identify)
            val itemCircleMemberName = holder.getView<TextView>(R.id.item_circle_member_name)
            val itemCircleMemberAvatar =
                holder.getView<RoundImageView>(R.id.item_circle_member_avatar)
            val itemCircleMemberWorkSkill =
                holder.getView<FlexBoxView>(R.id.item_circle_member_work_skill)
            val itemCircleMemberWorkAge = holder.getView<TextView>(R.id.item_circle_member_work_age)
            val itemCircleMemberAddress = holder.getView<TextView>(R.id.item_circle_member_address)
            itemCircleMemberName.text = item.name

            // Work years are shown only when positive; for example, 3 gives "从业3年". Otherwise the
            // view is hidden and its text cleared, so a recycled row keeps no earlier value.
            if (item.workYear > 0) {
                itemCircleMemberWorkAge.visibility = View.VISIBLE
                itemCircleMemberWorkAge.text = "从业${item.workYear}年"
            } else {
                itemCircleMemberWorkAge.visibility = View.GONE
                itemCircleMemberWorkAge.text = ""
            }
            itemCircleMemberName.text = item.name
            itemCircleMemberWorkSkill.setTitleList(arrayListOf())
            // The two area names are joined with no separator between them.
            itemCircleMemberAddress.text = "${item.liveInArea2Name}${item.liveInArea3Name}"
            Glide.with(itemCircleMemberAvatar).load(item.avatarurl).centerCrop()
                .into(itemCircleMemberAvatar)
            // Visibility is reset on every bind because a recycled row may have been set to
            // INVISIBLE by an earlier member. INVISIBLE keeps the badge's space, so rows stay
            // aligned.
            itemCircleMemberIdentify.visibility = View.VISIBLE
            // Only the roles "master" and "manager" get a badge, each with its own icon and
            // background; any other role hides it.
            if (item.role == "master") {
                itemCircleMemberIdentify.text = "创建人"
                itemCircleMemberIdentify.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.mipmap.circle_member_created_by),
                    null,
                    null,
                    null
                )
                itemCircleMemberIdentify.setBackgroundResource(R.drawable.button_gold_linear_r3)
            } else if (item.role == "manager") {
                itemCircleMemberIdentify.text = "管理员"
                itemCircleMemberIdentify.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.mipmap.circle_member_administrators),
                    null,
                    null,
                    null
                )
                itemCircleMemberIdentify.setBackgroundResource(R.drawable.button_cyan_linear_r3)
            } else {
                itemCircleMemberIdentify.visibility = View.INVISIBLE
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PublicFragmentBinding {
        return PublicFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, so `loadData` asks for the next offset.
            page++
            loadData()
        }
        val manager = LinearLayoutManager(context)
        manager.orientation = (LinearLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    private fun loadData() {
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val entity = CircleApiImpl.getCircleMemberList(circleId,limit,page*limit)
            // Success is recognised by comparing the response code with the enum constant's name.
            if (entity.code == ResultCode.SUCCESS.name) {
                if (page == 0) {
                    mAdapter.setList(entity.data?.list)
                } else {
                    entity.data?.list?.let {
                        mAdapter.addData(it)
                    }
                }
            } else {
                // On failure the current rows stay as they are and only the server message is
                // shown.
                ToastUtil.toastShortMessage(entity.message)
            }
            // Both indicators are finished because the same method serves refresh and load-more,
            // and only the active one is affected. The argument is a delay in milliseconds.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // The empty view is enabled only when the adapter has no rows at all.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
            // A page shorter than the limit means there is nothing more to load
            binding.refreshLayout.setNoMoreData(!(entity.data?.list != null && entity.data!!.list!!.size==limit))
        }
    }

    override fun initData() {}
}

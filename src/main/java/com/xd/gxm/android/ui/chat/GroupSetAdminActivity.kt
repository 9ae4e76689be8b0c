/*
 * Shows a chat group's owner and its admins in two lists, loaded once from the group-detail API
 * using the group id passed in the "ParamsJson" extra. The first list holds the Owner, whose edit
 * button opens the owner-transfer screen. The second grid holds the Admins plus entries with
 * accountId -1 that act as add and remove buttons; both open GroupAddAdminActivity, each with a
 * different action. memberList, filled by loadData, is the state each of these launches hands on
 * through MemberManager. When a launched screen returns RESULT_OK, this activity passes RESULT_OK
 * up and closes.
 */
package com.xd.gxm.android.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityGroupSetAdminBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.response.MemberListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class GroupSetAdminActivity : BaseActivity<ActivityGroupSetAdminBinding>() {

    /**
     * Group id read from the "ParamsJson" extra; it stays empty when the extra is absent, and then
     * no data is loaded.
     */
    private var toConversationId: String = ""

    /**
     * Every member of the group, of all roles, replaced on each successful load; until then it is
     * empty, so a button tapped before loading finishes passes an empty list.
     */
    private var memberList: List<MemberListItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent().setDarkContent().setNavigationTitle("设置管理员")
            .setNavigationBackgroundResource(R.color.transparent).setNavigationBack { finish() }

    }

    override fun initView() {
        if (intent.hasExtra("ParamsJson")) {
            toConversationId = intent.getStringExtra("ParamsJson")!!
            loadData()
        }
        // Five columns for the admin grid, with vertical scrolling turned off so the grid never
        // scrolls by itself.
        val layoutManager: RecyclerView.LayoutManager =
            object : GridLayoutManager(this@GroupSetAdminActivity, 5) {
                override fun canScrollVertically() = false
            }
        binding.recycleView1.setLayoutManager(LinearLayoutManager(this@GroupSetAdminActivity))
        binding.recycleView1.setAdapter(mAdapter1)
        binding.recycleView2.setLayoutManager(layoutManager)
        binding.recycleView2.setAdapter(mAdapter2)
    }

    private fun loadData() {
        lifecycleScope.launch {
            showLoading()
            val resultDto = ChatGroupApiImpl.getChatGroupDetail(toConversationId)
            hideLoading()
            // The response code is compared with the enum constant's name as a string.
            if (resultDto.code == ResultCode.SUCCESS.name) {
                val chatDetail = resultDto.data
                memberList = resultDto.data!!.memberList
                val items = chatDetail?.memberList
                val ownerList: MutableList<MemberListItem> = mutableListOf<MemberListItem>()
                val directorList: MutableList<MemberListItem> = ArrayList()
                if (items != null) {
                    // Roles are matched exactly and case-sensitively: "Owner" goes to the first
                    // list, "Admin" to the grid, and any other role is left out of both.
                    for (i in items.indices) {
                        if (items[i].role == "Owner") {
                            ownerList.add(items[i])
                        }
                        if (items[i].role == "Admin") {
                            directorList.add(items[i])
                        }
                    }
                }
                mAdapter1.setList(ownerList)

                // The count is taken before the button entries are appended, so 3 admins show
                // "3/10" even though the grid then holds 5 cells.
                val masterName = "管理员（" + directorList.size + "/10）"
                // Entries with accountId -1 are shown as add/remove buttons
                if (directorList.size == 0) {
                    val item = MemberListItem()
                    item.accountId = -1
                    item.accountName = "添加成员"
                    directorList.add(item)
                } else if (directorList.size == 10) {
                    val item = MemberListItem()
                    item.accountId = -1
                    item.accountName = "删除成员"
                    directorList.add(item)
                } else {
                    var item = MemberListItem()
                    item.accountId = -1
                    item.accountName = "添加成员"
                    directorList.add(item)
                    item = MemberListItem()
                    item.accountId = -1
                    item.accountName = "删除成员"
                    directorList.add(item)
                }
                binding.title.setText(masterName)
                mAdapter2.setList(directorList)
            } else {
                ToastUtil.toastShortMessage(resultDto.message)
            }
        }
    }

    /**
     * Owner row: name, avatar, and an edit button that starts the transfer screen with the group
     * id, the full memberList and the TRANSFER_OWNER action.
     */
    private val mAdapter1: BaseQuickAdapter<MemberListItem, BaseViewHolder> =
        object : BaseQuickAdapter<MemberListItem, BaseViewHolder>(R.layout.item_group_personnel) {
            override fun convert(holder: BaseViewHolder, item: MemberListItem) {
                holder.getView<TextView>(R.id.item_circle_name).text = item.accountName
                val img =
                    holder.getView<RoundImageView>(R.id.avatar_image)
                Glide.with(img!!).load(item.avatarurl).centerCrop().into(img)

                val editBtn = holder.getView<View>(R.id.edit_btn)
                editBtn?.setOnClickListener {
                    MemberManager.setGroupId(toConversationId)
                        .setMemberList(memberList)
                        .setAction(ACTION.TRANSFER_OWNER)
                        .go(context, GroupTransferOwnerActivity::class.java)
                }
            }
        }

    /**
     * Admin grid: the button entries are recognised by accountId -1 together with the exact label
     * text, so the labels set in loadData and checked here must stay identical.
     */
    private val mAdapter2: BaseQuickAdapter<MemberListItem, BaseViewHolder> =
        object :
            BaseQuickAdapter<MemberListItem, BaseViewHolder>(R.layout.item_circle_member_avatar) {
            override fun convert(holder: BaseViewHolder, item: MemberListItem) {
                val img =
                    holder.getView<RoundImageView>(R.id.item_circle_member_avatar)
                holder.setText(R.id.item_circle_member_name, item.accountName)
                // Only the two button entries get a background drawable and a click listener here;
                // real admin cells only load their avatar.
                if (item.accountId == -1 && item.accountName == "添加成员") {
                    if (img != null) {
                        img.background =
                            ContextCompat.getDrawable(context, R.mipmap.group_member_add)
                    }
                    img?.setOnClickListener {
                        MemberManager.setGroupId(toConversationId)
                            .setMemberList(memberList)
                            .setAction(ACTION.ADD_ADMIN)
                            .go(context, GroupAddAdminActivity::class.java)
                    }
                } else if (item.accountId == -1 && item.accountName == "删除成员") {
                    if (img != null) {
                        img.background =
                            ContextCompat.getDrawable(context, R.mipmap.group_member_sub)
                    }
                    img?.setOnClickListener {
                        MemberManager.setGroupId(toConversationId)
                            .setMemberList(memberList)
                            .setAction(ACTION.REMOVE_ADMIN)
                            .go(context, GroupAddAdminActivity::class.java)
                    }
                } else img?.let { Glide.with(it).load(item.avatarurl).centerCrop().into(it) }
            }
        }

    /**
     * Any request code is accepted: a RESULT_OK from a launched screen is passed up and this
     * screen closes instead of reloading its lists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}

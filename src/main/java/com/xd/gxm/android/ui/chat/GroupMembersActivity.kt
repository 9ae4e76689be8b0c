/*
 * Shows a group's members in a five-column grid, followed by action cells that depend on the
 * caller's role in the group. initView reads the group id from the "ParamsJson" extra and calls
 * loadData, which fetches the group detail inside lifecycleScope. loadData stores the role and the
 * plain member list, then gives the adapter the members plus any placeholder cells. The result
 * launcher calls loadData again when a screen started through it returns RESULT_OK.
 */
package com.xd.gxm.android.ui.chat

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityGroupMembersBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.response.ChatGroupDetailRespose
import com.xd.gxm.api.response.MemberListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class GroupMembersActivity : BaseActivity<ActivityGroupMembersBinding>() {
    /**
     * Group id taken from the intent extra; MemberAdapter reads it when opening the add or remove
     * screen.
     */
    var toConversationId = "";
    private var role = "";
    /**
     * Members exactly as the server returns them, without placeholder cells; MemberAdapter passes
     * this list to MemberManager.
     */
    var memberList: List<MemberListItem> = ArrayList()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val startActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            loadData()
        }
    }
    private val mAdapter= MemberAdapter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent()
            .setDarkContent().setNavigationTitle("群成员").setNavigationBack {
                this.finish()
            }
    }

    override fun initView() {
        val gm = MemberGridLayoutManager(this)
        binding.recyclerView.layoutManager = gm
        binding.recyclerView.adapter = mAdapter
        // Without this extra nothing is fetched and the grid stays empty.
        if(intent.hasExtra("ParamsJson")){
            val paramsJson =intent.getStringExtra("ParamsJson")
            toConversationId = paramsJson!!
            loadData()
        }

    }

    private fun loadData() {
        lifecycleScope.launch {
            showLoading()
            val entity  = ChatGroupApiImpl.getChatGroupDetail(toConversationId)
            if (entity.code == ResultCode.SUCCESS.name) {
                val response = entity.data as ChatGroupDetailRespose
                role = response.role!!
                println("获取群详情22$response")
                memberList = response.memberList
                var datas = response.memberList
                // For example, role "Member" gives the members plus an add cell, and any other
                // non-empty role also adds a remove cell. With an empty role the adapter is never
                // updated.
                if(response.role != "") {
                    // Placeholder entries (accountId -1) are shown as add/remove buttons
                    val item = MemberListItem().apply {
                        accountId = -1
                        accountName = "添加成员"
                    }
                    datas = (datas + item) as MutableList

                    if (response.role != "Member") {
                        val item1 = MemberListItem().apply {
                            accountId = -1
                            accountName = "删除成员"
                        }
                        datas = (datas + item1) as MutableList
                    }
                    mAdapter.setList(datas)

                }

            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
            // Runs after both the success branch and the toast branch, so the loading indicator is
            // dismissed either way.
            hideLoading()
        }
    }
}

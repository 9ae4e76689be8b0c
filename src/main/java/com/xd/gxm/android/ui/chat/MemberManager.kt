/*
 * Provides the base screen for picking contacts or group members in one of several modes, such as
 * adding, removing, muting or transferring ownership. Callers chain the companion's setters to
 * fill one shared Intent, then call go() to launch a concrete subclass. In the launched screen,
 * initData reads the group id, the member list and the mode back from the extras. Subclasses fill
 * contactList and call refreshAdapter to push it to the index bar, the sticky-header decoration
 * and the adapter. The shared adapter sends row taps to onItemClickListener, and the bottom button
 * runs submit.
 */
package com.xd.gxm.android.ui.chat

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityGroupMemberManageBinding
import com.xd.gxm.android.utils.CustomLinearLayoutManager
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.view.IndexBar.bean.ContactItemBean
import com.xd.gxm.android.view.suspension.SuspensionDecoration
import com.xd.gxm.api.response.MemberListItem

/** The subclasses' short name for the screen modes. */
typealias ACTION = MemberManager.Companion.ACTION

abstract class MemberManager : BaseActivity<ActivityGroupMemberManageBinding>() {

    companion object {

        /**
         * Each mode carries the title shown in the navigation bar; the adapter also compares
         * titles to tell the plain contact list apart from the selecting modes.
         */
        enum class ACTION(val title: String) {
            CONTACT_LIST("联系人"),
            ADD_MEMBER("添加成员"),
            REMOVE_MEMBER("删除成员"),
            CREATE_GROUP("创建群聊"),
            ADD_ADMIN("添加管理员"),
            REMOVE_ADMIN("删除管理员"),
            TRANSFER_OWNER("转让群主"),
            ADD_MUTE("添加禁言"),
            REMOVE_MUTE("解除禁言"),
        }


        private const val GROUP_ID = "GROUP_ID"
        private const val MEMBER_LIST = "MEMBER_LIST"
        private const val ACTION_TYPE = "ACTION_TYPE"

        /**
         * Every launch reuses this one Intent; go() clears its extras once the screen is started.
         */
        private val intent = Intent()

        fun getIntent() = intent

        /**
         * The setters return the companion so calls can be chained, as in
         * setGroupId(id).setAction(mode).go(ctx, cls).
         */
        fun setGroupId(groupId: String): Companion {
            getIntent().putExtra(GROUP_ID, groupId)
            return this
        }

        fun setMemberList(memberList: List<MemberListItem>): Companion {
            getIntent().putExtra(MEMBER_LIST, Gson().toJson(memberList))
            return this
        }
        fun setAction(action: ACTION): Companion {
            // The enum is stored as JSON text and read back with Gson in initData, not as a
            // Serializable extra.
            getIntent().putExtra(ACTION_TYPE, Gson().toJson(action))
            return this
        }

        /**
         * The context is cast to Activity, so go() must be called with an Activity. Request code
         * 1001 lets the caller match the result. Clearing the extras afterwards stops the next
         * launch from inheriting this one's group, members or mode.
         */
        fun go(context: Context, clazz: Class<*>) {
            getIntent().component = ComponentName(context, clazz)
            (context as Activity).startActivityIfNeeded(getIntent(), 1001)
            getIntent().replaceExtras(Bundle())
        }
    }

    var mDecoration: SuspensionDecoration? = null

    protected var selectAccountId = ""
    protected var groupId = ""
    protected var memberList: List<MemberListItem> = mutableListOf()
    protected var action = ACTION.CONTACT_LIST

    /**
     * Row positions are looked up in contactList rather than the adapter's own data, so both must
     * hold the same list; refreshAdapter keeps them in step.
     */
    protected val mAdapter =
        object : BaseQuickAdapter<ContactItemBean, BaseViewHolder>(
            R.layout.item_contact
        ) {

            override fun convert(holder: BaseViewHolder, item: ContactItemBean) {

                val line = holder.getView<View>(R.id.item_contact_line)
                val params = line.layoutParams as RelativeLayout.LayoutParams
                // The divider is indented 60dp only while the next row shares the same index tag.
                // For tags A, A, B, row 0 gets 60dp, and rows 1 and 2 get full-width lines because
                // the group changes or the list ends.
                if (holder.layoutPosition < getContactList().size - 1) {
                    val group = item.suspensionTag
                    val nextGroup = getContactList()[holder.layoutPosition + 1].suspensionTag
                    if (group == nextGroup) {
                        params.leftMargin = PixelUtil.dp2Px(60f).toInt()
                    } else {
                        params.leftMargin = 0
                    }
                } else {
                    params.leftMargin = 0
                }

                line.layoutParams = params

                val layout = holder.getView<RelativeLayout>(R.id.item_contact_layout)
                val layoutParams = layout.layoutParams as RecyclerView.LayoutParams
                // The 40dp bottom margin on the last row is set to 0 on every other row, because
                // holders are recycled and would otherwise keep it.
                if (holder.layoutPosition == getContactList().size - 1) {
                    layoutParams.bottomMargin = PixelUtil.dp2Px(40f).toInt()
                } else {
                    layoutParams.bottomMargin = 0
                }
                layout.layoutParams = layoutParams

                val imageView = holder.getView<ImageView>(R.id.item_contact_avatar)
                Glide.with(imageView)
                    .load(item.avatarUrl)
                    .centerCrop()
                    .into(imageView)

                if (!item.remarkName.isNullOrEmpty()) {
                    holder.getView<TextView>(R.id.item_contact_name).text = item.remarkName
                } else {
                    holder.getView<TextView>(R.id.item_contact_name).text = item.nickName
                }

                val checkBox = holder.getView<CheckBox>(R.id.item_contact_check_box)
                checkBox.isChecked = item.select

                if (this@MemberManager.action.title == ACTION.CONTACT_LIST.title) {
                    checkBox.visibility = View.GONE
                } else {
                    checkBox.visibility = View.VISIBLE
                }

                // Rows already in the group are dimmed and their click listener is cleared, since
                // a recycled holder may still carry a listener from an earlier selectable row.
                if (item.inGroup) {
                    checkBox.alpha = 0.4F
                    holder.getView<View>(R.id.item_contact_layout).setOnClickListener(null)
                } else {
                    checkBox.alpha = 1F
                    holder.getView<View>(R.id.item_contact_layout).setOnClickListener {
                        onItemClickListener(checkBox, holder.layoutPosition, item)
                    }

                }


            }
        }

    @JvmField protected var contactList = ArrayList<ContactItemBean>()

    fun getContactList() = contactList

    /**
     * This swaps the reference only; the decoration and adapter keep the old list until
     * refreshAdapter runs.
     */
    fun setContactList(contactList: ArrayList<ContactItemBean>) {
        this.contactList = contactList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack {
                finish()
            }
    }

    override fun initView() {

        CustomLinearLayoutManager(this).let {
            binding.recyclerView.layoutManager = it
            binding.recyclerView.adapter = mAdapter
            // The decoration is created here, so refreshAdapter, which dereferences it with !!,
            // must not run before initView.
            mDecoration = SuspensionDecoration(this, getContactList())
            binding.recyclerView.addItemDecoration(mDecoration!!)

            binding.contactIndexBar
                .setPressedShowTextView(null)
                .setNeedRealIndex(false)
                .setLayoutManager(it)

        }

        binding.addMember.setOnClickListener {
            submit()
        }

    }

    override fun initData() {

        // Each value is read only when its key is present, so a missing extra leaves the field's
        // default, such as the empty group id or CONTACT_LIST.
        if (intent.hasExtra(GROUP_ID)) {
            groupId = intent.getStringExtra(GROUP_ID).toString()
        }

        if (intent.hasExtra(MEMBER_LIST)) {
            // A TypeToken keeps the generic element type, so Gson builds MemberListItem objects
            // rather than untyped maps.
            val type = object : TypeToken<List<MemberListItem>>() {}.type
            val json = intent.getStringExtra(MEMBER_LIST).toString()
            memberList = Gson().fromJson(json, type) as List<MemberListItem>
        }

        if (intent.hasExtra(ACTION_TYPE)) {
            val json = intent.getStringExtra(ACTION_TYPE).toString()
            action = Gson().fromJson(json, ACTION::class.java)
            binding.navigationView.setNavigationTitle(action.title)
        }

    }

    protected fun refreshAdapter() {

        binding.contactIndexBar
            .setSourceDatas(getContactList())
            .invalidate()

        // The decoration gets the current list again, because setContactList may have replaced the
        // one it was built with.
        mDecoration!!.setDatas(getContactList())
        mAdapter.setList(getContactList())
    }

    fun updateBottomText() {

        var number = 0
        // Rows already in the group are not counted. With three selected rows, one of them in the
        // group, the count is 2.
        getContactList().forEach {
            if (it.select && !it.inGroup) {
                number++
            }
        }
        if (number > 0) {
            binding.addMember.text = when (this.action) {
                ACTION.REMOVE_MEMBER -> {
                    "删除${number}个好友"
                }

                ACTION.ADD_ADMIN -> {
                    "添加${number}个管理员"
                }

                ACTION.REMOVE_ADMIN -> {
                    "删除${number}个管理员"
                }

                ACTION.ADD_MUTE -> {
                    "添加${number}个成员"
                }

                ACTION.REMOVE_MUTE -> {
                    "解除${number}个成员"
                }

                // Ownership transfer shows fixed text without the count.
                ACTION.TRANSFER_OWNER -> {
                    "转让群主"
                }

                else -> {
                    "添加${number}个好友"
                }
            }
            // The button bar is shown only while at least one counted row is selected.
            binding.bottomLayout.visibility = View.VISIBLE
        } else {
            binding.bottomLayout.visibility = View.GONE
        }
    }

    protected abstract fun onItemClickListener(view: CheckBox, index: Int, item: ContactItemBean)
    /**
     * Runs when the bottom button is tapped; it does nothing here, and subclasses override it to
     * act on the selection.
     */
    open fun submit() {
    }
}

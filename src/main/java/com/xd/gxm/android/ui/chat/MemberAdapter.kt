/*
 * Binds each MemberListItem to an avatar cell in the members grid. A placeholder is recognised by
 * accountId -1 together with its label. It gets an add or remove icon, and its avatar opens
 * GroupAddMemberActivity through MemberManager with the activity's group id, member list and an
 * action. A real member gets its avatar loaded by Glide, and a tap on its whole cell opens
 * FriendInformationActivity. Recycled holders are reset on every bind so that one cell's icon or
 * listener does not carry over to another.
 */
package com.xd.gxm.android.ui.chat

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.R
import com.xd.gxm.android.ui.contact.FriendInformationActivity
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.response.MemberListItem
import android.widget.LinearLayout

class MemberAdapter(private val activity: GroupMembersActivity) : BaseQuickAdapter<MemberListItem, BaseViewHolder>(R.layout.item_circle_member_avatar, null) {

    override fun convert(holder: BaseViewHolder, item: MemberListItem) {
        val ivAvatarView = holder.getView<RoundImageView>(R.id.item_circle_member_avatar)
        holder.setText(R.id.item_circle_member_name, item.accountName)
        // Cancels any load still pending from the holder's last use, so it cannot overwrite a
        // placeholder icon.
        Glide.with(ivAvatarView).clear(ivAvatarView)
        // Both checks must match the id and label that GroupMembersActivity.loadData gives its
        // placeholder items.
        if (item.accountId==-1&&item.accountName=="添加成员") {
            ivAvatarView.background = ContextCompat.getDrawable(context, R.mipmap.group_member_add)
            ivAvatarView.setOnClickListener {
                // The action set here is the only thing that makes this screen add members rather
                // than remove them.
                MemberManager.setGroupId(activity.toConversationId).setMemberList(activity.memberList).setAction(MemberManager.Companion.ACTION.ADD_MEMBER)
                    .go(context, GroupAddMemberActivity::class.java)
            }

        } else if (item.accountId==-1&&item.accountName=="删除成员") {
            ivAvatarView.background = ContextCompat.getDrawable(context, R.mipmap.group_member_sub)
            ivAvatarView.setOnClickListener {
                MemberManager.setGroupId(activity.toConversationId).setMemberList(activity.memberList).setAction(MemberManager.Companion.ACTION.REMOVE_MEMBER)
                    .go(context, GroupAddMemberActivity::class.java)
            }
        } else {
            // Clears what an earlier placeholder bind left on this recycled view: its icon
            // background, its click listener and its clickable state.
            ivAvatarView.background = null
            ivAvatarView.setOnClickListener(null)
            ivAvatarView.isClickable = false
            Glide.with(ivAvatarView).load(item.avatarurl).centerCrop().into(ivAvatarView)
        }
        val mListItem = holder.getView<LinearLayout>(R.id.list_item)
        // Set for every cell. A placeholder (accountId -1) has no profile; its avatar opens the picker.
        mListItem.setOnClickListener {
            if (item.accountId == -1) return@setOnClickListener
            val bundle = Bundle()
            // A fixed resume id of 0, an empty post code and FRIEND_VIEW make the profile open as
            // a friend view for this account.
            bundle.putLong(GXMConstants.Resume.RESUME_ID, 0)
            bundle.putInt(GXMConstants.Account.ACCOUNT_ID, item.accountId)
            bundle.putString(GXMConstants.Post.POST_CODE, "")
            bundle.putInt(
                GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE,
                GXMConstants.ContactActivityViewType.FRIEND_VIEW
            )
            val intent = Intent(activity, FriendInformationActivity::class.java)
            // The bundle is nested under "paramsJson", the key this screen reads it from.
            intent.putExtra("paramsJson", bundle)
            activity.startActivity(intent)
        }

    }
}

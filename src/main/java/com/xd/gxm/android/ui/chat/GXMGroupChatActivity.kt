/*
 * Hosts a group chat from the Tencent chat UI kit and adds a circle banner above it. initChat
 * checks that the chat is a group, stores its id in conversationId, and places a
 * TUIGroupChatFragment with a new GroupChatPresenter into empty_view. onCreate calls loadData,
 * which asks CircleApiImpl for the latest circle post of whatever conversationId holds at that
 * moment. If the group belongs to a circle, the circle avatar is shown, and possibly a post card.
 * Tapping the avatar or the card opens circle detail for members and circle information for
 * everyone else. Tapping the card also records that post as seen in UserInfo.
 */
package com.xd.gxm.android.ui.chat

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.xd.gxm.android.R
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.ActivityGxmChatActivityBinding
import com.xd.gxm.android.ui.circle.CircleDetailActivity
import com.xd.gxm.android.ui.circle.CircleInformationActivity
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.response.ChatGroupCirclePostEntity
import com.xd.gxm.api.response.CircleLatePostEntity
import com.google.gson.Gson
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GXMGroupChatActivity : GXMBaseChatActivity() {
    private var chatFragment: TUIGroupChatFragment? = null
    private var presenter: GroupChatPresenter? = null
    private val TAG = "GXMGroupChatActivity"

    /**
     * Group id set by initChat; loadData uses it as the key for the circle post request.
     */
    private var conversationId = ""

    override fun initChat(chatInfo: ChatInfo?) {
        chatInfo?.let {
            navigationView.setNavigationTitle(chatInfo.chatName)
            // The right navigation icon opens the group info screen for this chat.
            navigationView.setNavigationRightIcon("", R.mipmap.navigation_more) { startGroupInfo(chatInfo) }
            interviewLayout.visibility = View.GONE
            TUIChatLog.e(TAG, "inti chat $chatInfo")
            // For a non-group chat this logs, shows a toast and returns before any fragment or
            // presenter is created, so conversationId keeps its previous value.
            if (!TUIChatUtils.isGroupChat(chatInfo.type)) {
                TUIChatLog.e(TAG, "init group chat failed , chatInfo = $chatInfo")
                ToastUtil.toastShortMessage("init group chat failed.")
                return
            }
            // The group check above is what allows this cast; if the id is null, the !! throws.
            val groupInfo = chatInfo as GroupInfo
            conversationId = groupInfo.id!!
            chatFragment = TUIGroupChatFragment()
            val bundle = Bundle()
            bundle.putSerializable("chatInfo", groupInfo)
            chatFragment!!.arguments = bundle
            presenter = GroupChatPresenter()
            // The presenter's listeners are registered before the presenter is given to the
            // fragment.
            presenter!!.initListener()
            chatFragment!!.setPresenter(presenter)
            val transaction = supportFragmentManager.beginTransaction()
            // commitAllowingStateLoss lets the replace run even after the activity state has been
            // saved, but the transaction may then be lost when that state is restored.
            transaction.replace(R.id.empty_view, chatFragment!!).commitAllowingStateLoss()
        }
    }

    fun loadData() {
        lifecycleScope.launch(Dispatchers.Main){
            with(CircleApiImpl.circleLatestPost(conversationId)) {
                if (code == ResultCode.SUCCESS.name) {
                    if (data != null) {
                        var chatGroupCirclePostEntity: ChatGroupCirclePostEntity = data as ChatGroupCirclePostEntity
                        // Only groups flagged 1 get the avatar, and the post card also needs a
                        // non-zero circlePostId. For example, flag 1 with circlePostId 0 shows the
                        // avatar only.
                        if (chatGroupCirclePostEntity.isCircleChatGroup == 1){
                            addAvatar(chatGroupCirclePostEntity.circlePost)
                            if (chatGroupCirclePostEntity.circlePost.circlePostId != 0L){
                                addPostView(chatGroupCirclePostEntity.circlePost)
                            }
                        }
                    }
                } else {
                    // On any non-success code, the server message is shown as a toast and nothing
                    // else changes.
                    ToastUtil.toastShortMessage(message)
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadData()
    }
    /**
     * Shows the circle avatar and a badge, and wires a tap on it to the matching circle screen,
     * which depends on membership.
     */
    private fun addAvatar(circleLatePostEntity: CircleLatePostEntity) {
        binding.circleAvatarLayout.visibility = View.VISIBLE
        Glide.with(binding.circleAvatarImage).load(circleLatePostEntity.avatarUrl).into(binding.circleAvatarImage)
        // A membership flag of 1 selects the entry badge; any other value selects the join badge.
        if (circleLatePostEntity.isCircleMember == 1){
            binding.circleAvatarLogo.setBackgroundResource(R.drawable.ic_circle_group_entry)
        }else{
            binding.circleAvatarLogo.setBackgroundResource(R.drawable.ic_circle_group_join)
        }
        binding.circleAvatarLayout.setOnClickListener {
            if (circleLatePostEntity.isCircleMember == 1){
                startActivity(
                    Intent(
                        this@GXMGroupChatActivity,
                        CircleDetailActivity::class.java
                    ).putExtra("paramsJson", Gson().toJson(SearchCircleEntiry(circleId = circleLatePostEntity.circleId)))
                )
            }else{
                startActivity(
                    Intent(
                        this@GXMGroupChatActivity,
                        CircleInformationActivity::class.java
                    ).putExtra("paramsJson", Gson().toJson(SearchCircleEntiry(circleId = circleLatePostEntity.circleId)))
                )
            }
        }
    }
    /**
     * Adds a tappable card for the latest post unless it has already been opened. If chatGroupPost
     * maps circle 5 to 42, a post 42 in circle 5 is skipped, while post 43 is shown.
     */
    private fun addPostView(circleLatePostEntity: CircleLatePostEntity) {
        // Skip the post if the user already opened this one for the circle
        if (UserInfo.instance.chatGroupPost.containsKey(circleLatePostEntity.circleId)){
            val circlePostId = UserInfo.instance.chatGroupPost.get(circleLatePostEntity.circleId)
            if (circlePostId != null && circlePostId == circleLatePostEntity.circlePostId){
                return
            }
        }
        val linearLayout = findViewById<CardView>(R.id.chat_group_post_layout)
        val inflater = layoutInflater
        // The view is inflated with a null parent, so the layout params of the item's root are not
        // applied.
        val postItemView = inflater.inflate(R.layout.item_chat_group_post, null)
        val txtContent = postItemView?.findViewById<TextView>(R.id.post_content)
        txtContent?.text = circleLatePostEntity.content
        val avatarImage = postItemView?.findViewById<ImageView>(R.id.post_avatar)
        if (avatarImage != null){
            Glide.with(avatarImage).load(circleLatePostEntity.avatarUrl).into(avatarImage)
        }
        postItemView?.setOnClickListener {
            // The post id is stored under its circle before navigating, so a later loadData skips
            // the same post; UserInfo.setUserInfo is then called.
            UserInfo.instance.chatGroupPost.put(circleLatePostEntity.circleId, circleLatePostEntity.circlePostId)
            UserInfo.setUserInfo()
            if (circleLatePostEntity.isCircleMember == 1){
                startActivity(
                    Intent(
                        this@GXMGroupChatActivity,
                        CircleDetailActivity::class.java
                    ).putExtra("paramsJson", Gson().toJson(SearchCircleEntiry(circleId = circleLatePostEntity.circleId)))
                )
            }else{
                startActivity(
                    Intent(
                        this@GXMGroupChatActivity,
                        CircleInformationActivity::class.java
                    ).putExtra("paramsJson", Gson().toJson(SearchCircleEntiry(circleId = circleLatePostEntity.circleId)))
                )
            }
            // After a tap the whole card container is hidden, not just this item.
            linearLayout.visibility = View.GONE
        }
        linearLayout.visibility = View.VISIBLE
        // addView appends; the container's existing children are not removed here.
        linearLayout.addView(postItemView)
    }
    /**
     * Resolves GroupInfoActivity by class name and starts it with the chat id under group_id. If
     * the class is not found, the stack trace is printed and nothing opens.
     */
    private fun startGroupInfo(chatInfo: ChatInfo) {
        try {
            val intent = Intent()
            intent.putExtra("group_id", chatInfo.id)
            val forName: Class<*>? = Class.forName("com.xd.gxm.android.ui.chat.GroupInfoActivity")
            intent.component = ComponentName(this, forName!!)
            startActivity(intent)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

}

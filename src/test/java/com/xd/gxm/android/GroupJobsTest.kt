package com.xd.gxm.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.R as ChatR
import com.xd.gxm.android.AppTestSupport.BOSS
import com.xd.gxm.android.AppTestSupport.WORKER
import com.xd.gxm.android.AppTestSupport.idleUntil
import com.xd.gxm.android.AppTestSupport.launch
import com.xd.gxm.android.AppTestSupport.nextStarted
import com.xd.gxm.android.AppTestSupport.signIn
import com.xd.gxm.android.AppTestSupport.texts
import com.xd.gxm.android.ui.chat.GXMGroupChatActivity
import com.xd.gxm.android.ui.chat.GroupCreateActivity
import com.xd.gxm.android.ui.chat.MemberManager
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.request.SetAppApplyRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The chat tab's groups: create one, chat in it, its settings, members, management, QR card and join link. */
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {
    @Before
    fun setUp() {
        AppTestSupport.freshServer()
        // The boss (account 2) and the worker (account 1) become contacts: each asks the other.
        signIn(WORKER)
        runBlocking { ContactApiImpl().apply(SetAppApplyRequest(2)) }
        signIn(BOSS)
        runBlocking { ContactApiImpl().apply(SetAppApplyRequest(1)) }
    }

    /** Creates a group with the worker from the chat tab's "add group chat" screen; returns the chat it opens. */
    private fun createGroup(): Intent {
        MemberManager.setGroupId("").setAction(MemberManager.Companion.ACTION.CREATE_GROUP)
        val screen = launch(GroupCreateActivity::class.java, Intent(MemberManager.getIntent()))
        val list = screen.binding.recyclerView
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.adapter!!.itemCount == 1 }
        layOut(screen)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_contact_layout).performClick()
        assertEquals("添加1个好友", screen.binding.addMember.text.toString())
        screen.binding.addMember.performClick()
        return nextStarted(screen)
    }

    private fun layOut(screen: android.app.Activity) = screen.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
    }

    private fun chat(intent: Intent) = launch(GXMGroupChatActivity::class.java, intent)
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

    @Test
    fun createGroupChat() {
        val opened = createGroup()
        assertEquals(GXMGroupChatActivity::class.java.name, opened.component!!.className)
        val id = opened.getStringExtra("chatId")!!
        assertTrue(id.startsWith("gxm_group_"))
        val detail = runBlocking { ChatGroupApiImpl.getChatGroupDetail(id) }.data!!
        assertEquals(listOf("李娜", "王海"), detail.memberList.map { it.accountName }.sorted())
    }

    @Test
    fun groupChat() {
        val opened = createGroup()
        signIn(WORKER)
        val chat = chat(opened)
        idleUntil { layOut(chat); texts().any { it.contains("邀请了王海") } }
        chat.findViewById<TextView>(ChatR.id.chat_message_input).text = "大家好"
        chat.findViewById<View>(ChatR.id.chat_send_button).performClick()
        signIn(BOSS)
        val boss = chat(opened)
        idleUntil { layOut(boss); texts().contains("大家好") }
    }
}

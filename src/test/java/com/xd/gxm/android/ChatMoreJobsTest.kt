/*
 * Continues the chat-tab scenarios by holding a ChatJobsTest instance and delegating setUp, chat
 * opening and message reading to it, so both classes share one setup: a fresh server, the worker
 * signed in, then the boss. Tests act on one side, switch accounts with signIn and check the other
 * side's chat. Waiting mostly uses waitFor rather than idleUntil, which moves the main clock on
 * 100 ms a turn so screens that hold answers behind delays get past them.
 */
package com.xd.gxm.android

import android.content.Intent
import android.view.View
import com.tencent.qcloud.tuikit.tuichat.R as ChatR
import com.xd.gxm.android.AppTestSupport.BOSS
import com.xd.gxm.android.AppTestSupport.WORKER
import com.xd.gxm.android.AppTestSupport.click
import com.xd.gxm.android.AppTestSupport.idleUntil
import com.xd.gxm.android.AppTestSupport.launch
import com.xd.gxm.android.AppTestSupport.signIn
import com.xd.gxm.android.AppTestSupport.waitFor
import com.xd.gxm.android.AppTestSupport.tap
import com.xd.gxm.android.AppTestSupport.texts
import com.xd.gxm.android.ui.chat.ChatReportActivity
import com.xd.gxm.android.ui.chat.GXMC2CChatActivity
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.request.UserDeliveryPostData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat tab, more of the one-to-one chat: résumés, location, unsuitable, chat settings (helpers from [ChatJobsTest]). */
@RunWith(RobolectricTestRunner::class)
class ChatMoreJobsTest {
    private val chats = ChatJobsTest()
    /**
     * Read through getters on each use, so the ids are the ones set in the latest setUp; the
     * backing fields are lateinit and throw if read before it.
     */
    private val workerId get() = chats.workerId
    private val bossId get() = chats.bossId

    @Before
    fun setUp() = chats.setUp()

    @After
    fun closeWindows() = AppTestSupport.closeWindows()

    private fun chat(with: String, name: String) = chats.chat(with, name)

    /** What the chat's last message, or the one [back] before it, shows. */
    private fun shown(screen: GXMC2CChatActivity, back: Int = 0) = with(chats) { chats.message(screen, back).texts() }

    /** Waits on the test clock too (the screens hold their answers 300 ms). */
    private fun agree(screen: GXMC2CChatActivity) = tap(chats.message(screen).findViewById<View>(ChatR.id.chat_dialog_agree_btn))

    @Test
    fun sendAResume() {
        // setUp leaves the boss signed in, so the worker signs in before opening the chat.
        signIn(WORKER)
        val worker = chat(bossId, "李娜")
        waitFor { worker.binding.czpInterviewTextView.text.toString() == "发简历" }
        tap(worker.binding.czpInterviewLayout)
        waitFor { texts().contains("王海简历.pdf") }
        // The résumé list lives in the fragment added last to the chat screen; with(chats) brings
        // the member extension into scope, and the loop below climbs to the clickable row.
        var row = with(chats) { worker.supportFragmentManager.fragments.last().requireView().findViewsWithText("王海简历.pdf") }
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
        // Confirms the send dialog; the picker then closes, which the next wait checks.
        click("确定")
        waitFor { !texts().contains("王海简历.pdf") }
        signIn(BOSS)
        val boss = chat(workerId, "王海")
        waitFor { shown(boss).contains("对方想发送简历给您") }
        assertTrue(shown(boss).contains("同意"))
    }

    @Test
    fun answerAResumeRequest() {
        // Reuses the résumé request, which ends with the boss signed in.
        sendAResume()
        val boss = chat(workerId, "王海")
        agree(boss)
        waitFor { shown(boss).contains("对方发来简历") }
        // The received résumé is now the last message, so the request card showing 已同意 is one
        // back.
        assertTrue(shown(boss, 1).contains("已同意"))
        // Tapping the résumé message's state text opens its preview.
        tap(chats.message(boss).findViewById<View>(ChatR.id.chat_dialog_state_text))
        waitFor { shown(boss).contains("预览") }
    }

    @Test
    fun shareLocation() {
        val boss = chat(workerId, "王海")
        tap(boss.binding.czpLocationLayout)
        waitFor { shown(boss).contains("对方发来面试地点") }
        signIn(WORKER)
        val worker = chat(bossId, "李娜")
        waitFor { shown(worker).contains("对方发来面试地点") }
        // The worker accepts the location card the boss sent.
        agree(worker)
        waitFor { shown(worker).contains("已接受") }
    }

    @Test
    fun markACandidateUnsuitable() {
        signIn(WORKER)
        // The worker applies to the posting directly through the API, so the boss's chat has an
        // application to refuse; the call must answer SUCCESS.
        assertEquals("SUCCESS", runBlocking { PostApiImpl().userDeliveryCzpPost(UserDeliveryPostData("czp1", "")) }.code)
        signIn(BOSS)
        val boss = chat(workerId, "王海")
        tap(boss.binding.czpRefuseLayout)
        // Marking the candidate unsuitable hides the chat's whole action bar.
        waitFor { boss.binding.czpLayout.visibility == View.GONE }
    }

    @Test
    fun c2cChatSettings() {
        // Launched directly with the extras the settings screen reads, for the chat with the
        // worker.
        val settings = launch(ChatReportActivity::class.java, Intent().putExtra("paramsJson", 2).putExtra("chatId", workerId))
        waitFor { texts().contains("王海") }
        tap(settings.binding.isPinned)
        // The pin is checked on the server, where isPinned becomes 1.
        waitFor { runBlocking { ContactApiImpl().getChatDetail(workerId) }.data?.isPinned == 1 }
        tap(settings.binding.joinBlacklist)
        waitFor { texts().contains("确定将好友加入黑名单吗？") }
        click("确定")
        waitFor { settings.isFinishing }
        // Blacklisting closes the screen, and the server's blacklist then holds the worker's
        // account name.
        assertTrue(runBlocking { ContactApiImpl().getBlackList() }.data!!.any { it.accountName == "王海" })
    }
}

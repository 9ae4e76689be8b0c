package com.xd.gxm.android

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.R as ChatR
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.xd.gxm.android.AppTestSupport.BOSS
import com.xd.gxm.android.AppTestSupport.WORKER
import com.xd.gxm.android.AppTestSupport.click
import com.xd.gxm.android.AppTestSupport.frame
import com.xd.gxm.android.AppTestSupport.idleUntil
import com.xd.gxm.android.AppTestSupport.launch
import com.xd.gxm.android.AppTestSupport.nextStarted
import com.xd.gxm.android.AppTestSupport.signIn
import com.xd.gxm.android.AppTestSupport.tap
import com.xd.gxm.android.AppTestSupport.texts
import com.xd.gxm.android.ui.chat.GXMC2CChatActivity
import com.xd.gxm.android.ui.chat.InterviewActivity
import com.xd.gxm.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The chat tab: conversations, one-to-one chat with its action bar and cards, groups. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * The worker's conversation id, read from the session right after signing the worker in; the
     * boss passes it as chatId to open a chat with the worker.
     */
    internal lateinit var workerId: String
    /**
     * The boss's conversation id; the worker's side passes it as chatId, and conversationList
     * expects it in the intent the conversation row starts.
     */
    internal lateinit var bossId: String

    @Before
    fun setUp() {
        // The server must be fresh before either sign-in, so both accounts log in to the new
        // server with no leftover session.
        AppTestSupport.freshServer()
        signIn(WORKER)
        workerId = UserManager.authInfo!!.conversationId
        // The boss signs in last, so each test begins as the boss; tests that act as the worker
        // call signIn(WORKER) themselves.
        signIn(BOSS)
        bossId = UserManager.authInfo!!.conversationId
    }

    @After
    fun closeWindows() = AppTestSupport.closeWindows()

    /** Opens the one-to-one chat the way the chat routes do (TUICore "TUIC2CChatActivity" bundle). */
    internal fun chat(with: String, name: String): GXMC2CChatActivity =
        launch(GXMC2CChatActivity::class.java, Intent().putExtra("chatType", 1).putExtra("chatId", with).putExtra("chatName", name))
            .also { screen -> idleUntil { screen.binding.czpInterviewTextView.text.toString() in listOf("约面试", "发简历") } }

    /** The chat's last message, or the one [back] before it, laid out (an empty view until it is there). */
    internal fun message(screen: GXMC2CChatActivity, back: Int = 0): View {
        val list = screen.findViewById<RecyclerView>(ChatR.id.chat_message_list)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // past the screens' delay(300)
        frame()
        // Counts back from the newest item: with 5 messages and back = 1 it asks for position 3.
        // If that holder is not laid out yet, a blank detached View comes back, whose texts() is
        // empty, so callers polling with idleUntil keep waiting instead of failing.
        val view = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1 - back)?.itemView ?: View(screen)
        return view
    }

    /**
     * Finds matches under this view with the framework's text search and keeps the first; first()
     * throws when nothing matches, which fails the test.
     */
    internal fun View.findViewsWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    /**
     * Walks the subtree depth first and keeps the text of each visible TextView, empty texts
     * included; a hidden view drops its whole subtree.
     */
    internal fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun conversationList() {
        // The boss sends a message to the worker, so the worker's conversation list has a row to
        // show.
        val chat = chat(workerId, "王海")
        chat.findViewById<TextView>(ChatR.id.chat_message_input).text = "你好，还在找工作吗"
        tap(chat.findViewById<View>(ChatR.id.chat_send_button))
        signIn(WORKER)
        val main = launch(MainActivity::class.java)
        tap(main.binding.tabChat)
        // A frame each turn lets the conversation list lay out its rows before the texts are read.
        idleUntil { frame(); texts().contains("你好，还在找工作吗") }
        assertTrue(texts().contains("李娜"))
        // The click listener sits on some ancestor of the text, so climb parents until one has it;
        // with no such ancestor the cast fails once the climb leaves the view tree.
        var row: View = main.window.decorView.findViewsWithText("你好，还在找工作吗")
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
        // The chat is started through the application, so the started intent is read from the
        // application's shadow.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GXMC2CChatActivity::class.java.name, opened.component!!.className)
        // From the worker's list the row leads to the boss's conversation.
        assertEquals(bossId, opened.getStringExtra("chatId"))
    }

    @Test
    fun c2cChatShowsTheActionBarOfMyRole() {
        // The boss's side shows 约面试; signed in as the worker, the same chat shows 发简历 and hides
        // the location button.
        assertEquals("约面试", chat(workerId, "王海").binding.czpInterviewTextView.text.toString())
        signIn(WORKER)
        val worker = chat(bossId, "李娜")
        idleUntil { worker.binding.czpInterviewTextView.text.toString() == "发简历" }
        assertEquals(View.GONE, worker.binding.czpLocationLayout.visibility)
    }

    @Test
    fun inviteToAnInterview() {
        val chat = chat(workerId, "王海")
        tap(chat.binding.czpInterviewLayout)
        // Robolectric starts no activity by itself, so the form is launched with the intent the
        // chat started.
        val form = launch(InterviewActivity::class.java, nextStarted(chat))
        tap(form.binding.interviewTime)
        idleUntil { texts().contains("确定") }
        // Confirms the time picker's first choice.
        click("确定")
        form.binding.interviewAddress.text = "苏州工业园区星湖街"
        form.binding.interviewPhone.setText("13800000002")
        AppTestSupport.tap(form.binding.complete) // no remark yet: refused
        assertEquals("请输入面试备注", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        form.binding.interviewRemark.text = "带好身份证"
        tap(form.binding.complete)
        AppTestSupport.waitFor { form.isFinishing } // past its delay(300)
        signIn(WORKER)
        val worker = chat(bossId, "李娜")
        // The invitation card must reach the worker, with text starting with 邀请您面试 and an accept
        // button.
        idleUntil { message(worker).texts().any { it.startsWith("邀请您面试") } }
        assertTrue(message(worker).texts().contains("接受"))
    }

    @Test
    fun answerAnInterview() {
        // Reuses the whole invitation, which leaves the worker signed in.
        inviteToAnInterview()
        val worker = chat(bossId, "李娜")
        tap(message(worker).findViewById<View>(ChatR.id.chat_dialog_agree_btn))
        idleUntil { message(worker).texts().contains("已接受") }
        signIn(BOSS)
        val boss = chat(workerId, "王海")
        // The boss's side gets a notice that the invitation was accepted.
        idleUntil { message(boss).texts().contains("对方已接受面试邀请") }
    }

    @Test
    fun exchangePhoneNumbers() {
        val boss = chat(workerId, "王海")
        tap(boss.binding.czpPhoneLayout)
        idleUntil { message(boss).texts().contains("请求交换电话") }
        signIn(WORKER)
        val worker = chat(bossId, "李娜")
        idleUntil { message(worker).texts().contains("请求交换电话") }
        tap(message(worker).findViewById<View>(ChatR.id.chat_dialog_agree_btn))
        // After agreeing, a newer message follows, so the request card with its 已同意 state is one
        // back from the last.
        idleUntil { message(worker, 1).texts().contains("已同意") }
        signIn(BOSS)
        val again = chat(workerId, "王海")
        // The boss then receives a message carrying the worker's number, with SMS, call and copy
        // actions.
        idleUntil { message(again).texts().any { it.contains(WORKER) } }
        assertTrue(message(again).texts().containsAll(listOf("发短信", "打电话", "复制")))
    }
}

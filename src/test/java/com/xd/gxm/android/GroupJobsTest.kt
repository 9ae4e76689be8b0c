/*
 * Robolectric tests for group chats. Each starts from a fresh server where the worker and the boss
 * have asked each other to be friends, and the boss then creates a group with the worker. The
 * helpers build on each other: createGroup returns the chat intent whose chatId extra names the
 * group, info opens the group's settings, and manage and follow walk on to sub screens. picker and
 * tile open member pickers by filling MemberManager's shared intent by hand and clearing its
 * extras after each launch. Outcomes are checked against the app's group API, the IM SDK's
 * joined-group list and, for QR cards, ZXing decoding.
 */
package com.xd.gxm.android

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.R as ChatR
import com.xd.gxm.android.AppTestSupport.BOSS
import com.xd.gxm.android.AppTestSupport.WORKER
import com.xd.gxm.android.AppTestSupport.idleUntil
import com.xd.gxm.android.AppTestSupport.frame
import com.xd.gxm.android.AppTestSupport.launch
import com.xd.gxm.android.AppTestSupport.nextStarted
import com.xd.gxm.android.AppTestSupport.signIn
import com.xd.gxm.android.AppTestSupport.tap
import com.xd.gxm.android.AppTestSupport.texts
import com.xd.gxm.android.ui.chat.GXMGroupChatActivity
import com.xd.gxm.android.ui.chat.GroupAddAdminActivity
import com.xd.gxm.android.ui.chat.GroupAddMemberActivity
import com.xd.gxm.android.ui.chat.GroupAddMuteActivity
import com.xd.gxm.android.ui.chat.GroupAdminActivity
import com.xd.gxm.android.ui.chat.GroupForbiddenSpeechSetting
import com.xd.gxm.android.ui.chat.GroupJoinActivity
import com.xd.gxm.android.ui.chat.GroupQrCodeActivity
import com.xd.gxm.android.ui.chat.GroupSetAdminActivity
import com.xd.gxm.android.ui.chat.GroupCreateActivity
import com.xd.gxm.android.ui.chat.GroupInfoActivity
import com.xd.gxm.android.ui.chat.GroupMembersActivity
import com.xd.gxm.android.ui.chat.MemberManager
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.request.SetAppApplyRequest
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import android.app.Activity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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
        // setUp ends with the boss signed in, so tests that do not sign in again act as the boss.
        runBlocking { ContactApiImpl().apply(SetAppApplyRequest(1)) }
    }

    @After
    fun closeWindows() = AppTestSupport.closeWindows()

    /** Creates a group with the worker from the chat tab's "add group chat" screen; returns the chat it opens. */
    private fun createGroup(): Intent {
        // MemberManager holds the group id and action in shared state. The empty group id clears
        // whatever an earlier call left there.
        MemberManager.setGroupId("").setAction(MemberManager.Companion.ACTION.CREATE_GROUP)
        // A copy of the shared intent, so later changes to MemberManager do not reach this launch.
        val screen = launch(GroupCreateActivity::class.java, Intent(MemberManager.getIntent()))
        val list = screen.binding.recyclerView
        // Waits until the boss's contacts have loaded into the list.
        AppTestSupport.waitFor { list.adapter!!.itemCount > 0 }
        tap(row(screen, "王海"))
        // The button label counts the ticked contacts: one after a single tap.
        assertEquals("添加1个好友", screen.binding.addMember.text.toString())
        tap(screen.binding.addMember)
        // Returns the chat intent that the create button fires. The chat itself is launched by the
        // caller if needed.
        return nextStarted(screen)
    }

    /** The contact row showing [name] on a member picker. */
    private fun row(screen: MemberManager, name: String): View {
        // Renders a frame first, so the text search sees the current rows.
        frame()
        // Collects views whose text matches [name] and takes the first one. first() throws if none
        // matches.
        var row = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.first()
        // Climbs from the text view to the enclosing row. If no ancestor has that id, the cast
        // fails once the climb passes the root view.
        while (row.id != R.id.item_contact_layout) row = row.parent as View
        return row
    }

    /**
     * Lets 500 ms of main-looper time pass, so work posted with a delay during launch runs before
     * the test goes on.
     */
    private fun chat(intent: Intent) = launch(GXMGroupChatActivity::class.java, intent)
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

    @Test
    fun createGroupChat() {
        val opened = createGroup()
        assertEquals(GXMGroupChatActivity::class.java.name, opened.component!!.className)
        val id = opened.getStringExtra("chatId")!!
        // Created group ids carry this prefix. groupQrCard strips it to build the expected link.
        assertTrue(id.startsWith("@TGS#_group_"))
        val detail = runBlocking { ChatGroupApiImpl.getChatGroupDetail(id) }.data!!
        // Sorted, because the member order from the server is not relied on.
        assertEquals(listOf("李娜", "王海"), detail.memberList.map { it.accountName }.sorted())
    }

    @Test
    fun groupChat() {
        val opened = createGroup()
        signIn(WORKER)
        val chat = chat(opened)
        // Renders a frame on each poll, so newly arrived messages are laid out before their texts
        // are read.
        idleUntil { frame(); texts().any { it.contains("邀请了王海") } }
        chat.findViewById<TextView>(ChatR.id.chat_message_input).text = "大家好"
        tap(chat.findViewById<View>(ChatR.id.chat_send_button))
        signIn(BOSS)
        val boss = chat(opened)
        // The message sent as the worker must reach the boss's copy of the same chat.
        idleUntil { frame(); texts().contains("大家好") }
    }

    /** The IM groups the signed-in user belongs to, as "id:name". */
    private fun joinedGroups(): List<String> {
        var out = listOf<String>()
        V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
            // Each group is formatted as id:name, the shape groupSettings compares.
            override fun onSuccess(list: List<V2TIMGroupInfo>) { out = list.map { it.groupID + ":" + it.groupName } }
            override fun onError(code: Int, desc: String?) {}
        })
        return out
    }

    /** The group's settings screen, as the chat's "more" button opens it, loaded. */
    private fun info(id: String) = launch(GroupInfoActivity::class.java, Intent().putExtra("group_id", id))
        .also { screen -> AppTestSupport.waitFor { screen.binding.groupName.text.isNotEmpty() } }

    /** The member picker the settings' "添加成员"/"删除成员" tiles open (MemberManager.go's extras: Robolectric does not record startActivityIfNeeded). */
    private fun picker(id: String, action: MemberManager.Companion.ACTION): GroupAddMemberActivity {
        // The settings screen is launched and loaded first. Its return value is not used.
        info(id) // the settings screen, loaded
        // The current members come from the server and seed the picker.
        val members = runBlocking { ChatGroupApiImpl.getChatGroupDetail(id) }.data!!.memberList
        MemberManager.setGroupId(id).setMemberList(members).setAction(action)
        // The shared intent's extras are cleared after the launch, so the next picker does not
        // inherit this group or action.
        return launch(GroupAddMemberActivity::class.java, Intent(MemberManager.getIntent()))
            .also { MemberManager.getIntent().replaceExtras(android.os.Bundle()) }
    }

    @Test
    fun groupSettings() {
        val id = createGroup().getStringExtra("chatId")!!
        val screen = info(id)
        // Pinning is stored on the server as isPinned == 1.
        tap(screen.binding.isPinned)
        idleUntil { runBlocking { ChatGroupApiImpl.getChatGroupDetail(id) }.data!!.isPinned == 1 }
        tap(screen.binding.groupName)
        val edit = nextStarted(screen)
        // The name editor's result comes back in the "CONTENT" extra.
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, Intent().putExtra("CONTENT", "电工群"))
        // The rename must also reach the IM group's name.
        assertEquals(listOf("$id:电工群"), joinedGroups())
        assertEquals("电工群", info(id).binding.groupName.text.toString())
        signIn(WORKER)
        val worker = info(id)
        // The worker sets a group nickname, which the server keeps as nameCard.
        tap(worker.binding.nameCard)
        shadowOf(worker).receiveResult(nextStarted(worker), Activity.RESULT_OK, Intent().putExtra("CONTENT", "小王"))
        idleUntil { runBlocking { ChatGroupApiImpl.getChatGroupDetail(id) }.data!!.nameCard == "小王" }
        // On the worker's settings screen this button leads to delete and exit, confirmed in the
        // dialog below.
        tap(worker.binding.add)
        idleUntil { texts().contains("删除并退出后，将不再接收此群聊信息") }
        AppTestSupport.click("确定")
        idleUntil { worker.isFinishing }
        assertEquals(emptyList<String>(), joinedGroups())
        // After the worker leaves, only the creator remains on the server.
        assertEquals(listOf("李娜"), members(id))
    }

    @Test
    fun addAndRemoveGroupMembers() {
        // WORKER with its last digit replaced by 3 signs in account 3, which then asks the boss,
        // account 2.
        signIn(WORKER.dropLast(1) + "3")
        runBlocking { ContactApiImpl().apply(SetAppApplyRequest(2)) }
        signIn(BOSS)
        // The boss asks back, so account 3 becomes one of the boss's contacts and can be added to
        // the group.
        runBlocking { ContactApiImpl().apply(SetAppApplyRequest(3)) }
        val id = createGroup().getStringExtra("chatId")!!
        // Checks the add tile on both member grids: the settings screen and the full member list.
        for (grid in listOf(info(id), launch(GroupMembersActivity::class.java, Intent().putExtra("ParamsJson", id)))) {
            val word = ArrayList<View>()
            AppTestSupport.waitFor { grid.window.decorView.findViewsWithText(word, "添加成员", View.FIND_VIEWS_WITH_TEXT); word.isNotEmpty() }
            tap(word.first()) // the tile's word, not its avatar: a placeholder has no profile to open
            // Tapping the tile starts no activity that Robolectric records.
            assertNull(shadowOf(grid).nextStartedActivity)
        }
        val add = picker(id, MemberManager.Companion.ACTION.ADD_MEMBER)
        // The picker lists the boss's two contacts.
        AppTestSupport.waitFor { add.binding.recyclerView.adapter!!.itemCount == 2 }
        tap(row(add, "赵强"))
        assertEquals("添加1个好友", add.binding.addMember.text.toString())
        tap(add.binding.addMember)
        idleUntil { add.isFinishing }
        // The new member joins the creator and the worker.
        assertEquals(listOf("李娜", "王海", "赵强"), runBlocking { ChatGroupApiImpl.getChatGroupDetail(id) }.data!!.memberList.map { it.accountName }.sorted())
        val remove = picker(id, MemberManager.Companion.ACTION.REMOVE_MEMBER)
        tap(row(remove, "赵强"))
        tap(remove.binding.addMember)
        idleUntil { remove.isFinishing }
        assertEquals(listOf("李娜", "王海"), members(id))
        signIn(WORKER.dropLast(1) + "3")
        // Account 3 no longer belongs to any IM group after the removal.
        assertEquals(emptyList<String>(), joinedGroups())
    }

    /** The names of the group's members, as the server answers them. */
    private fun members(id: String) = runBlocking { ChatGroupApiImpl.getChatGroupDetail(id) }.data!!.memberList.map { it.accountName }.sorted()

    /**
     * Asserts that the next started intent targets [type], then launches that activity from it.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T =
        nextStarted(from).let { assertEquals(type.name, it.component!!.className); launch(type, it) }

    /** The 管理群 screen, opened from the group's settings. */
    private fun manage(id: String): GroupAdminActivity {
        val info = info(id)
        // The 管理群 entry on the group's settings screen.
        tap(info.binding.manageGroup)
        return follow(info, GroupAdminActivity::class.java)
    }

    /** Taps the member grid's [name] tile and opens the picker it names, with the extras the tile gives MemberManager.go (not recorded by Robolectric). */
    private fun tile(screen: Activity, name: String, id: String, action: MemberManager.Companion.ACTION): MemberManager {
        val found = ArrayList<View>()
        // Polls, collecting matching views, until the tile's text is found.
        AppTestSupport.waitFor { screen.window.decorView.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT); found.isNotEmpty() }
        var item = found.first()
        // Climbs from the text view up to the grid item that holds the avatar.
        while (item.id != R.id.list_item) item = item.parent as View
        // Tapping the avatar sets the component on MemberManager's shared intent. That component
        // decides which picker class opens.
        tap(item.findViewById(R.id.item_circle_member_avatar))
        // The picker class is read from the component the tap just set, so the tile, not the
        // caller, picks the activity type.
        @Suppress("UNCHECKED_CAST") val type = Class.forName(MemberManager.getIntent().component!!.className) as Class<MemberManager>
        // Fills the shared state the same way the real tap would, with the server's current
        // members.
        MemberManager.setGroupId(id).setMemberList(runBlocking { ChatGroupApiImpl.getChatGroupDetail(id) }.data!!.memberList).setAction(action)
        return launch(type, Intent(MemberManager.getIntent())).also { MemberManager.getIntent().replaceExtras(android.os.Bundle()) }
    }

    /** Ticks [name] on a member picker and submits. */
    private fun pick(picker: MemberManager, name: String) {
        // Ticks the row for [name], then taps the submit button.
        tap(row(picker, name))
        tap(picker.binding.addMember)
        // The picker finishes once the server call is done, so the asserts that follow see the
        // result.
        idleUntil { picker.isFinishing }
    }

    @Test
    fun setAGroupAdmin() {
        val id = createGroup().getStringExtra("chatId")!!
        val manage = manage(id)
        tap(manage.binding.groupManageSetManager)
        val admins = follow(manage, GroupSetAdminActivity::class.java)
        val picker = tile(admins, "添加成员", id, MemberManager.Companion.ACTION.ADD_ADMIN)
        assertTrue(picker is GroupAddAdminActivity)
        pick(picker, "王海")
        // The picked member's role on the server becomes "Admin".
        assertEquals("Admin", runBlocking { ChatGroupApiImpl.getChatGroupDetail(id) }.data!!.memberList.single { it.accountName == "王海" }.role)
    }

    @Test
    fun muteAGroupMember() {
        val id = createGroup().getStringExtra("chatId")!!
        val manage = manage(id)
        tap(manage.binding.forbiddenSpeech)
        val picker = tile(follow(manage, GroupForbiddenSpeechSetting::class.java), "添加成员", id, MemberManager.Companion.ACTION.ADD_MUTE)
        assertTrue(picker is GroupAddMuteActivity)
        pick(picker, "王海")
        // The mute list is reopened on its own to read its title.
        val muted = launch(GroupForbiddenSpeechSetting::class.java, Intent().putExtra("ParamsJson", id))
        // The title counts muted members: one after the pick.
        idleUntil { muted.binding.title.text.toString() == "禁言成员（1）" }
    }

    @Test
    fun dissolveAGroup() {
        val id = createGroup().getStringExtra("chatId")!!
        val manage = manage(id)
        // On the manage screen this button dissolves the group, confirmed with 确定.
        tap(manage.binding.add)
        AppTestSupport.click("确定")
        AppTestSupport.waitFor { manage.isFinishing } // it closes after delay(500)
        // After dissolving, the detail call no longer answers "SUCCESS".
        assertFalse(runBlocking { ChatGroupApiImpl.getChatGroupDetail(id) }.code == "SUCCESS")
        signIn(WORKER)
        assertTrue(joinedGroups().none { it.startsWith(id) })
    }

    /** The text of the QR code in the PNG at [url]. */
    private fun scan(url: String): String {
        // ImageIO reads the PNG straight from the URL the server gave.
        val image = javax.imageio.ImageIO.read(java.net.URL(url))
        // ARGB pixels in row order, with a stride equal to the image width.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        // HybridBinarizer turns the luminance into black and white for QRCodeReader.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
    }

    @Test
    fun groupQrCard() {
        val id = createGroup().getStringExtra("chatId")!!
        val info = info(id)
        tap(info.binding.qrCode)
        val card = follow(info, GroupQrCodeActivity::class.java)
        // Waits until the QR image has been loaded into the view.
        idleUntil { card.binding.img.drawable != null }
        val qrCode = runBlocking { ChatGroupApiImpl.getChatGroupDetail(id) }.data!!.qrCode
        assertEquals("gxm://open?groupId=" + id.removePrefix("@TGS#_group_"), scan(qrCode))
    }

    @Test
    fun joinAGroupByScanningItsCode() {
        val id = createGroup().getStringExtra("chatId")!!
        // The decoded link is put in the gxm.scan system property before the scan tap. The finally
        // block clears it, so it does not carry into other tests.
        System.setProperty("gxm.scan", scan(runBlocking { ChatGroupApiImpl.getChatGroupDetail(id) }.data!!.qrCode))
        try {
            signIn(WORKER.dropLast(1) + "3")
            // The scan entry checks storage and camera permissions, so they are granted before it
            // is tapped.
            shadowOf(MainApplication.instance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            val main = launch(MainActivity::class.java)
            tap(main.binding.tabMy)
            tap(main.findViewById(R.id.fragment_my_hint_scan))
            val join = follow(main, GroupJoinActivity::class.java)
            // The join button appears only once the group has loaded.
            AppTestSupport.waitFor { join.binding.groupJoinBtn.visibility == View.VISIBLE }
            tap(join.binding.groupJoinBtn)
            val chat = nextStarted(join)
            assertEquals(GXMGroupChatActivity::class.java.name, chat.component!!.className)
            // Joining opens the chat of the scanned group.
            assertEquals(id, chat.getStringExtra("chatId"))
            // The scanner joins as a third member.
            assertEquals(listOf("李娜", "王海", "赵强"), members(id))
        } finally {
            System.clearProperty("gxm.scan")
        }
    }
}

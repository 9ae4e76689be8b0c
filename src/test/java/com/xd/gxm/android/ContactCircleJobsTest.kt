/*
 * Robolectric tests that drive the contacts and circle screens as seed accounts against a server
 * reset before each test, checking both what the screens show and what the app's API or the IM SDK
 * reports afterwards. Most tests first seed state through API calls, such as friend requests sent
 * with request, and then launch an activity, wait for its texts and tap views. Where a flow moves
 * on, the test reads the next started intent and launches that intent's activity by hand. Results
 * that a child screen would return are handed back with receiveResult, so no real child has to
 * finish.
 */
package com.xd.gxm.android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.AppTestSupport.BOSS
import com.xd.gxm.android.AppTestSupport.WORKER
import com.xd.gxm.android.AppTestSupport.waitFor
import com.xd.gxm.android.AppTestSupport.click
import com.xd.gxm.android.AppTestSupport.launch
import com.xd.gxm.android.AppTestSupport.nextStarted
import com.xd.gxm.android.AppTestSupport.recreate
import com.xd.gxm.android.AppTestSupport.signIn
import com.xd.gxm.android.AppTestSupport.tap
import com.xd.gxm.android.AppTestSupport.texts
import com.xd.gxm.android.ui.chat.GXMC2CChatActivity
import com.xd.gxm.android.ui.chat.MemberManager
import com.xd.gxm.android.ui.circle.AddCircleActivity
import com.xd.gxm.android.ui.circle.AddCircleOneFragment
import com.xd.gxm.android.ui.circle.AddCircleThreeFragment
import com.xd.gxm.android.ui.circle.AddCircleTwoFragment
import com.xd.gxm.android.ui.circle.CircleDetailActivity
import com.xd.gxm.android.ui.circle.CircleDetailManageActivity
import com.xd.gxm.android.ui.circle.CircleDetailPostActivity
import com.xd.gxm.android.ui.circle.CircleDetailSettingActivity
import com.xd.gxm.android.ui.circle.CircleFragment
import com.xd.gxm.android.ui.circle.CircleInformationActivity
import com.xd.gxm.android.ui.contact.ContactFragment
import com.xd.gxm.android.ui.contact.ContactListActivity
import com.xd.gxm.android.ui.contact.FriendAddActivity
import com.xd.gxm.android.ui.contact.FriendAddSuccessActivity
import com.xd.gxm.android.ui.contact.FriendInformationActivity
import com.xd.gxm.android.ui.contact.FriendRequestActivity
import com.xd.gxm.android.ui.login.SelectIndustryActivity
import com.xd.gxm.android.ui.dialog.DoPayDialog
import com.xd.gxm.android.ui.wallet.CatCoinTopUpActivity
import com.xd.gxm.api.impl.AssetsApiImpl
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.request.Location
import com.xd.gxm.api.request.SetAppApplyRequest
import com.xd.gxm.api.response.AddFriendsData
import com.xd.gxm.api.response.SearchCircleEntiry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The contacts and circle tabs: friends, requests, the person card, and circles from browsing to settings. */
@RunWith(RobolectricTestRunner::class)
class ContactCircleJobsTest {
    /**
     * A getter with no backing field, so each access asks Robolectric for the application of the
     * test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Resets the server before each test, so the seed account ids, names and counts the tests
     * expect hold in every test.
     */
    @Before
    fun setUp() = AppTestSupport.freshServer()

    /**
     * Closes windows left over from one test, dialogs included, before the next test starts.
     */
    @After
    fun closeWindows() = AppTestSupport.closeWindows()

    /** [from] asks [to] (seed account ids 1, 2, 3) to be friends, through the app's API. */
    private fun request(from: String, to: Int) {
        // The request goes out as whoever is signed in, so signIn must come first. The caller is
        // still signed in as [from] afterwards, so callers sign in again before acting as someone
        // else.
        signIn(from)
        // runBlocking waits for the call, so the request exists on the server before the test goes
        // on.
        runBlocking { ContactApiImpl().apply(SetAppApplyRequest(to, "", "你好")) }
    }

    /** Like idleUntil, but lets the clock run too: refresh animations, delayed loads and list layout wait for it. */
    private fun <T : View> Activity.shown(id: Int): T {
        // A view that is missing reads as not shown, so the wait keeps polling instead of failing
        // while the layout is still loading.
        waitFor { findViewById<View>(id)?.isShown == true }
        // The view is looked up again after the wait. The cast to T is unchecked, so a wrong T
        // fails only where the caller uses the view.
        return findViewById(id)
    }

    /**
     * Reads the IM SDK's friend list for the signed-in user and returns nicknames, not user ids,
     * so callers can compare them with display names.
     */
    private fun imFriends(): List<String> {
        // Null means the SDK has not answered yet. onSuccess sets it, and the wait below polls
        // until it does.
        var ids: List<String>? = null
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(t: List<V2TIMFriendInfo>) { ids = t.map { it.userProfile.nickName } }
            override fun onError(code: Int, desc: String?) {}
        })
        waitFor { ids != null }
        // The !! relies on the wait having ended with onSuccess having set ids.
        return ids!!
    }

    @Test
    fun contactsHome() {
        // Account 2 asks account 1, the worker, which leaves one request pending for the worker.
        // The new-request badge later counts it.
        request(BOSS, 1)
        signIn(WORKER)
        var main = launch(MainActivity::class.java)
        tap(main.binding.tabContact)
        // The first load must finish before the recreate, so the checks that follow test the
        // restored activity's own reload.
        waitFor { texts().containsAll(listOf("李娜", "赵强")) }
        // Recreating replaces the activity, so main is reassigned and the tab is tapped again on
        // the new instance.
        main = recreate(main)
        tap(main.binding.tabContact)
        // The fragment is looked up only after the recreate, so its binding belongs to the live
        // instance.
        val tab = main.supportFragmentManager.fragments.first { it is ContactFragment } as ContactFragment
        // The single request seeded above makes the badge read "1".
        waitFor { tab.binding.fragmentContactNewNumber.text == "1" }
        // Expected to read "0" even though the list shows friends.
        assertEquals("0", tab.binding.allCount.text.toString())
        assertEquals(listOf("全部", "同行", "老乡", "同校"), (0 until 4).map { tab.binding.tabLayout.getTabAt(it)!!.text })
        waitFor { texts().containsAll(listOf("李娜", "赵强")) }
        // Index 2 is the third tab, 老乡. The wait below expects it to filter out one of the two
        // friends.
        tab.binding.tabLayout.getTabAt(2)!!.select()
        waitFor { "李娜" in texts() && "赵强" !in texts() } // 老乡: same home town (大连) only
        // shown waits until the first row is laid out and visible before the tap.
        tap(main.shown<View>(R.id.list_item))
        // nextStarted only returns the intent the tap fired; the card screen itself is never
        // launched here.
        val card = nextStarted(main)
        assertEquals(FriendInformationActivity::class.java.name, card.component!!.className)
        tap(tab.binding.fragmentContactFriendRequest)
        assertEquals(FriendRequestActivity::class.java.name, nextStarted(main).component!!.className)
    }

    @Test
    fun imFriendsListAndChat() {
        // Account 2 asks account 1, and then account 1 asks account 2. With both directions
        // requested, the two accounts count as friends.
        request(BOSS, 1)
        request(WORKER, 2)
        // The list takes its mode from MemberManager's shared intent. Wrapping it in a new Intent
        // gives the launch its own copy.
        val list = launch(ContactListActivity::class.java, Intent(MemberManager.setAction(MemberManager.Companion.ACTION.CONTACT_LIST).getIntent()))
        waitFor { texts().contains("李娜") }
        tap(list.shown<View>(R.id.item_contact_layout))
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(GXMC2CChatActivity::class.java.name, chat.component!!.className)
        // The chat intent carries the friend's display name in its chatName extra.
        assertEquals("李娜", chat.getStringExtra("chatName"))
    }

    @Test
    fun friendRequestAgreedMakesBothFriends() {
        // Account 3 asks account 2, the boss, who then accepts on the request screen.
        request("13800000003", 2)
        signIn(BOSS)
        launch(FriendRequestActivity::class.java)
        waitFor { texts().contains("好友申请：赵强") }
        click("同意")
        // Agreeing shows a toast and removes the request row. The test waits for both to happen.
        waitFor { ShadowToast.getTextOfLatestToast() != null && !texts().contains("好友申请：赵强") }
        // The boss's server-side contact list, called with 10 and 0, must now hold exactly the new
        // friend.
        assertEquals(listOf("赵强"), runBlocking { ContactApiImpl().contactAppGetList(10, 0) }.data!!.list!!.map { it.name })
        // The acceptance must also reach the IM side, not only the app server.
        assertTrue("赵强" in imFriends())
        signIn("13800000003")
        // As the sender, the test jumps to pager page 1 without smooth scrolling. The wait below
        // expects 发消息 on that page.
        val sent = launch(FriendRequestActivity::class.java).apply { binding.viewPager.setCurrentItem(1, false) }
        waitFor { texts().contains("发消息") }
        // The recreate must keep page 1 selected and its content shown.
        val turned = recreate(sent)
        waitFor { turned.binding.viewPager.currentItem == 1 && texts().contains("发消息") }
    }

    /** The person card as the contact lists open it. */
    private fun card(accountId: Int) = launch(FriendInformationActivity::class.java, Intent().putExtra("paramsJson", Bundle().apply {
        // The extras go in as a Bundle under "paramsJson". The post code is empty, so the card
        // opens without a job post.
        putInt(GXMConstants.Account.ACCOUNT_ID, accountId); putString(GXMConstants.Post.POST_CODE, "")
    }))

    @Test
    fun personCardPaidCallAndChat() {
        request(WORKER, 3)
        // Account 3 asks back, which makes the two accounts friends. It also leaves account 3
        // signed in, so the first card below is viewed by account 3.
        request("13800000003", 1) // asked back: now friends
        // Viewed by account 3, whose call attempt fails for lack of 猫豆 and leads to top-up.
        val poor = card(1)
        waitFor { poor.binding.activityFriendName.text == "王海" && poor.binding.activityFriendCall.isShown }
        tap(poor.binding.activityFriendCall)
        // The confirm dialog states the price: 1 猫豆 per call.
        waitFor { texts().contains("拨打电话将支付1个猫豆") }
        click("确定")
        // A second dialog offers top-up, and confirming it opens the wallet top-up screen.
        waitFor { texts().contains("猫豆不足，去充值？") }
        click("确定")
        assertEquals(CatCoinTopUpActivity::class.java.name, nextStarted(poor).component!!.className)
        // For a friend this button is labelled 发消息 and opens a chat named after the card's owner.
        tap(poor.binding.activityFriendAdd) // 发消息
        assertEquals("王海", shadowOf(app).nextStartedActivity.getStringExtra("chatName"))

        signIn(WORKER)
        // Granting CALL_PHONE lets the paid call go straight on to the dial intent.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        val rich = card(3)
        waitFor { rich.binding.activityFriendCall.isShown }
        tap(rich.binding.activityFriendCall)
        waitFor { texts().contains("拨打电话将支付1个猫豆") }
        click("确定")
        // The dial intent carries the callee's phone number as a tel: URI.
        assertEquals("tel:13800000003", nextStarted(rich).data?.toString())
        // After the worker pays the 1-猫豆 charge, the balance reads 4.
        assertEquals(4, runBlocking { AssetsApiImpl().assetsGetAssets() }.data!!.maoDou)
    }

    @Test
    fun addFriendAppliesAndShowsTheSuccessScreen() {
        signIn(WORKER)
        // The screen's input arrives as the Gson JSON of AddFriendsData under "paramsJson". The
        // remark field is prefilled with the name.
        val screen = launch(FriendAddActivity::class.java, Intent().putExtra("paramsJson", Gson().toJson(AddFriendsData(accountId = 2, name = "李娜"))))
        assertEquals("李娜", screen.binding.friendRemark.text.toString())
        // The verification text that the boss side checks at the end.
        screen.binding.verifyInfo.setText("我是王海")
        tap(screen.binding.addFriend)
        val next = nextStarted(screen)
        assertEquals(FriendAddSuccessActivity::class.java.name, next.component!!.className)
        // Launching the success screen only checks that it starts from the intent it was given.
        launch(FriendAddSuccessActivity::class.java, next)
        signIn(BOSS)
        // The boss, as the receiver, lists applications in the "applying" state.
        val got = runBlocking { ContactApiImpl().contactAppApplyList("applying", "", "", 0) }.data!!
        assertEquals(listOf("我是王海"), got.map { it.verifyInfo })
    }

    @Test
    fun browseCircles() {
        signIn(WORKER)
        var main = launch(MainActivity::class.java)
        tap(main.binding.tabCircle)
        waitFor { texts().containsAll(listOf("大连电工圈", "人事经理俱乐部")) }
        main = recreate(main)
        tap(main.binding.tabCircle)
        val tab = main.supportFragmentManager.fragments.first { it is CircleFragment } as CircleFragment
        // The badge reads "1" for the worker's one created circle. createCircleWizard expects 2
        // after creating another.
        waitFor { tab.binding.itemCircleCreateCount.text == "1" }
        waitFor { texts().containsAll(listOf("大连电工圈", "人事经理俱乐部")) }
        // shown waits for the first circle row to be laid out before it is tapped.
        tap(main.shown<View>(R.id.item_circle_layout))
        val open = nextStarted(main)
        assertEquals(CircleInformationActivity::class.java.name, open.component!!.className)
    }

    @Test
    fun createCircleWizard() {
        signIn(WORKER)
        // The picker checks storage and camera permissions, so they are granted before its launch.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        // Recreated at once, so the whole wizard runs on the restored instance and its restored
        // fragments.
        val wizard = recreate(launch(AddCircleActivity::class.java))
        val one = wizard.supportFragmentManager.fragments.first { it is AddCircleOneFragment } as AddCircleOneFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores taps in its first 800 ms
        tap(one.binding.avatar)
        // A three-byte file is enough, because only its path is handed back as the crop result.
        val picked = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Returns the selection as the image picker would: a list under
        // PictureConfig.EXTRA_RESULT_SELECTION whose cutPath points at the temp file.
        shadowOf(wizard).receiveResult(nextStarted(wizard), Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { cutPath = picked.path })))
        one.binding.circleName.setText("甘井子水电圈")
        tap(one.binding.circleIndustry)
        val asked = nextStarted(wizard)
        // The industry picker is launched from the intent the wizard fired, and its result goes
        // back to the wizard below.
        val picker = launch(SelectIndustryActivity::class.java, asked)
        waitFor { "建筑" in texts() }
        click("建筑")
        assertTrue("确定" !in texts()) // one tap picks: no confirm button
        click("建筑工程")
        // Tapping a second-level industry picks it and finishes the picker.
        assertTrue(picker.isFinishing)
        // The picker's own result intent is passed back to the wizard unchanged.
        shadowOf(wizard).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        tap(one.binding.circleIntroduceLayout)
        // The introduction editor returns its text in the "CONTENT" extra.
        shadowOf(wizard).receiveResult(nextStarted(wizard), Activity.RESULT_OK, Intent().putExtra("CONTENT", "水电师傅交流"))
        // The next-step button is tapped again on each poll until the pager reaches page 1.
        waitFor { tap(one.binding.fragmentCircleNextStep); wizard.binding.viewPager.currentItem == 1 }
        tap((wizard.supportFragmentManager.fragments.first { it is AddCircleTwoFragment } as AddCircleTwoFragment).binding.fragmentCircleNextStep)
        waitFor { wizard.binding.viewPager.currentItem == 2 }
        tap((wizard.supportFragmentManager.fragments.first { it is AddCircleThreeFragment } as AddCircleThreeFragment).binding.fragmentCircleShare) // draws the poster card
        // The count goes from 1 to 2 after the wizard finishes.
        assertEquals(2, runBlocking { CircleApiImpl.getMyCircleProfile() }.data!!.createCircleCount)
        // Circle 3 is the one just created. Its single industry has type 11.
        assertEquals(listOf(11), runBlocking { CircleApiImpl.circleDetail(3) }.data!!.industryList.map { it.industryType })
    }

    @Test
    fun joinFreeCircleButPaidCircleAsksToPay() {
        signIn(BOSS)
        // Circle 1 is free, so its join button shows no price.
        val free = launch(CircleInformationActivity::class.java, Intent().putExtra("paramsJson", Gson().toJson(SearchCircleEntiry(circleId = 1))))
        waitFor { free.binding.circleInformationJoin.text == "加入圈子" }
        tap(free.binding.circleInformationJoin)
        assertEquals(CircleDetailActivity::class.java.name, nextStarted(free).component!!.className)
        // A free join takes effect on the server at once.
        assertTrue(runBlocking { CircleApiImpl.getCircleHasJoin(1) }.data!!)

        signIn(WORKER)
        val paid = launch(CircleInformationActivity::class.java, Intent().putExtra("paramsJson", Gson().toJson(SearchCircleEntiry(circleId = 2))))
        // Circle 2 charges, and its price is shown in the button label.
        waitFor { paid.binding.circleInformationJoin.text == "加入圈子30.0元" }
        tap(paid.binding.circleInformationJoin)
        // The pay dialog shows the same price with two decimals.
        waitFor { texts().contains("30.00") }
        val pay = paid.supportFragmentManager.fragments.filterIsInstance<DoPayDialog>().single()
        click("微信支付") // the row picks the way; its check box only shows it
        // The pair compares both check boxes in one assert: Alipay off, WeChat on.
        assertEquals(false to true, pay.binding.dialogAliPayCheckBox.isChecked to pay.binding.dialogWeiChatCheckBox.isChecked)
        // Opening the pay dialog does not join, because no payment is made.
        assertEquals(false, runBlocking { CircleApiImpl.getCircleHasJoin(2) }.data)
    }

    @Test
    fun circleDetailAndPosting() {
        signIn("13800000003")
        // Opened as a "member" of circle 1.
        val detail = launch(CircleDetailActivity::class.java, Intent().putExtra("paramsJson", Gson().toJson(SearchCircleEntiry(circleId = 1, role = "member"))))
        waitFor { texts().containsAll(listOf("大连电工圈", "求推荐靠谱的焊机。")) } // the newest post; a phone shows one post at a time
        val turned = recreate(detail)
        waitFor { texts().containsAll(listOf("大连电工圈", "求推荐靠谱的焊机。")) }
        tap(turned.binding.circlePublishPost)
        val toPost = nextStarted(turned)
        // The post screen is launched from the intent the detail fired, and toPost is kept to hand
        // a result back later.
        val post = launch(CircleDetailPostActivity::class.java, toPost)
        post.binding.postContent.setText("出一台二手焊机")
        click("发布")
        // Publishing without a location is refused with this toast, and the screen stays open.
        assertEquals("请添加工作地点", ShadowToast.getTextOfLatestToast())
        tap(post.binding.addLocation)
        // The map screen's result is the Gson JSON of Location under the "AMapActivity" key.
        shadowOf(post).receiveResult(nextStarted(post), Activity.RESULT_OK,
            Intent().putExtra("AMapActivity", Gson().toJson(Location("210000", "辽宁省", "210200", "大连市", latitude = "38.9", longitude = "121.6"))))
        click("发布")
        waitFor { post.isFinishing }
        // Circle 1's post list, called with -1, an empty string, 10 and 0, must contain the new
        // post.
        val posts = runBlocking { CircleApiImpl.getCirclePostList(1, -1, "", 10, 0) }.data!!.list!!
        assertTrue(posts.any { it.content == "出一台二手焊机" })
        // RESULT_OK with no data tells the detail screen to reload, and the new post then shows as
        // the newest.
        shadowOf(turned).receiveResult(toPost, Activity.RESULT_OK, null)
        waitFor { turned.findViewById<android.widget.TextView>(R.id.item_circle_post_content)?.text == "出一台二手焊机" }
    }

    @Test
    fun circleSettingsAndManage() {
        signIn(WORKER)
        // "master" opens the settings with the management entry that the wait below looks for.
        val entity = Gson().toJson(SearchCircleEntiry(circleId = 1, role = "master"))
        val settings = launch(CircleDetailSettingActivity::class.java, Intent().putExtra("paramsJson", entity))
        waitFor { texts().contains("圈子管理") }
        settings.binding.notice.setText("周六停电检修")
        tap(settings.binding.circleSave)
        // Polls the server until the saved notice shows up.
        waitFor { runBlocking { CircleApiImpl.memberSettingDetail(1) }.data?.notice == "周六停电检修" }
        assertEquals("", runBlocking { CircleApiImpl.memberSettingDetail(1) }.data?.nickName) // no nickname set: still empty, not "null"
        click("圈子管理")
        // The manage screen is launched from the intent the 圈子管理 tap fired.
        val manage = launch(CircleDetailManageActivity::class.java, nextStarted(settings))
        waitFor { manage.binding.circleName.text.toString() == "大连电工圈" }
        manage.binding.circleName.setText("大连电工之家")
        tap(manage.binding.circleSave)
        // Polls the server until the rename shows up.
        waitFor { runBlocking { CircleApiImpl.circleDetail(1) }.data?.name == "大连电工之家" }
    }
}

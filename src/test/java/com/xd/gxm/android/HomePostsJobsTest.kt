/*
 * Robolectric tests drive the worker and boss screens of the app: home lists, post and company
 * pages, attachments, collections, post management and received résumés. Each test signs in as a
 * role and launches an activity. It waits for texts or views, taps them, and then checks one of
 * two things: the intent the screen started next, or the server state read back through the API
 * impl classes. Those API calls run synchronously through api(). Several tests recreate an
 * activity partway through to check that the shown state survives the restart. setUp calls
 * AppTestSupport.freshServer before every test, and the fixed codes such as czp1, czp2, pzp3 and
 * jl1 refer to the data present after that call.
 */
package com.xd.gxm.android

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.xd.gxm.android.AppTestSupport.BOSS
import com.xd.gxm.android.AppTestSupport.WORKER
import com.xd.gxm.android.AppTestSupport.waitFor
import com.xd.gxm.android.AppTestSupport.click
import com.xd.gxm.android.AppTestSupport.idleUntil
import com.xd.gxm.android.AppTestSupport.launch
import com.xd.gxm.android.AppTestSupport.nextStarted
import com.xd.gxm.android.AppTestSupport.recreate
import com.xd.gxm.android.AppTestSupport.signIn
import com.xd.gxm.android.AppTestSupport.tap
import com.xd.gxm.android.AppTestSupport.texts
import com.xd.gxm.android.AppTestSupport.tap
import com.xd.gxm.android.ui.common.PhotoPageViewActivity
import com.xd.gxm.android.ui.contact.FriendInformationActivity
import com.xd.gxm.android.ui.home.PostDetailFromCompanyActivity
import com.xd.gxm.android.ui.home.PostDetailFromPersonActivity
import com.xd.gxm.android.ui.home.PostManagerActivity
import com.xd.gxm.android.ui.home.PostPublishActivity
import com.xd.gxm.android.ui.my.AttachmentResumeActivity
import com.xd.gxm.android.ui.my.CompanyDetailActivity
import com.xd.gxm.android.ui.my.UserReceivedResumeActivity
import com.xd.gxm.android.ui.my.UserResumeReviewListActivity
import com.xd.gxm.android.ui.my.collection.UserCollectionActivity
import com.xd.gxm.android.ui.wallet.CatCoinTopUpActivity
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.AssetsApiImpl
import com.xd.gxm.api.impl.ChattingApiImpl
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.request.LineOrOffLineData
import com.xd.gxm.api.request.PostWhiteAddOrUpDataRequest
import com.xd.gxm.api.request.UserDeliveryPostData
import com.xd.gxm.api.request.addOrCancelCollectionRequest
import com.xd.gxm.api.response.CompanyImageItem
import com.xd.gxm.api.response.CompanyImageList
import com.xd.gxm.api.response.bossPostData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Worker home, post details, company page, attachments, collections; boss home, own posts, received résumés. */
@RunWith(RobolectricTestRunner::class)

class HomePostsJobsTest {
    @Before
    fun setUp() = AppTestSupport.freshServer()

    @After
    fun closeWindows() = AppTestSupport.closeWindows()

    /**
     * runBlocking makes a suspend API call synchronous on the test thread, so an assertion can
     * read the server right after a screen action. An exception thrown by the call propagates and
     * fails the test.
     */
    private fun <T> api(call: suspend () -> T): T = runBlocking { call() }

    /** Lets delayed main-thread work (delay(), finishRefresh) run, then checks [done]. */
    /** Confirms the ConfirmDialog that is opening. */
    private fun confirm() {
        // The dialog may not be up yet when the tap that opens it returns, so this waits for its
        // "确定" text before clicking. Tests call confirm twice in a row when a second dialog
        // follows the first, as in the top-up case.
        waitFor { texts().contains("确定") }
        click("确定")
    }

    /** Clicks the row (the nearest clickable parent) of the first visible text [text]. */
    private fun clickRow(text: String) {
        var view = AppTestSupport.find(text)
        // Climbs from the matched text view through its parents until it reaches one with an
        // OnClickListener. At the window root the parent is not a View, so the safe cast yields
        // null and the loop stops.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // Fails with every visible text listed when no view shows the text or no ancestor is
        // clickable.
        assertTrue("no row shows $text in " + texts(), view != null)
        tap(view!!)
        // Idles the main looper so work posted by the click, such as starting the next activity,
        // runs before the caller reads nextStarted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the next activity start recorded on the application rather than on one activity, and
     * Robolectric removes the intent it returns. The chat checks use it for the chatId extra.
     */
    private fun appStarted(): Intent = shadowOf(MainApplication.instance()).nextStartedActivity

    /**
     * Builds the paramsJson extra that PostDetailFromCompanyActivity is launched with:
     * UserDeliveryPostData for the given post code with jl1 as its second argument, serialised by
     * Gson.
     */
    private fun companyPost(code: String) = Intent().putExtra("paramsJson", Gson().toJson(UserDeliveryPostData(code, "jl1")))

    @Test
    fun workerHomeShowsThePostsOfTheJobIntention() {
        signIn(WORKER)
        var main = launch(MainActivity::class.java)
        waitFor { texts().any { it.startsWith("招聘者·") } }
        // Recreating the activity and waiting again checks that the home list is loaded once more
        // after a restart, not only on first launch.
        main = recreate(main)
        waitFor { texts().any { it.startsWith("招聘者·") } }
        // Exactly one row has this salary and the 7000-11000元 salary is absent. This is how the
        // test shows that the list is limited to posts matching the job intention.
        assertEquals(1, texts().count { it == "8000-12000元" })
        assertFalse(texts().contains("7000-11000元"))
        clickRow("8000-12000元")
        val next = nextStarted(main)
        assertEquals(PostDetailFromCompanyActivity::class.java.name, next.component!!.className)
        // The row opens the company post detail, and its paramsJson carries the code of the
        // clicked post, czp1.
        assertTrue(next.getStringExtra("paramsJson")!!.contains("czp1"))
    }

    @Test
    fun companyPostDetailAppliesCollectsAndGreets() {
        signIn(WORKER)
        val detail = launch(PostDetailFromCompanyActivity::class.java, companyPost("czp1"))
        waitFor { detail.binding.workName.text == "电工" }
        tap(detail.binding.deliveryResumeButton)
        waitFor { detail.binding.deliveryResumeButton.text == "已投递" }
        assertEquals(1, api { PostApiImpl().getPostDetail("czp1") }.data!!.deliveryStatus)
        tap(detail.binding.circleInformationCollect)
        // The API call is inside waitFor, so the server's collection list is read again on every
        // check until it contains czp1.
        waitFor { api { AccountApiImpl.getPostCollectionList() }.data!!.any { it.code == "czp1" } }
        tap(detail.binding.conversationMsgButton)
        // Messaging the post owner starts a chat whose chatId is gxm_wi_user_2.
        assertEquals("gxm_wi_user_2", appStarted().getStringExtra("chatId"))
        // The related-post list holds one row, and tapping its white_worker_layout opens another
        // detail that also carries czp1.
        waitFor { detail.binding.recyclerView.childCount == 1 }
        tap(detail.binding.recyclerView.getChildAt(0).findViewById(R.id.white_worker_layout))
        assertTrue(nextStarted(detail).getStringExtra("paramsJson")!!.contains("czp1"))
    }

    @Test
    fun companyPostWithoutAPlaceStillShows() {
        signIn(BOSS)
        // The boss creates a post that has category, description, company and skill but no
        // location fields. The post is then found by its unique description among the first 10
        // posts of the worker list.
        api { PostApiImpl().companyAddOrUpdatePost(PostWhiteAddOrUpDataRequest(cateId = 111, cateName = "电工", descr = "无地址", companyId = 1, skillTag = "强电")) }
        val code = api { PostApiImpl().getWorkerPostList(10) }.data!!.list.first { it.descr == "无地址" }.code
        signIn(WORKER)
        val detail = launch(PostDetailFromCompanyActivity::class.java, companyPost(code))
        // Passes once the description renders, so a post without a place must not stop the detail
        // page from loading.
        waitFor { detail.binding.workDescr.text.toString() == "无地址" }
    }

    @Test
    fun personalPostCallSpendsOneMaoDouOrOffersTopUp() {
        // CALL_PHONE is granted up front so that confirming the call leads to a tel: intent rather
        // than a permission request.
        shadowOf(MainApplication.instance()).grantPermissions(Manifest.permission.CALL_PHONE)
        signIn(WORKER)
        val detail = launch(PostDetailFromPersonActivity::class.java, Intent().putExtra("paramsJson", Gson().toJson("pzp3")))
        waitFor { detail.binding.workBossName.text == "赵强" }
        tap(detail.binding.blueWorkerCall)
        confirm()
        assertEquals("tel:13800000003", nextStarted(detail).data.toString())
        // After one confirmed call the worker's maoDou balance on the server is 4.
        assertEquals(4, api { AssetsApiImpl().assetsGetAssets() }.data!!.maoDou)

        // Signs in with the number the call dialled. After the call is confirmed, a second dialog
        // with the text "猫豆不足，去充值？" appears, and confirming it opens CatCoinTopUpActivity.
        signIn("13800000003")
        val poor = launch(PostDetailFromPersonActivity::class.java, Intent().putExtra("paramsJson", Gson().toJson("pzp3")))
        waitFor { poor.binding.workBossName.text == "赵强" }
        tap(poor.binding.blueWorkerCall)
        confirm()
        waitFor { texts().contains("猫豆不足，去充值？") }
        confirm()
        assertEquals(CatCoinTopUpActivity::class.java.name, nextStarted(poor).component!!.className)
    }

    @Test
    fun companyPageShowsTheCompanyAndCollectsIt() {
        signIn(BOSS)
        // The boss saves exactly one image for company 1, which is why the photo list below is
        // expected to hold one row.
        api { CompanyApiImpl.saveCompanyImage(CompanyImageList(1, mutableListOf(CompanyImageItem(url = "https://cdn.media-host.example/a.png")))) }
        signIn(WORKER)
        val detail = launch(PostDetailFromCompanyActivity::class.java, companyPost("czp1"))
        waitFor { detail.binding.workName.text == "电工" }
        tap(detail.binding.companyInfo)
        // Launches the company page with the intent the detail started, so the page receives the
        // same extras the app passed.
        val page = launch(CompanyDetailActivity::class.java, nextStarted(detail))
        waitFor { texts().contains("大连海港建设有限公司") }
        tap(page.binding.circleInformationCollect)
        waitFor { api { AccountApiImpl.getCompanyCollectionList() }.data!!.size == 1 }
        waitFor { page.binding.photoRecyclerView.childCount == 1 }
        tap(page.binding.photoRecyclerView.getChildAt(0))
        // The photo viewer is recreated straight after launch, and it must still hold exactly one
        // fragment, not a second one added on restore.
        val photos = recreate(launch(PhotoPageViewActivity::class.java, nextStarted(page)))
        assertEquals(1, photos.supportFragmentManager.fragments.size)
    }

    @Test
    fun attachmentResumesAreListedAndDeleted() {
        signIn(WORKER)
        val screen = launch(AttachmentResumeActivity::class.java)
        waitFor { texts().contains("王海简历.pdf") }
        // findViewById on the RecyclerView returns the delete button of the first row.
        tap(screen.binding.recyclerView.findViewById<View>(R.id.attachment_resume_delete))
        confirm()
        waitFor { texts().contains("暂无附件简历") }
        // Besides the empty-state text, the server's attachment list must be empty too.
        assertTrue(api { ChattingApiImpl.getWorkerResumeAttachments() }.data!!.isEmpty())
    }

    @Test
    fun collectionsListCollectedPostsAndCompanies() {
        signIn(WORKER)
        // Collections are added directly through the API, one post and one company, both with the
        // trailing argument 0, so the screen has one entry on each page.
        api { AccountApiImpl.addOrCancelCollection(addOrCancelCollectionRequest("czp1", "post", 0)) }
        api { AccountApiImpl.addOrCancelCollection(addOrCancelCollectionRequest("1", "company", 0)) }
        val screen = launch(UserCollectionActivity::class.java)
        waitFor { texts().contains("8000-12000元") }
        clickRow("8000-12000元")
        assertEquals(PostDetailFromCompanyActivity::class.java.name, nextStarted(screen).component!!.className)
        screen.binding.viewPager.currentItem = 1
        waitFor { texts().contains("大连海港建设有限公司") }
        val turned = recreate(screen)
        waitFor { turned.binding.viewPager.currentItem == 1 && texts().contains("大连海港建设有限公司") }
    }

    @Test
    fun bossHomeShowsOwnPostCountersAndOpensTheDeliveryBox() {
        signIn(WORKER)
        // The worker applies to czp2 first, so the boss home shows a delivery count of 1.
        api { PostApiImpl().userDeliveryCzpPost(UserDeliveryPostData("czp2", "jl1")) }
        signIn(BOSS)
        var main = launch(MainActivity::class.java)
        waitFor { texts().contains("招人") }
        click("招人")
        // The counter view exists only once the 招人 tab has been built, so the lookup is nullable
        // and waitFor keeps checking.
        waitFor { main.findViewById<TextView?>(R.id.delivery_count)?.text == "1" }
        main = recreate(main)
        // After recreation the 招人 tab is clicked again before the counter is checked.
        click("招人")
        waitFor { main.findViewById<TextView?>(R.id.delivery_count)?.text == "1" }
        tap(main.findViewById<View>(R.id.delivery_box))
        assertEquals(UserReceivedResumeActivity::class.java.name, nextStarted(main).component!!.className)
        // The header fills the list's height on this screen: scroll each talent list to its first row, as a person would.
        fun lists(v: View): List<androidx.recyclerview.widget.RecyclerView> = if (v is androidx.recyclerview.widget.RecyclerView && v.adapter is com.xd.gxm.android.ui.home.adapter.FindWorkerAdapter) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        // Waits until every list found in the window has data. A local recursive function collects
        // all RecyclerViews whose adapter is FindWorkerAdapter.
        waitFor { lists(main.window.decorView).all { (it.adapter as com.xd.gxm.android.ui.home.adapter.FindWorkerAdapter).data.isNotEmpty() } }
        // Position 1 is the row this test scrolls to in each list found.
        lists(main.window.decorView).forEach { it.scrollToPosition(1) }
        waitFor { texts().contains("赵强") }
        clickRow("赵强")
        assertEquals(FriendInformationActivity::class.java.name, nextStarted(main).component!!.className)
    }

    @Test
    fun managePostsReopensAClosedPost() {
        signIn(BOSS)
        // Takes czp1 offline with status 20 through the API, so the first page shows only 焊工 and
        // not 电工.
        api { PostApiImpl().onLineOrOffLinePost(LineOrOffLineData("czp1", 20)) }
        val screen = launch(PostManagerActivity::class.java)
        waitFor { texts().contains("焊工") && !texts().contains("电工") }
        // Page index 3 holds the closed post with its "重新招工" action, and the page must still be
        // selected after recreation.
        screen.binding.jobMangementViewPager.currentItem = 3
        waitFor { texts().contains("重新招工") }
        val turned = recreate(screen)
        waitFor { turned.binding.jobMangementViewPager.currentItem == 3 && texts().contains("重新招工") }
        click("重新招工")
        confirm()
        // Once the post is reopened and confirmed, the worker list (size 10) holds two posts
        // again.
        waitFor { api { PostApiImpl().getWorkerPostList(10) }.data!!.list.size == 2 }
    }

    @Test
    fun publishEditsAndClosesAPost() {
        signIn(BOSS)
        val manager = launch(PostManagerActivity::class.java)
        waitFor { texts().contains("焊工") }
        // Switching to tab 3 and back to tab 0 checks that the list is reloaded when the tab is
        // reselected.
        tap(manager.binding.jobMangementTab.getTabAt(3)!!.view)
        waitFor { !texts().contains("焊工") }
        tap(manager.binding.jobMangementTab.getTabAt(0)!!.view)
        waitFor { texts().contains("焊工") }
        clickRow("焊工")
        // Keeps the edit intent so the same post can be opened in PostPublishActivity twice.
        val edit = nextStarted(manager)
        val publish = launch(PostPublishActivity::class.java, edit)
        waitFor { publish.binding.cateName.text == "焊工" }
        tap(publish.binding.descr)
        // The description editor the tap started is answered with a CONTENT result rather than
        // being run.
        shadowOf(publish).receiveResult(nextStarted(publish), android.app.Activity.RESULT_OK, Intent().putExtra("CONTENT", "夜班钢结构焊接。"))
        click("保存修改")
        waitFor { publish.isFinishing }
        // The row clicked as 焊工 is post czp2, whose saved description must now equal the new text.
        assertEquals("夜班钢结构焊接。", api { PostApiImpl().getPostDetail("czp2") }.data!!.descr)

        val again = launch(PostPublishActivity::class.java, edit)
        waitFor { again.binding.cateName.text == "焊工" }
        tap(again.binding.closeBtn)
        confirm()
        // Closing the post from the publish screen removes czp2 from the worker list.
        waitFor { api { PostApiImpl().getWorkerPostList(10) }.data!!.list.none { it.code == "czp2" } }
        launch(PostPublishActivity::class.java)
        click("发布") // a new, empty post is refused
        // A new publish screen opened without extras refuses to publish until a category is
        // chosen.
        assertEquals("请选择职位类别", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun receivedResumesMarkUnsuitableAndGreet() {
        signIn(WORKER)
        // The worker applies to czp1 so the boss sees the worker's résumé on that post's received
        // list.
        api { PostApiImpl().userDeliveryCzpPost(UserDeliveryPostData("czp1", "jl1")) }
        signIn(BOSS)
        val screenReceived = launch(UserReceivedResumeActivity::class.java, Intent().putExtra("postCode", "czp1"))
        waitFor { texts().contains("王海") }
        tap(screenReceived.findViewById<View>(R.id.resume_reject_btn))
        confirm()
        waitFor { texts().contains("取消不合适") }
        val turned = recreate(screenReceived)
        // After recreation the reject button still shows the marked state, so the mark is reloaded
        // rather than kept only in the view.
        waitFor { turned.findViewById<TextView>(R.id.resume_reject_btn)?.text == "取消不合适" }
        click("立即沟通")
        // Greeting the applicant starts a chat with chatId gxm_wi_user_1.
        assertEquals("gxm_wi_user_1", appStarted().getStringExtra("chatId"))
    }

    @Test
    fun contactedAndViewedListsShowTheWorkers() {
        signIn(WORKER)
        // The worker opens czp1's detail through the API, and the boss's list opened below is then
        // expected to show that worker.
        api { PostApiImpl().getPostDetail("czp1") }
        signIn(BOSS)
        // The screen reads a title, the post code czp1 and the number 3 from the DATA JSON.
        val screen = launch(UserResumeReviewListActivity::class.java, Intent().putExtra("DATA", Gson().toJson(bossPostData("看过我的", "czp1", 3))))
        waitFor { texts().contains("王海") }
        clickRow("王海")
        assertEquals(FriendInformationActivity::class.java.name, nextStarted(screen).component!!.className)
    }
}

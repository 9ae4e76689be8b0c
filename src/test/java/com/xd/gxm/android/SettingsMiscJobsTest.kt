/*
 * Robolectric tests for the settings, about, help, scan-result, report, circle-management,
 * contact-list, search and map-picker screens and the "my" tab, all run against the Backend
 * server. Each test launches a screen with AppTestSupport.launch, taps its views and waits with
 * idleUntil. It then checks either the intent the screen started (through nextStarted or follow)
 * or the server's state. That state is read back through the app's API impls, or by reflection on
 * Backend's static "current" instance through server() and rows(). Screens that wait on delays get
 * their looper clock moved on by later().
 */
package com.xd.gxm.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.xd.gxm.android.AppTestSupport.WORKER
import com.xd.gxm.android.AppTestSupport.click
import com.xd.gxm.android.AppTestSupport.idleUntil
import com.xd.gxm.android.AppTestSupport.launch
import com.xd.gxm.android.AppTestSupport.nextStarted
import com.xd.gxm.android.AppTestSupport.recreate
import com.xd.gxm.android.AppTestSupport.signIn
import com.xd.gxm.android.AppTestSupport.tap
import com.xd.gxm.android.AppTestSupport.texts
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.ui.common.AMapLocationActivity
import com.xd.gxm.android.ui.common.EmptyActivity
import com.xd.gxm.android.ui.common.SearchActivity
import com.xd.gxm.android.ui.common.WebViewActivity
import com.xd.gxm.android.ui.chat.GroupJoinActivity
import com.xd.gxm.android.ui.circle.CircleInformationActivity
import com.xd.gxm.android.ui.contact.FriendInformationActivity
import com.xd.gxm.android.ui.home.PostDetailFromCompanyActivity
import com.xd.gxm.android.ui.contact.FriendRequestActivity
import com.xd.gxm.android.ui.my.AboutMeActivity
import com.xd.gxm.android.ui.my.BlackList
import com.xd.gxm.android.ui.my.ContactList
import com.xd.gxm.android.ui.my.NotionCategoryActivity
import com.xd.gxm.android.ui.my.NotionSettingActivity
import com.xd.gxm.android.ui.my.PrivacySettingActivity
import com.xd.gxm.android.ui.my.RecommendSettingActivity
import com.xd.gxm.android.ui.my.ReportActivity
import com.xd.gxm.android.ui.my.SettingActivity
import com.xd.gxm.android.ui.my.SystemPermissionActivity
import com.xd.gxm.android.ui.my.UserCircleManagementActivity
import com.xd.gxm.android.ui.wallet.UserWalletActivity
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.request.ReporJumpData
import com.xd.gxm.api.request.SetAppApplyRequest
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Settings, about, help, scan links, report, my circles, contact lists, search, map pick and the 我的 tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsMiscJobsTest {
    /**
     * The server is reset before the sign-in, so every test starts from the same seed rows with
     * WORKER's session.
     */
    @Before
    fun setUp() {
        AppTestSupport.freshServer()
        signIn(WORKER)
    }

    @After
    fun closeWindows() = AppTestSupport.closeWindows()

    /** The stand-in server's in-memory state (package-private there): a field, or a table's rows. */
    private fun server(name: String): Any = Backend::class.java.getDeclaredField("current").apply { isAccessible = true }.get(null)
        .let { b -> b.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(b) }

    /**
     * Takes the "tables" map of the current Backend and picks the named table; getValue throws if
     * no table has that name. It then reads that table's private "rows" map (id to JsonObject) by
     * reflection and returns its values, so read it only once the request under test has finished.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(table: String): Collection<JsonObject> = (server("tables") as Map<String, Any>).getValue(table)
        .let { t -> t.javaClass.getDeclaredField("rows").apply { isAccessible = true }.get(t) as Map<Long, JsonObject> }.values

    /** Lets the looper's clock run on (delay(), animated refreshes, the picker's double-tap guard). */
    private fun later(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Grants on the application's shadow, so the next permission check by any screen sees these as
     * granted; a grant made mid-test applies to later checks only.
     */
    private fun grant(vararg permissions: String) = shadowOf(MainApplication.instance()).grantPermissions(*permissions)

    /**
     * Fails at once if the source screen started any other class. Otherwise it launches the
     * expected class with that very intent, so the extras the source put in reach the new screen.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = nextStarted(from)
        assertEquals(type.name, next.component!!.className)
        return launch(type, next)
    }

    @Test
    fun myTabShowsTheAccountAndOpensItsEntries() {
        val main = launch(MainActivity::class.java)
        tap(main.binding.tabMy)
        // Waits until the tab has loaded the account's name and the ID line of account 1 from the
        // server before tapping any entry.
        idleUntil { "王海" in texts() && "ID：1" in texts() }
        // Each entry is checked against nextStarted(main) right after its tap, so every intent is
        // matched to the entry that started it.
        tap(main.findViewById<View>(R.id.my_fragment_wallet))
        assertEquals(UserWalletActivity::class.java.name, nextStarted(main).component!!.className)
        click("设置")
        assertEquals(SettingActivity::class.java.name, nextStarted(main).component!!.className)
        tap(main.findViewById<View>(R.id.my_fragment_mycertification))
        // The certification entry leads to EmptyActivity, whose message must not be blank.
        val empty = follow(main, EmptyActivity::class.java)
        assertTrue(empty.binding.emptyText.text.isNotEmpty())
    }

    @Test
    fun pushSettingsAreStoredOnTheServer() {
        val settings = launch(SettingActivity::class.java)
        tap(settings.binding.pushSetting)
        val push = follow(settings, NotionSettingActivity::class.java)
        // The switch first has to load its checked state from the server, so the tap below turns
        // it off rather than on.
        idleUntil { push.binding.showNight.isChecked }
        tap(push.binding.showNight)
        // Polls the server rather than the switch, so the test passes only once the change has
        // been sent; 0 is the stored "off" value.
        idleUntil { runBlocking { AccountApiImpl.getApnsSetting() }.data!!.showNight == 0 }
        tap(push.binding.noticeCategory)
        val category = follow(push, NotionCategoryActivity::class.java)
        idleUntil { category.binding.postPush.isChecked }
        tap(category.binding.postPush)
        // Both sides must agree: the server value is 0 and the switch shows unchecked.
        idleUntil { runBlocking { AccountApiImpl.getApnsSetting() }.data!!.postPush == 0 && !category.binding.postPush.isChecked }
    }

    @Test
    fun privacySwitchesAreKeptAndTheBlacklistRemovesPeople() {
        // Seeds one blacklist entry through the API, with the arguments 1 and 3, so the blacklist
        // screen has a row to remove.
        runBlocking { ContactApiImpl().joinOrRemoveBlackList(1, 3) }
        val privacy = launch(PrivacySettingActivity::class.java)
        tap(privacy.binding.pushContextSetting)
        val recommend = follow(privacy, RecommendSettingActivity::class.java)
        // The recommend switch starts off; the tap must set UserInfo.pushContent at once, without
        // any idle wait.
        assertFalse(recommend.binding.pushSetting.isChecked)
        tap(recommend.binding.pushSetting)
        assertTrue(UserInfo.getInstance().pushContent)
        // The privacy screen is still alive behind the recommend screen, so its blacklist row can
        // be tapped directly.
        tap(privacy.binding.blackList)
        follow(privacy, BlackList::class.java)
        idleUntil { "赵强" in texts() }
        click("移除")
        click("确定")
        // The row is removed only after the confirm dialog, and the server's blacklist must end up
        // empty.
        idleUntil { runBlocking { ContactApiImpl().getBlackList() }.data!!.isEmpty() }
    }

    @Test
    fun systemPermissionsShowTheirStatusAndRereadItAfterTheSettingsPage() {
        // Camera and storage are granted but contacts is not, so the two status labels below start
        // out different.
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val settings = launch(SettingActivity::class.java)
        tap(settings.binding.systemPermissionSetting)
        val screen = follow(settings, SystemPermissionActivity::class.java)
        assertEquals(listOf("已开启", "去开启"), listOf(screen.binding.cameraStatus.text, screen.binding.contactStatus.text).map { it.toString() })
        tap(screen.binding.contactLayout)
        // The contact row starts an outside page. Contacts is granted while that page is away, and
        // the RESULT_OK handed back makes the screen read its statuses again.
        val page = nextStarted(screen)
        grant(Manifest.permission.READ_CONTACTS)
        shadowOf(screen).receiveResult(page, Activity.RESULT_OK, null)
        assertEquals("已开启", screen.binding.contactStatus.text.toString())
    }

    @Test
    fun clearCacheDeletesTheCachedFiles() {
        val app = MainApplication.instance()
        // The file is written before the screen starts, because the size label is expected to be
        // filled at launch: 2048 / 1024 = 2.00, shown as "2.00KB".
        val cached = File(app.externalCacheDir, "img.jpg").apply { writeBytes(ByteArray(2048)) }
        val settings = launch(SettingActivity::class.java)
        assertEquals("2.00KB", settings.binding.cacheNumber.text.toString())
        tap(settings.binding.clearCache)
        // Clearing removes the file itself and confirms with a toast.
        assertFalse(cached.exists())
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutChecksTheServersVersionAndDownloadsANewerApk() {
        val about = launch(AboutMeActivity::class.java)
        tap(about.binding.update)
        // The first check finds that the seed version is not newer. Calling later() inside the
        // poll moves the looper clock on each round, so delayed work can run.
        idleUntil { later(); ShadowToast.getTextOfLatestToast() == "已是最新版本！" }
        // Serves a 100-byte APK from the server's file map and raises the seed appVersion to
        // versionCode 4, with a download URL on the same gxm.server.
        @Suppress("UNCHECKED_CAST")
        (server("files") as MutableMap<String, ByteArray>)["gxm-4.apk"] = ByteArray(100)
        (server("seed") as JsonObject).getAsJsonObject("appVersion").apply {
            addProperty("versionCode", 4)
            addProperty("downloadUrl", System.getProperty("gxm.server") + "/files/gxm-4.apk")
        }
        tap(about.binding.update)
        // The second check sees version 4 and downloads; the file's name is built from the version
        // code.
        idleUntil { later(); ShadowToast.getTextOfLatestToast() == "下载完成：gxm_app_release_4.apk" }
        // The saved length must equal the 100 bytes served, so the whole body was written.
        assertEquals(100L, File(about.cacheDir, "gxm_app_release_4.apk").length())
    }

    @Test
    fun helpCenterOpensItsPage() {
        val main = launch(MainActivity::class.java)
        tap(main.binding.tabMy)
        click("帮助中心")
        val web = follow(main, WebViewActivity::class.java)
        // The help entry must load its fixed help page into the WebView; the shadow keeps the last
        // URL loaded.
        assertEquals("https://app.example/h5/help", shadowOf(web.binding.webView as WebView).lastLoadedUrl)
    }

    @Test
    fun scannedLinkOpensItsScreen() {
        val main = launch(MainActivity::class.java)
        // Each pair is a link query and the screen that this query's key must open.
        for ((query, screen) in listOf("postCode=c1" to PostDetailFromCompanyActivity::class.java, "circleId=1" to CircleInformationActivity::class.java,
                "accountId=2" to FriendInformationActivity::class.java, "groupId=7" to GroupJoinActivity::class.java)) {
            // Wraps the link in an HmsScan of URL form and delivers it as the scanner's result for
            // request code 1.
            val scan = Intent().putExtra(ScanUtil.RESULT, HmsScan("gxm://open?$query", HmsScan.URL_FORM))
            shadowOf(main).callOnActivityResult(1, Activity.RESULT_OK, scan)
            val next = nextStarted(main)
            assertEquals(screen.name, next.component!!.className)
            // The value after "=" is passed on as openLinkId: for example, "postCode=c1" gives
            // "c1".
            assertEquals(query.substringAfter("="), next.getStringExtra("openLinkId"))
        }
    }

    @Test
    fun reportWithEvidenceIsStoredOnTheServer() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The report target goes in as JSON under "paramsJson": businessId "p1" with type 1.
        val report = launch(ReportActivity::class.java, Intent().putExtra("paramsJson", Gson().toJson(ReporJumpData("p1", 1))))
        report.binding.reportContent.setText("招聘信息虚假")
        tap(report.binding.reportCommit)
        // Committing with text but no image is refused with a toast that asks for evidence.
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast())
        // the picker ignores a tap within 600 ms of its last one (a static that outlives other tests)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, 0L)
        later(1000)
        // The footer view of the image list opens the picker.
        tap(report.footerView!!)
        val gallery = nextStarted(report)
        val photo = File(report.cacheDir, "proof.png").apply { writeBytes(ByteArray(64)) }
        val picked = arrayListOf(LocalMedia().apply { path = photo.absolutePath })
        // Hands back the picker's selection: one LocalMedia that points at a 64-byte file in the
        // cache.
        shadowOf(report).receiveResult(gallery, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked))
        idleUntil { report.imageList.isNotEmpty() }
        tap(report.binding.reportCommit)
        // The screen finishing is taken as the sign that the submit went through.
        idleUntil { report.isFinishing }
        // single() also proves that exactly one report row was stored; the type 1 given above is
        // expected back as module "post".
        val stored = rows("reports").single()
        assertEquals(listOf("p1", "post"), listOf(stored["businessId"].asString, stored["module"].asString))
        assertTrue(stored.toString().contains("招聘信息虚假"))
    }

    @Test
    fun myCirclesAreListedByRole() {
        // "paramsJson" carries a JSON string; "0" opens the list with the signed-in worker's own
        // circle, where the owner sees the management button.
        val created = launch(UserCircleManagementActivity::class.java, Intent().putExtra("paramsJson", Gson().toJson("0")))
        idleUntil { created.findViewById<TextView>(R.id.item_circle_name)?.text == "大连电工圈" }
        assertEquals(View.VISIBLE, created.findViewById<View>(R.id.item_circle_management).visibility)
        // Switches to account 3, which is expected to see the same circle as a member without the
        // management button.
        signIn("13800000003")
        val joined = launch(UserCircleManagementActivity::class.java, Intent().putExtra("paramsJson", Gson().toJson("2")))
        // The "2" passed in picks the pager page the screen opens on.
        assertEquals(2, joined.binding.viewPager.currentItem)
        idleUntil { joined.findViewById<TextView>(R.id.item_circle_name)?.text == "大连电工圈" }
        assertEquals(View.GONE, joined.findViewById<View>(R.id.item_circle_management).visibility)
        // After the screen is rebuilt, the rebound list must still hide the button.
        val turned = recreate(joined)
        idleUntil { later(); turned.findViewById<View>(R.id.item_circle_management)?.visibility == View.GONE }
    }

    @Test
    fun contactListsShowPeopleAndFriendRequestsCanBeAgreed() {
        signIn("13800000003")
        // Account 3 sends a friend request to account 1; the session then goes back to WORKER, who
        // answers it.
        runBlocking { ContactApiImpl().apply(SetAppApplyRequest(1, "", "你好")) }
        signIn(WORKER)
        val main = launch(MainActivity::class.java)
        tap(main.binding.tabContact)
        // The contact tab loads the worker's existing contacts.
        idleUntil { later(); "李娜" in texts() }
        val requests = launch(FriendRequestActivity::class.java)
        idleUntil { later(); "好友申请：赵强" in texts() }
        click("同意")
        // Agreeing removes the request from the list.
        idleUntil { later(); "好友申请：赵强" !in texts() }
        val recent = launch(ContactList::class.java, Intent().putExtra("Title", "最近添加"))
        // The "最近添加" title opens the recent list, which must hold exactly one row: the newly
        // agreed contact.
        idleUntil { recent.binding.recyclerView.adapter!!.itemCount == 1 && "赵强" in texts() }
    }

    @Test
    fun searchFindsCompaniesSchoolsAndMajors() {
        // Each inner list is taken apart into four strings, through List's component functions:
        // the title, the word typed, the hit expected and the result extra's key.
        for ((title, word, found, key) in listOf(
            listOf("搜索学校", "大连", "大连理工大学", "school"),
            listOf("搜索专业", "电气", "电气工程及其自动化", "major"),
            listOf("搜索公司", "重工", "青岛重工机械有限公司", "company"))) {
            // The "Title" extra decides which kind of search the screen runs.
            val search = launch(SearchActivity::class.java, Intent().putExtra("Title", title))
            search.binding.searchBox.setText(word)
            idleUntil { found in texts() }
            click(found)
            // Clicking a hit sets the screen's result, with the hit under its kind's key.
            assertTrue(shadowOf(search).resultIntent.getStringExtra(key)!!.contains(found))
        }
    }

    @Test
    fun pickingAPlaceOnTheMapReturnsIt() {
        // Supplies the coordinates through gxm.location before the map screen starts; unlike in
        // StartTest, the property is not cleared afterwards.
        System.setProperty("gxm.location", "39.9087,116.3975")
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val map = launch(AMapLocationActivity::class.java)
        idleUntil { map.binding.recyclerView.adapter!!.itemCount > 0 }
        // Picks the first nearby place, then confirms with the OK button.
        tap(map.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.list_item))
        tap(map.binding.aMapTrue)
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        // The returned place must carry the supplied fix, whose latitude starts with 39.9.
        assertTrue(shadowOf(map).resultIntent.getStringExtra("AMapActivity")!!.contains("39.9"))
    }
}

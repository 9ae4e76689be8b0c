/*
 * Robolectric tests cover phone-code registration, the base-info form, job intentions with skills,
 * logging out, account cancellation, and the worker's résumé screens. Child screens are mostly not
 * run: the test taps the field that opens one, then hands back an OK result with receiveResult.
 * After a save, the test reads the account or résumé back from the API to confirm what was stored.
 * pick accepts the value a wheel dialog opens on, and answer returns a result for the last screen
 * started. Form checks are tested by saving too early and reading the latest toast.
 */
package com.xd.gxm.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.Backend
import com.google.gson.Gson
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.xd.gxm.android.AppTestSupport.click
import com.xd.gxm.android.AppTestSupport.idleUntil
import com.xd.gxm.android.AppTestSupport.launch
import com.xd.gxm.android.AppTestSupport.nextStarted
import com.xd.gxm.android.AppTestSupport.tap
import com.xd.gxm.android.AppTestSupport.texts
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.ui.common.VideoPlayActivity
import com.xd.gxm.android.ui.login.AddOrUpdatePostSkillActivity
import com.xd.gxm.android.ui.login.LoginActivity
import com.xd.gxm.android.ui.login.LoginPhoneActivity
import com.xd.gxm.android.ui.login.RegisterFillBaseInfoActivity
import com.xd.gxm.android.ui.login.RegisterResumeListActivity
import com.xd.gxm.android.ui.login.SelectCertificateActivity
import com.xd.gxm.android.ui.login.SelectPostSkillActivity
import com.xd.gxm.android.ui.my.AccountSecurityActivity
import com.xd.gxm.android.ui.my.AddProjectExperienceActivity
import com.xd.gxm.android.ui.my.CancellationActivity
import com.xd.gxm.android.ui.my.EduManagerActivity
import com.xd.gxm.android.ui.my.PostSkillManageActivity
import com.xd.gxm.android.ui.my.PostSkillUpDateActivity
import com.xd.gxm.android.ui.my.SettingActivity
import com.xd.gxm.android.ui.my.UserInformationActivity
import com.xd.gxm.android.ui.my.UserOnlineResumeActivity
import com.xd.gxm.android.ui.my.WorkeforManagerActivity
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.response.ProjectAttachment
import com.xd.gxm.api.response.UpdateProjectEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Registration, leaving the account, and the worker's résumé screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RegResumeJobsTest {
    /**
     * Used to register in the first test and signed in with in the second.
     */
    private val newPhone = "13900000001"

    @Before
    fun setUp() = AppTestSupport.freshServer()

    @After
    fun closeWindows() = AppTestSupport.closeWindows()

    /**
     * Reads the résumé synchronously, and the !! fails the test when the response has no data.
     */
    private fun resume() = runBlocking { ResumeApiImpl.getResumeInfo() }.data!!

    /** Opens the wheel dialog of [field] and confirms what it shows. */
    private fun pick(field: View) {
        tap(field)
        idleUntil { "确定" in texts() }
        // Confirms without turning the wheel, so the value saved is whatever the wheel opens on,
        // for example education code 1000 in the registration test.
        click("确定")
    }

    /** Hands [data] back to [from] as the result of the screen it started last. */
    private fun answer(from: Activity, data: Intent) = shadowOf(from).receiveResult(nextStarted(from), Activity.RESULT_OK, data)

    @Test
    fun registrationStep1FillsBaseInfo() {
        val login = launch(LoginPhoneActivity::class.java)
        login.binding.phoneNumber.setText(newPhone)
        tap(login.binding.getCodeButton)
        // Waits until the backend has recorded a code for the number, then types that code and
        // ticks the agreement before logging in.
        idleUntil { Backend.lastSmsCode(newPhone) != null }
        login.binding.codeNumber.setText(Backend.lastSmsCode(newPhone))
        login.binding.checkbox.isChecked = true
        tap(login.binding.buttonLogin)
        // A phone without an account goes from login to the base-info step.
        assertEquals(RegisterFillBaseInfoActivity::class.java.name, nextStarted(login).component!!.className)

        val form = launch(RegisterFillBaseInfoActivity::class.java)
        shadowOf(form.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the photo picker ignores taps in its first 600 ms
        tap(form.binding.fragmentMyAvatar)
        val photo = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Returns a picker selection whose cutPath points to a three-byte temporary file.
        answer(form, Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { cutPath = photo.path })))
        // Waits until the avatar URL contains "/files/", meaning the upload has finished and its
        // URL was stored on the form's account info.
        idleUntil { form.accountInfo.avatarurl.contains("/files/") }
        form.binding.activityRegisterUsername.setText("张三")
        listOf(form.binding.activityRegisterEducate, form.binding.activityRegisterJobbing).forEach(::pick)
        tap(form.binding.activityRegisterSave) // no birthday yet: the form refuses
        assertEquals("请选择出生日期", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        pick(form.binding.activityRegisterBirth)
        tap(form.binding.activityRegisterSave)
        assertEquals(RegisterResumeListActivity::class.java.name, nextStarted(form).component!!.className)
        // the wheel opens on 初中及以下, code 1000
        assertEquals(listOf("张三", 1000), runBlocking { AccountApiImpl.getAccountInfo() }.data!!.let { listOf(it.name, it.edu) })
    }

    /** Hands [from] the post picked in the picker it opened, then ticks [skill] and saves. */
    private fun pickPostAndSkill(from: AddOrUpdatePostSkillActivity, post: String, skill: String) {
        val select = launch(SelectPostSkillActivity::class.java, nextStarted(from))
        idleUntil { post in texts() }
        click(post)
        // The picker's own result intent is delivered to the screen that opened it. The request is
        // rebuilt by class instead of taken from nextStarted.
        shadowOf(from).receiveResult(Intent(from, SelectPostSkillActivity::class.java), Activity.RESULT_OK, shadowOf(select).resultIntent)
        idleUntil { skill in texts() }
        click(skill)
        click("保存")
        // Saving finishes the skill screen; the caller then delivers a result to its parent list
        // itself.
        idleUntil { from.isFinishing }
    }

    @Test
    fun registrationStep2AddsAJobWithSkillsThenEntersTheApp() {
        AppTestSupport.signIn(newPhone)
        val list = launch(RegisterResumeListActivity::class.java)
        tap(list.binding.activityProfessionAdd)
        pickPostAndSkill(launch(AddOrUpdatePostSkillActivity::class.java, nextStarted(list)), "焊工", "氩弧焊")
        // An empty OK result is handed back to the list so it reloads the saved entry.
        shadowOf(list).receiveResult(Intent(list, AddOrUpdatePostSkillActivity::class.java), Activity.RESULT_OK, Intent())
        idleUntil { "焊工" in texts() }
        val saved = runBlocking { ResumeApiImpl.getResumeList() }.data!!.single()
        // The server holds exactly one entry, with post code 112, name 焊工 and skill 氩弧焊.
        assertEquals(listOf(112, "焊工", "氩弧焊"), listOf(saved.postCate, saved.postCateName, saved.skillTag))

        idleUntil { list.binding.recyclerView.childCount == 1 }
        tap(list.binding.recyclerView.getChildAt(0).findViewById(R.id.post_skill_item))
        val change = launch(AddOrUpdatePostSkillActivity::class.java, nextStarted(list))
        idleUntil { change.binding.postName.text == "焊工" }
        tap(change.binding.postName) // another post edits the same entry
        pickPostAndSkill(change, "电工", "强电")
        // Choosing another post on an existing entry replaces it, so the list still has one entry,
        // now with code 111.
        assertEquals(listOf(111), runBlocking { ResumeApiImpl.getResumeList() }.data!!.map { it.postCate })

        tap(list.binding.recyclerView.getChildAt(0).findViewById(R.id.post_skill_item))
        val edit = launch(AddOrUpdatePostSkillActivity::class.java, nextStarted(list))
        click("删除")
        click("确定")
        idleUntil { edit.isFinishing }
        // The result code and data the edit screen set on deletion are passed on to the list
        // unchanged.
        shadowOf(list).receiveResult(Intent(list, AddOrUpdatePostSkillActivity::class.java), shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        idleUntil { list.binding.recyclerView.childCount == 0 }
        assertTrue(runBlocking { ResumeApiImpl.getResumeList() }.data!!.isEmpty())
        // Tapping "完成" leaves registration for MainActivity.
        click("完成")
        assertEquals(MainActivity::class.java.name, nextStarted(list).component!!.className)
    }

    @Test
    fun logOutClearsTheSessionAndOpensLogin() {
        AppTestSupport.signIn(AppTestSupport.WORKER)
        val settings = launch(SettingActivity::class.java)
        click("退出登录")
        click("确定")
        assertEquals(LoginActivity::class.java.name, nextStarted(settings).component!!.className)
        // Launching SplashActivity after logout also leads to LoginActivity, so the session is
        // gone and not just the settings screen closed.
        assertEquals(LoginActivity::class.java.name, nextStarted(launch(SplashActivity::class.java)).component!!.className)
    }

    @Test
    fun cancelAccountDeletesItOnTheServer() {
        AppTestSupport.signIn("13800000003")
        val security = launch(AccountSecurityActivity::class.java)
        tap(security.binding.cancellation)
        val cancel = launch(CancellationActivity::class.java, nextStarted(security))
        tap(cancel.binding.cancellation)
        assertEquals(LoginActivity::class.java.name, nextStarted(cancel).component!!.className)
        runBlocking { AccountApiImpl.getSmsCode("13800000003", "clientLogin") }
        val again = runBlocking { AccountApiImpl.loginByPhoneAndSmsCode("13800000003", Backend.lastSmsCode("13800000003")!!) }
        // Signing in again after cancellation returns REQUIRED_FILL_BASE_INFO, as for a new
        // number.
        assertEquals("REQUIRED_FILL_BASE_INFO", again.code)
    }

    @Test
    fun jobIntentionIsEditedAndTheListShowsIt() {
        AppTestSupport.signIn(AppTestSupport.WORKER)
        val manage = launch(PostSkillManageActivity::class.java)
        idleUntil { manage.binding.recyclerView.childCount == 1 }
        tap(manage.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.post_skill_item))
        val edit = launch(PostSkillUpDateActivity::class.java, nextStarted(manage))
        // A second screen launched with no extras refuses to complete and shows the toast
        // "请选择期望职位".
        tap(launch(PostSkillUpDateActivity::class.java).binding.complete) // a new, empty intention is refused
        assertEquals("请选择期望职位", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        tap(edit.binding.industry)
        answer(edit, Intent().putExtra("IndustryParamsJson", """{"industryId":13,"name":"装修装饰"}"""))
        // The work category still shows 全职 after the industry is changed.
        assertEquals("全职", edit.binding.workCategoryName.text.toString())
        click("修改")
        idleUntil { edit.isFinishing }
        // The result carries no data, so the list reloads from the server; the row then shows the
        // city and the new industry separated by two spaces.
        shadowOf(manage).receiveResult(Intent(manage, PostSkillUpDateActivity::class.java), Activity.RESULT_OK, null)
        idleUntil { "大连市  装修装饰" in texts() }
        assertEquals(13, runBlocking { ResumeApiImpl.getResumeList() }.data!!.single().industryType)
    }

    @Test
    fun onlineResumeShowsEveryPart() {
        AppTestSupport.signIn(AppTestSupport.WORKER)
        launch(UserOnlineResumeActivity::class.java)
        idleUntil { "王海" in texts() }
        assertTrue(texts().containsAll(listOf("十年电气施工与项目管理经验。", "电工证", "电工", "大连海港建设有限公司", "大连理工大学")))
    }

    @Test
    fun personalInfoIsEditedAndSaved() {
        AppTestSupport.signIn(AppTestSupport.WORKER)
        // workerId is passed as the JSON string "1".
        val screen = launch(UserInformationActivity::class.java, Intent().putExtra("workerId", Gson().toJson("1")))
        idleUntil { screen.binding.name.text.toString() == "王海" }
        screen.binding.name.setText("王大海")
        click("保存")
        idleUntil { screen.isFinishing }
        assertEquals("王大海", runBlocking { AccountApiImpl.getAccountInfo() }.data!!.name)
    }

    @Test
    fun projectVideoPlaysInThePlayer() {
        AppTestSupport.signIn(AppTestSupport.WORKER)
        val project = UpdateProjectEntity(mutableListOf(ProjectAttachment("/files/site.mp4", fileType = "video", attType = "mp4")), name = "厂房配电")
        val screen = launch(AddProjectExperienceActivity::class.java, Intent().putExtra("paramsJson", Gson().toJson(project)))
        // Two rows appear for a project with one video attachment; the first row's image opens the
        // player with the attachment URL.
        AppTestSupport.waitFor { screen.binding.recyclerView.childCount == 2 }
        tap(screen.binding.recyclerView.getChildAt(0).findViewById(R.id.image_view))
        val next = nextStarted(screen)
        assertEquals(VideoPlayActivity::class.java.name, next.component!!.className)
        assertEquals("/files/site.mp4", next.getStringExtra("VIDEO_URL"))
    }

    @Test
    fun educationIsAdded() {
        AppTestSupport.signIn(AppTestSupport.WORKER)
        val screen = launch(EduManagerActivity::class.java)
        pick(screen.binding.activityRegisterEducate)
        tap(screen.binding.schollName)
        // The school is handed back as a result with the school extra, and both times take the
        // wheel defaults.
        answer(screen, Intent().putExtra("school", "大连海事大学"))
        pick(screen.binding.registerStartTime)
        pick(screen.binding.registerEndTime)
        click("完成") // no 在校经历 yet: refused
        assertEquals("请输入在校经历", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        tap(screen.binding.descr)
        answer(screen, Intent().putExtra("CONTENT", "学生会干部"))
        click("完成")
        idleUntil { screen.isFinishing }
        // The new school is appended after the one the résumé already had.
        assertEquals(listOf("大连理工大学", "大连海事大学"), resume().eduList.map { it.school })
    }

    @Test
    fun workHistoryIsAdded() {
        AppTestSupport.signIn(AppTestSupport.WORKER)
        val screen = launch(WorkeforManagerActivity::class.java)
        tap(screen.binding.companyName)
        // The company result is JSON with only a name, and the industry comes back as id 12,
        // "机械制造".
        answer(screen, Intent().putExtra("company", """{"name":"大连重工"}"""))
        tap(screen.binding.industrySelect)
        answer(screen, Intent().putExtra("IndustryParamsJson", """{"industryId":12,"name":"机械制造"}"""))
        pick(screen.binding.registerInductionTime)
        pick(screen.binding.registerQuitTime)
        tap(screen.binding.selectPost)
        answer(screen, Intent().putExtra("paramsJson", """{"postCate":112,"postCateName":"焊工","skillTag":"电焊"}"""))
        click("完成") // no 工作内容 yet: refused
        assertEquals("请输入工作内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        tap(screen.binding.descrContent)
        answer(screen, Intent().putExtra("CONTENT", "焊接钢结构"))
        click("完成")
        idleUntil { screen.isFinishing }
        // The newly added entry is the last one in the list.
        val added = resume().workerForList.last()
        assertEquals(listOf("大连重工", "焊工", "电焊", "机械制造"), listOf(added.companyName, added.postCateName, added.skillTag, added.industryName))

        // The saved entry is opened again in edit mode; deleting it leaves only the company that
        // was there before.
        val edit = launch(WorkeforManagerActivity::class.java, Intent().putExtra("paramsJson", Gson().toJson(added)))
        tap(edit.binding.delete)
        idleUntil { edit.isFinishing }
        assertEquals(listOf("大连海港建设有限公司"), resume().workerForList.map { it.companyName })
    }

    @Test
    fun selfEvaluationTakesTheExampleAndSaves() {
        AppTestSupport.signIn(AppTestSupport.WORKER)
        // Empty content and tip, after which the test waits for the example layout to be shown
        // before using it.
        val screen = launch(EditTextInputActivity::class.java, Intent().putExtra("TITLE", "自我评价").putExtra("CONTENT", "").putExtra("TIP", ""))
        idleUntil { screen.binding.userExampleLayout.isShown }
        click("使用示例")
        click("保存")
        idleUntil { screen.isFinishing }
        // The example text inserted and saved becomes the résumé's selfValuation.
        assertEquals("踏实肯干，持证上岗。", resume().selfValuation)
    }

    @Test
    fun certificatesAreTickedAndSaved() {
        AppTestSupport.signIn(AppTestSupport.WORKER)
        // 电工证 starts ticked, so the category label counts 1 and the save button counts 2 once 焊工证
        // is added.
        val screen = launch(SelectCertificateActivity::class.java, Intent().putExtra("paramsJson", """["电工证"]"""))
        idleUntil { "电工焊工(1)" in texts() }
        tap(screen.binding.rightRecyclerView.getChildAt(0).findViewById<View>(R.id.list_item))
        idleUntil { "焊工证" in texts() }
        click("焊工证")
        click("确定")
        click("保存(2)")
        idleUntil { screen.isFinishing }
        // The server returns the newly ticked certificate before the one passed in.
        assertEquals(listOf("焊工证", "电工证"), resume().certList)
    }
}

package com.xd.gxm.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.xd.gxm.android.AppTestSupport.BOSS
import com.xd.gxm.android.AppTestSupport.click
import com.xd.gxm.android.AppTestSupport.idleUntil
import com.xd.gxm.android.AppTestSupport.launch
import com.xd.gxm.android.AppTestSupport.nextStarted
import com.xd.gxm.android.AppTestSupport.recreate
import com.xd.gxm.android.AppTestSupport.tap
import com.xd.gxm.android.AppTestSupport.texts
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.ui.company.*
import com.xd.gxm.android.ui.my.CompanyCreateActivity
import com.xd.gxm.android.ui.my.CompanyMangeActivity
import com.xd.gxm.android.ui.wallet.CatCoinDetailActivity
import com.xd.gxm.android.ui.wallet.CatCoinTopUpActivity
import com.xd.gxm.android.ui.wallet.IncomeActivity
import com.xd.gxm.android.ui.wallet.UserWalletActivity
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.AssetsApiImpl
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.request.MakingCallsRequest
import com.xd.gxm.api.response.CompanyImageItem
import com.xd.gxm.api.response.CompanyImageList
import com.xd.gxm.api.response.SearchTycCompanyListItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The boss's companies (list, add, profile parts) and the wallet (overview, top-up, bills, a worker's income), on company 1 of the seed. */
@RunWith(RobolectricTestRunner::class)
class CompanyWalletJobsTest {
    /**
     * The companyJson extra here is the bare string "1" for company 1; companyIntroductionIsSaved
     * passes a JSON object in the same extra instead.
     */
    private val company = Intent().putExtra("companyJson", "1")

    @Before
    fun setUp() {
        AppTestSupport.freshServer()
        AppTestSupport.signIn(BOSS)
        // Granted up front, so screens that check these permissions before opening the gallery or
        // camera go on without a prompt.
        shadowOf(MainApplication.instance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    @After
    fun closeWindows() = AppTestSupport.closeWindows()

    /** Answers the gallery the screen opened with one picked picture. */
    private fun pickPicture(screen: Activity) {
        // A real temp file with a few bytes gives the picked media a path that exists on disk.
        val file = File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The same path is set as real, plain and cropped path, with isCut on, so whichever path
        // the screen reads finds the file.
        val media = LocalMedia().apply { realPath = file.path; path = file.path; cutPath = file.path; isCut = true }
        // Answers the gallery intent the screen started with RESULT_OK and a one-item selection.
        shadowOf(screen).receiveResult(nextStarted(screen), Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The screen shows 上传中.... while uploading; the wait ends once that text is gone.
        idleUntil { "上传中...." !in texts() }
    }

    /** Clicks the view showing [text] on [screen]'s own window (several screens stay open in a test). */
    private fun clickOn(screen: Activity, text: String) {
        // Searches only this screen's view tree, depth first, for an exact text match, ignoring
        // visibility; AppTestSupport.click instead takes the topmost window, which may belong to
        // another open screen. With no match the !! below throws.
        fun find(v: android.view.View): android.view.View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        tap(find(screen.window.decorView)!!)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Opens the wheel dialog behind [field] and confirms its first choice. */
    private fun pick(field: android.view.View) {
        tap(field)
        // The wheel shows in its own window; click then takes the first 确定 found, topmost window
        // first.
        idleUntil { "确定" in texts() }
        click("确定")
    }

    @Test
    fun myCompaniesListAndAddCompany() {
        val list = launch(CompanyMangeActivity::class.java)
        idleUntil { "大连海港建设有限公司" in texts() }
        tap(list.binding.addCompany)
        val create = launch(CompanyCreateActivity::class.java, nextStarted(list))
        tap(create.binding.companySave)
        // Saving with nothing filled in is refused with the company-name toast.
        assertEquals("请选择公司名称", ShadowToast.getTextOfLatestToast())
        tap(create.binding.companyName)
        // Answers the company search screen with a chosen company as JSON in the "company" extra.
        shadowOf(create).receiveResult(nextStarted(create), Activity.RESULT_OK, Intent().putExtra("company",
            Gson().toJson(SearchTycCompanyListItem(name = "大连新港物流有限公司", legalPersonName = "王强", creditCode = "91210200MA0000009Z"))))
        create.binding.companySimpleName.setText("新港物流")
        pick(create.binding.companyAddress)
        pick(create.binding.companyOrganization)
        tap(create.binding.companyIntroduction)
        // The industry is answered as an IndustryParamsJson result after tapping that field.
        shadowOf(create).receiveResult(nextStarted(create), Activity.RESULT_OK, Intent().putExtra("IndustryParamsJson", "{\"industryId\":11,\"name\":\"建筑工程\"}"))
        create.binding.companyJob.setText("总经理")
        tap(create.binding.companySave)
        idleUntil { create.isFinishing }
        val mine = runBlocking { AccountApiImpl.getCompanyApplicationList() }.data!!.hasOpens.map { it.companyName }
        // The server then lists the seeded company first and the new one second.
        assertEquals(listOf("大连海港建设有限公司", "大连新港物流有限公司"), mine)
    }

    @Test
    fun companyProfileHubOpensItsParts() {
        val list = launch(CompanyMangeActivity::class.java)
        idleUntil { "大连海港建设有限公司" in texts() }
        // The first row's company view opens the profile hub, launched below with the intent it
        // started.
        tap(list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.user_company))
        val hub = launch(CompanyDetail::class.java, nextStarted(list))
        idleUntil { hub.binding.percentage.text.isNotEmpty() }
        // The seed's company 1 shows 32% complete.
        assertEquals("32%", hub.binding.percentage.text.toString())
        assertEquals("大连海港建设有限公司", hub.binding.companyName.text.toString())
        tap(hub.binding.basicInfo)
        assertEquals(BasicInfo::class.java.name, nextStarted(hub).component!!.className)
        tap(hub.binding.companyWelfare)
        // The welfare screen gets the company as an int extra; 0 would mean it was missing.
        assertEquals(1, nextStarted(hub).getIntExtra("companyId", 0))
    }

    @Test
    fun companyBasicInfoIsSaved() {
        val screen = launch(BasicInfo::class.java, company)
        // Waits for the seeded short name, so the edits below are not overwritten when the load
        // lands.
        idleUntil { screen.binding.companySimpleName.text.toString() == "海港建设" }
        click("保存")
        // Saving without an avatar is refused.
        assertEquals("请上传企业头像", ShadowToast.getTextOfLatestToast())
        tap(screen.binding.companyAvatar)
        pickPicture(screen)
        screen.binding.companySimpleName.setText("海港集团")
        click("保存")
        idleUntil { screen.isFinishing }
        val saved = runBlocking { CompanyApiImpl.getCompanyBasicInfo(1) }.data!!
        // The saved logo is whatever URL the screen holds after the upload, next to the new short
        // name.
        assertEquals("海港集团" to screen.createCompanyData.logoUrl, saved.shortName to saved.logoUrl)
    }

    @Test
    fun companyIntroductionIsSaved() {
        val hub = launch(CompanyDetail::class.java, Intent().putExtra("companyJson", "{\"companyId\":1,\"companyName\":\"大连海港建设有限公司\"}"))
        tap(hub.binding.companyIntroduce)
        val screen = launch(EditTextInputActivity::class.java, nextStarted(hub))
        // Waits until the seeded introduction has loaded into the input before replacing it.
        idleUntil { screen.binding.textInput.text.toString() == "承接港口与厂房建设工程。" }
        screen.binding.textInput.setText("港口、码头与厂房的建设工程。")
        clickOn(screen, "保存")
        idleUntil { screen.isFinishing }
        assertEquals("港口、码头与厂房的建设工程。", runBlocking { CompanyApiImpl.getCompanyIntroduce(1) }.data)
    }

    @Test
    fun companyExecutiveIsAdded() {
        val list = launch(CompanyExecutive::class.java, company)
        tap(list.binding.addExecutive)
        val screen = launch(ExecutiveInfo::class.java, nextStarted(list))
        tap(screen.binding.executiveAvatar)
        pickPicture(screen)
        screen.binding.executiveName.setText("王海")
        screen.binding.position.setText("总经理")
        screen.binding.descr.setText("二十年港口工程经验。")
        tap(screen.binding.complete)
        idleUntil { screen.isFinishing }
        // The seed has no executives, so the added one must be the only one.
        assertEquals(listOf("王海"), runBlocking { CompanyApiImpl.getCompanyExecutives(1) }.data!!.map { it.name })
    }

    @Test
    fun companyProductIsAdded() {
        val list = launch(CompanyProduct::class.java, company)
        tap(list.binding.addProduct)
        val screen = launch(ProductInfo::class.java, nextStarted(list))
        pick(screen.binding.productSelect)
        screen.binding.productName.setText("港口起重机")
        // Typed with a full-width comma; the saved tag checked below has an ASCII comma instead.
        screen.binding.productTag.setText("起重，港口")
        screen.binding.description.setText("五十吨门座式起重机。")
        tap(screen.binding.complete)
        // Saving without a product photo is refused.
        assertEquals("请上传产品照片", ShadowToast.getTextOfLatestToast())
        // The adapter's footer is the add-photo cell.
        tap(screen.footerView); pickPicture(screen)
        tap(screen.binding.complete)
        idleUntil { screen.isFinishing }
        val product = runBlocking { CompanyApiImpl.getProducts(1) }.data!!.single()
        assertEquals("港口起重机" to "起重,港口", product.name to product.tag)
    }

    @Test
    fun companyAlbumImageIsDeletedAndAdded() {
        // Seeds two album images through the API before the screen loads.
        runBlocking { CompanyApiImpl.saveCompanyImage(CompanyImageList(1, mutableListOf(CompanyImageItem(0, "a.png"), CompanyImageItem(0, "b.png")))) }
        val screen = launch(CompanyAlbum::class.java, company)
        idleUntil { screen.imageAdapter.data.size == 2 }
        // Deleting the first image leaves only b.png.
        tap(screen.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.delete_button))
        idleUntil { screen.imageAdapter.data.size == 1 }
        tap(screen.footerView!!); pickPicture(screen)
        // After the upload the last adapter item is the picture's URL, compared below with what
        // was saved.
        val picked = screen.imageAdapter.data.last()
        click("保存")
        idleUntil { screen.isFinishing }
        assertEquals(listOf("b.png", picked), runBlocking { CompanyApiImpl.getCompanyImages(1) }.data!!.map { it.url })
    }

    @Test
    fun companyHoursAndWelfareAreSaved() {
        val screen = launch(CompanyWelfareActivity::class.java, Intent().putExtra("companyId", 1))
        pick(screen.binding.companyWorkingTime)
        pick(screen.binding.companyWeekOvertime)
        pick(screen.binding.companyWeekTime)
        tap(screen.binding.companyWelfareDetail)
        // Kept so the detail screen's result can be delivered against this request later.
        val toDetail = nextStarted(screen)
        val detail = launch(CompanyWelfareDetailActivity::class.java, toDetail)
        tap(detail.binding.customTag)
        val toAdd = nextStarted(detail)
        val add = launch(CompanyWelfareAddActivity::class.java, toAdd)
        add.binding.companyWelfareName.setText("生日礼金")
        add.binding.companyWelfareInfo.setText("生日当月发放")
        clickOn(add, "保存")
        // The add screen's result is handed to the detail screen by hand, as Robolectric does not
        // route results between screens it launched separately.
        shadowOf(detail).receiveResult(toAdd, Activity.RESULT_OK, shadowOf(add).resultIntent)
        idleUntil { "补充医疗保险" in texts() }
        // Tapping a listed welfare tag selects it alongside the added custom one.
        click("补充医疗保险")
        clickOn(detail, "保存")
        idleUntil { detail.isFinishing }
        // Same hand delivery, from the detail screen to the welfare screen.
        shadowOf(screen).receiveResult(toDetail, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        clickOn(screen, "保存")
        idleUntil { screen.isFinishing }
        val saved = runBlocking { CompanyApiImpl.getCompanyWelfare(1) }.data!!
        // Only checks that some working time was saved; the wheel choices are the first ones
        // offered.
        assertTrue(saved.workDate, saved.workDate.isNotEmpty())
        assertTrue(saved.welfare, "生日礼金" in saved.welfare && "补充医疗保险" in saved.welfare)
    }

    @Test
    fun walletOverviewShowsTheBalance() {
        val wallet = launch(UserWalletActivity::class.java)
        // The boss's seeded balance is 20 猫豆.
        idleUntil { wallet.binding.catCoinNumber.text.toString() == "20" }
        tap(wallet.binding.catCoinTopUp)
        assertEquals(CatCoinTopUpActivity::class.java.name, nextStarted(wallet).component!!.className)
        AppTestSupport.signIn(AppTestSupport.WORKER)
        val income = launch(IncomeActivity::class.java, Intent().putExtra("paramsJson", "\"2\"")) // the 已到账 tab
        AppTestSupport.waitFor { income.findViewById<android.widget.TextView>(R.id.income_title)?.text == "2 月工资" }
        // Recreating checks the income list survives a rotation: the title is back and exactly one
        // 月工资 row shows, with none doubled.
        val turned = recreate(income)
        AppTestSupport.waitFor { turned.findViewById<android.widget.TextView>(R.id.income_title)?.text == "2 月工资" && texts().count { it.endsWith("月工资") } == 1 }
    }

    @Test
    fun topUpCatCoinCreatesAnUnpaidOrder() {
        val screen = launch(CatCoinTopUpActivity::class.java)
        idleUntil { screen.binding.maodouAmountTextview.text.toString() == "20" }
        // Topping up 30 shows the order amount 30.00 before paying.
        screen.binding.catCoinTextInput.setText("30")
        tap(screen.binding.doPay)
        idleUntil { "30.00" in texts() }
        click("立即支付")
        idleUntil { "立即支付" in texts() }
        // Paying opens an order that stays unpaid, so the balance is still 20.
        assertEquals(20, runBlocking { AssetsApiImpl().assetsGetAssets() }.data!!.maoDou)
    }

    @Test
    fun billsListTheCatCoinSpent() {
        // One call to account 1 spends 猫豆 through the API, so the bill lists a 拨打电话 line with -1.
        runBlocking { AccountApiImpl.productMakingCalls(MakingCallsRequest(accountId = 1)) }
        val screen = launch(CatCoinDetailActivity::class.java, Intent().putExtra("Title", "猫豆明细"))
        idleUntil { texts().any { it.startsWith("拨打电话") } }
        assertTrue("-1" in texts())
    }
}

/*
 * Shows one company's detail page. onCreate reads the company id from the launching intent and
 * calls getConfigData. getConfigData loads the overtime and rest-time lookup lists and then always
 * calls getInfo, whether the config request succeeded or not. getInfo fills the header, address,
 * introduction, photo strip, welfare tags, work-time rows and the four tab fragments. Tapping
 * collect calls onCollection, which reloads through getInfo. The photo strip opens
 * PhotoPageViewActivity with a shared-element transition, and onActivityReenter remaps that
 * transition to the photo the viewer closed on by using the "transitionName" + position tags the
 * adapter sets.
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.app.SharedElementCallback
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCompanyDetailBinding
import com.xd.gxm.android.ui.common.PhotoPageViewActivity
import com.xd.gxm.android.ui.dialog.ShareDialog
import com.xd.gxm.android.utils.FragmentAdapter
import com.xd.gxm.android.utils.StatusBarUtils
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.CommonApiImpl
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.request.ReporJumpData
import com.xd.gxm.api.request.addOrCancelCollectionRequest
import com.xd.gxm.api.response.ConfigListItem
import com.xd.gxm.api.response.WelfareList
import com.xd.gxm.http.ResultCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * State here is shared between the UI thread and several lifecycleScope coroutines: companyId,
 * collectionStatus, both lookup lists and the photo URL list.
 */
class CompanyDetailActivity : BaseActivity<ActivityCompanyDetailBinding>() {

    //企业ID
    private var companyId: Int = 0

    //收藏状态 0想要，1已收藏
    private var collectionStatus = 0

    /**
     * TabLayoutMediator reads these titles by tab position, so their order must match the order in
     * which initView adds fragments.
     */
    private val tabTitle = arrayListOf("工商信息", "职位", "公司高管", "公司产品")
    /**
     * Filled in initView. getInfo casts indexes 0 to 3 to specific fragment classes, so reordering
     * the adds causes a ClassCastException there.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * 加班状态
     */
    private var overTimeWorkState: List<ConfigListItem> = ArrayList()

    /**
     * 公休时间
     */
    private var restTime: List<ConfigListItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDarkContent()
        setTranslucent()
        // Content is drawn under a translucent status bar, so the navigation bar is padded down by
        // the status bar height to sit below it.
        binding.navigationBackground.setPadding(0, StatusBarUtils.getStateBarHeight(this).toInt(), 0, 0)
        binding.navigationLeftText.setOnClickListener {
            finish()
        }
        binding.navigationCenterText.text = "公司详情"
        // Without this extra, companyId stays 0, no request is made and the page stays unfilled.
        if (intent.hasExtra("companyJson")) {
            val companyJson = intent.getStringExtra("companyJson")
            val gson = Gson()
            // The extra holds a JSON string literal: "\"123\"" becomes "123" through Gson and then
            // 123. A non-numeric value throws NumberFormatException here.
            companyId = Integer.parseInt(gson.fromJson(companyJson, String::class.java))
            // Starts the chain of config first, then details.
            getConfigData()
        }
    }

    /**
     * URL list handed whole to the photo viewer. getInfo clears and refills it whenever the
     * response has photos.
     */
    private val imageList = ArrayList<String>()
    private val imageTag = ArrayList<String>()

    override fun initView() {
        val adapter = FragmentAdapter(this)
        adapter.setFragmentList(fragments)
        fragments.add(CompanyDetailFragment())
        fragments.add(CompanyDetailPostFragment())
        fragments.add(CompanyDetailExecutiveFragment())
        fragments.add(CompanyDetailProductFragment())
        binding.viewPager.adapter = adapter
        // Each tab gets tabTitle[position], and attach keeps tab selection and pager paging in
        // step.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()
        //公司图片
        val layoutManager = LinearLayoutManager(this)
        // Horizontal layout makes the photos a single scrolling strip.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.photoRecyclerView.layoutManager = layoutManager
        binding.photoRecyclerView.adapter = photoAdapter
        //收藏
        binding.circleInformationCollect.setOnClickListener {
            // A status of 0 sends operateType 0; any other status sends 1. The server's reply
            // decides the new state, which getInfo then reloads.
            if (collectionStatus == 0) {
                onCollection(0)
            } else {
                onCollection(1)
            }
        }
        //举报
        binding.circleInformationReport.setOnClickListener {
            // The company id and the fixed type 4 are serialized and passed to ReportActivity
            // under "paramsJson".
            val reportJson = Gson().toJson(
                ReporJumpData(
                    companyId.toString(),
                    4
                )
            )
            val intent = Intent(this, ReportActivity::class.java)
            intent.putExtra("paramsJson", reportJson)
            startActivity(intent)
        }
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled if the activity is destroyed. Success
     * fills the UI; failure hides loading and shows the server message.
     */
    private fun getInfo() {
        lifecycleScope.launch {
            val data = CompanyApiImpl.getRecruitCompanyDetail(companyId)
            if (data.code == ResultCode.SUCCESS.name) {
                // A success code with null data throws NullPointerException here.
                data.data!!.apply {
                    Log.e("CompanyApiImpl", Gson().toJson(this))
                    // Copies the server's state into the activity field that the collect click
                    // reads. Inside apply, the unqualified collectionStatus below resolves to the
                    // response's property.
                    this@CompanyDetailActivity.collectionStatus = this.collectionStatus
                    if (collectionStatus == 0) {
                        binding.circleInformationCollect.setImageResource(R.mipmap.collection_icon)
                    } else {
                        binding.circleInformationCollect.setImageResource(R.mipmap.collected_icon)
                    }
                    Glide.with(binding.companyAvatar).load(this.logoUrl).centerCrop()
                        .into(binding.companyAvatar)
                    binding.companyName.text = this.companyName
                    // Only an exactly empty string hides the row; a blank string of spaces still
                    // shows it.
                    if (this.address == "") {
                        binding.addressBox.visibility = View.GONE
                    } else {
                        binding.addressBox.visibility = View.VISIBLE
                        binding.address.text = this.address
                    }

                    if (this.introduction == "") {
                        binding.introductionBox.visibility = View.GONE
                    } else {
                        binding.introductionBox.visibility = View.VISIBLE
                        binding.folderTextView.text = this.introduction
                    }
                    if (imgList.isEmpty()) {
                        binding.companyPhotosLayout.visibility = View.GONE
                    } else {
                        // Clearing first keeps a reload after collecting from duplicating photos.
                        imageList.clear()
                        for (item in imgList) {
                            imageList.add(item.url)
                        }
                        // Replacing the data rebinds from position 0.
                        photoAdapter.setList(imageList)
                        binding.companyPhotosLayout.visibility = View.VISIBLE
                    }
                    (fragments[0] as CompanyDetailFragment).setData(this.gsInfo)
                    (fragments[1] as CompanyDetailPostFragment).setData(this.postList)
                    (fragments[2] as CompanyDetailExecutiveFragment).setData(this.executiveList)
                    (fragments[3] as CompanyDetailProductFragment).setData(this.productList)
                    binding.companyNumber.text = this.companyTag

                    // welfare is a JSON string parsed into WelfareList and shown as tags with a 30
                    // item height, 6 end margin, 10 bottom margin and 12 text size. When it is
                    // empty, the flex box is left unchanged.
                    if (!TextUtils.isEmpty(this.welfare)) {
                        val welfareList = Gson().fromJson(this.welfare, WelfareList::class.java)
                        Log.e("welfareList",this.welfare)
                        binding.flexBoxView.setItemHeight(30f)
                        binding.flexBoxView.setItemMarginEnd(6f)
                        binding.flexBoxView.setItemMarginBottom(10f)
                        binding.flexBoxView.setTextSize(12f)
                        binding.flexBoxView.setIconTitleList(welfareList.allItem)
                    }
                    // Only the keys work_overtime, woke_time and work_rest with non-empty values
                    // are used. For example,
                    // {"woke_time":"9-18","work_overtime":"","work_rest":"2"} shows the
                    // working-time row with "9-18", hides the overtime row and looks up code "2"
                    // in restTime.
                    if (this.workDate != "") {
                        var woke_time = ""
                        var work_overtime = ""
                        var work_rest = ""
                        // Invalid JSON throws JSONException, which nothing in this coroutine
                        // catches.
                        val json = JSONObject(this.workDate)
                        for (key in json.keys()) {
                            // Keys come from the object itself, so getString finds each one.
                            // Non-string values are returned as their string form.
                            val data = json.getString(key)
                            if (data.isNotEmpty()) {
                                when (key) {
                                    "work_overtime" -> {
                                        work_overtime = json.getString(key)
                                    }
                                    "woke_time" -> {
                                        woke_time = json.getString(key)
                                    }
                                    "work_rest" -> {
                                        work_rest = json.getString(key)
                                    }
                                }
                            }
                        }
                        if (woke_time == "") {
                            binding.companyWorkingTime.visibility = View.GONE
                        } else {
                            binding.companyWorkingTime.visibility = View.VISIBLE
                            binding.companyWorkingTime.text = woke_time
                        }
                        if (work_overtime == "") {
                            binding.companyWeekOvertime.visibility = View.GONE
                        } else {
                            binding.companyWeekOvertime.visibility = View.VISIBLE
                            // Codes are mapped to names through the lists loaded by getConfigData,
                            // which finishes before getInfo is called. If no code matches, the row stays
                            // visible without new text.
                            for (item in overTimeWorkState) {
                                if (item.code == work_overtime) {
                                    binding.companyWeekOvertime.text = item.name
                                    break
                                }
                            }
                        }
                        if (work_rest == "") {
                            binding.companyWeekendTime.visibility = View.GONE
                        } else {
                            binding.companyWeekendTime.visibility = View.VISIBLE
                            // Matched the same way as overtime, but against restTime.
                            for (item in restTime) {
                                if (item.code == work_rest) {
                                    binding.companyWeekendTime.text = item.name
                                    break
                                }
                            }
                        }
                    }
                    // Set again on each successful load, so sharing uses the latest title,
                    // prefixed introduction, logo and share URL.
                    binding.circleInformationShare.setOnClickListener {
                        val shareDialog =
                            ShareDialog(
                                this.companyName,
                                "公司：" + this.introduction,
                                this.logoUrl,
                                this.shareUrl
                            )
                        shareDialog.show(supportFragmentManager)
                    }
                }

            } else {
                // On success nothing here hides loading: getConfigData hides it before calling
                // getInfo, and onCollection hides it after launching.
                hideLoading()
                ToastUtil.toastShortMessage(data.message)
            }
        }
    }

    //收藏
    private fun onCollection(operateType: Int) {
        // Runs on the main thread because it updates views and shows toasts.
        lifecycleScope.launch(Dispatchers.Main) {
            val addOrCancelCollectionRequest =
                addOrCancelCollectionRequest(companyId.toString(), "company", operateType)
            // Loading is shown before the request and hidden after it, whatever the result.
            showLoading()
            val judgementCollection = AccountApiImpl.addOrCancelCollection(
                addOrCancelCollectionRequest
            )
            if (judgementCollection.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(judgementCollection.message)
                // getInfo launches its own coroutine, so hideLoading below runs without waiting
                // for the reload to finish.
                getInfo()
            } else {
                ToastUtil.toastShortMessage(judgementCollection.message)
            }
            hideLoading()
        }
    }

    /**
     * On failure the lookup lists keep their earlier values, which are empty at first. Overtime
     * and rest rows then show with no mapped name.
     */
    private fun getConfigData() {
        lifecycleScope.launch {
            showLoading()
            val configData = CommonApiImpl.getConfig()
            if (configData.code == ResultCode.SUCCESS.name) {
                configData.data!!.apply {
                    this@CompanyDetailActivity.overTimeWorkState = this.overTimeWorkState
                    this@CompanyDetailActivity.restTime = this.restTime
                }
                hideLoading()
            } else {
                hideLoading()
                ToastUtil.toastShortMessage(configData.message)
            }
            // Called after both branches, so details load even when the config request fails.
            getInfo()
        }
    }

    /**
     * A property initializer runs during construction, so the adapter exists before initView
     * assigns it despite being declared later.
     */
    private val photoAdapter = object :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.itme_company_photos) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val imageView = holder.getView<ImageView>(R.id.image_view)
            // imageTag is rebuilt whenever position 0 binds, so index i should hold
            // "transitionName" + i. onActivityReenter builds the same name from the viewer's
            // current index.
            if (holder.layoutPosition == 0){
                imageTag.clear()
            }
            // The transition name and the tag use the same string. The transition matches on the
            // name, and onActivityReenter finds the view through findViewWithTag.
            imageView.transitionName = "transitionName" + holder.layoutPosition
            imageView.tag = "transitionName" + holder.layoutPosition
            imageTag.add("transitionName" + holder.layoutPosition)
            Glide.with(imageView).load(item).centerCrop().into(imageView)
            imageView.setOnClickListener {
                // 2.创建启动Activity参数对象
                val intent = Intent(context, PhotoPageViewActivity::class.java)
                // 3.在启动Activity时传递参数给目标 Activity
                val bundle = Bundle()
                // The viewer gets every URL plus the tapped position, so it can page and report
                // back which photo it ended on.
                bundle.putStringArrayList(PhotoPageViewActivity.PHOTO_PAGE_VIEW_LIST, imageList)
                intent.putExtras(bundle)
                intent.putExtra(PhotoPageViewActivity.PHOTO_PAGE_VIEW_ENTER_INDEX,holder.layoutPosition)
                // 4.创建共享元素转场参数
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        context as Activity,
                        imageView,//共享view
                        imageView.transitionName//共享元素名
                    )

                // Clears any callback left by an earlier return, so the default mapping uses the
                // tapped view's name.
                setExitSharedElementCallback(null as SharedElementCallback?)
                context.startActivity(intent, options.toBundle())
            }
        }
    }

    /**
     * 公司图片
     */
    override fun onActivityReenter(resultCode: Int, data: Intent) {
        // getInt returns 0 for a missing key, so a missing index reads as the first photo.
        super.onActivityReenter(resultCode, data)
        if (data.extras != null) {
            val enterIndex = data.extras!!.getInt(PhotoPageViewActivity.PHOTO_PAGE_VIEW_ENTER_INDEX)
            val currIndex = data.extras!!.getInt(PhotoPageViewActivity.PHOTO_PAGE_VIEW_CURR_INDEX)
            // When the user paged to another photo, scrolling the strip brings that photo's view
            // into the layout so it can be found by tag.
            if (enterIndex != currIndex) {
                binding.photoRecyclerView.scrollToPosition(currIndex)
            }
            // 设置退出时的动作
            setExitSharedElementCallback(object : SharedElementCallback() {
                override fun onMapSharedElements(
                    names: MutableList<String>,
                    sharedElements: MutableMap<String, View>
                ) {
                    // For example, entering at 1 and leaving at 3 maps the name "transitionName3"
                    // to the view tagged with it. If that view is not found, the default mapping
                    // is kept.
                    if (enterIndex != currIndex) {
                        val name: String = "transitionName" + currIndex
                        val selectView: View? = binding.photoRecyclerView.findViewWithTag<View>(name)
                        if (selectView != null) {
                            names.clear()
                            names.add(name)
                            sharedElements.clear()
                            sharedElements[name] = selectView
                        }
                    }
                }
            })
        }


        // Postpones the return animation until the strip's next pre-draw, so the scrolled item
        // exists first. The listener removes itself so it runs once, and returning true lets that
        // frame draw.
        postponeEnterTransition()
        binding.photoRecyclerView.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.photoRecyclerView
                    .viewTreeObserver.removeOnPreDrawListener(this)
                binding.photoRecyclerView.requestLayout()
                startPostponedEnterTransition()
                return true
            }
        })

    }

}

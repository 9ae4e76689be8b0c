/*
 * Shows a job post's detail screen for a post code passed as a JSON string in the "paramsJson"
 * extra, plus a list of related posts below it. getPostDetailByPost fills the header, map marker,
 * tags, collect icon and share action. It also sets accountId, accountName and the category that
 * loadPostListData then uses. The call, chat and report actions rely on those fields, so they only
 * target the right poster once the detail has loaded. Toggling the collection reloads the whole
 * detail to refresh the icon, and tapping a list row opens another instance of this same screen.
 */
package com.xd.gxm.android.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityBlueWorkerDetailBinding
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.ui.dialog.ShareDialog
import com.xd.gxm.android.ui.my.ReportActivity
import com.xd.gxm.android.ui.wallet.CatCoinTopUpActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.StatusBarUtils
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.request.MakingCallsRequest
import com.xd.gxm.api.request.PostItem
import com.xd.gxm.api.request.ReporJumpData
import com.xd.gxm.api.request.addOrCancelCollectionRequest
import com.xd.gxm.api.response.PostDetailData
import com.xd.gxm.api.response.PostListDataItem
import com.xd.gxm.http.ResultCode
import com.xd.gxm.util.getTimUserIdByAccountId
import com.xd.gxm.util.isPzp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostDetailFromPersonActivity : BaseActivity<ActivityBlueWorkerDetailBinding>() {
    /**
     * Filled from the detail response; until it arrives this is empty, and chat opens with an
     * empty title.
     */
    var accountName: String = ""
    /**
     * Stays 0 until the detail loads, so a call or chat started earlier is made for account 0.
     */
    var accountId = 0
    private var postCode = ""
    /**
     * Either "pzp" or "czp", chosen by isPzp on the post code, and sent as cateZpType when loading
     * the related list.
     */
    private var postType = ""
    /**
     * 0 shows the uncollected icon and anything else shows the collected one; the collect button
     * decides its operateType from it.
     */
    private var collectionStatus = 0
    /**
     * Sent as the list offset; while it is 0 each load replaces the list instead of appending.
     */
    var page = 0
    /**
     * Remains 0 until the app bar has been measured, which the offset listener checks before
     * switching the title background.
     */
    private var headViewHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDarkContent()
        setTranslucent()
        binding.navigationBackground.setPadding(0, StatusBarUtils.getStateBarHeight(this).toInt(), 0, 0)
        // The map view needs the activity's onCreate forwarded to it; onDestroy is forwarded at
        // the end of this class.
        binding.mapAddressView.onCreate(savedInstanceState)
        binding.navigationLeftText.setOnClickListener {
            finish()
        }
        binding.navigationCenterText.text = "职位详情"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        if (intent.hasExtra("paramsJson")) {
            // The extra holds a JSON string literal, as written by Gson().toJson(data.code) in the
            // adapter, and parsing it as String gives the bare code. Without the extra, postCode
            // stays empty and no detail is requested.
            postCode = Gson().fromJson(intent.getStringExtra("paramsJson"), toString().javaClass)
            postType = if (postCode.isPzp()) "pzp" else "czp"
            getPostDetailByPost()
        }
        // Runs after layout so the height is real. For example, a 900px app bar at density 3 loses
        // 90px for 30dp, giving 810.
        binding.appBarLayout.post {
            headViewHeight = (binding.appBarLayout.height - PixelUtil.dp2Px(30f)).toInt()
        }
        // These tags stay only until the detail response sets new ones or hides the view.
        binding.flexBoxView.setTitleList(arrayListOf("人力资源", "焊工333"))
        // verticalOffset is 0 when fully expanded and grows negative while collapsing. With
        // headViewHeight 810, an offset of -500 keeps the title transparent and -820 makes it
        // white. The non-zero check stops the bar from turning white before the height is
        // measured.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (-verticalOffset < headViewHeight) {
                binding.title.setBackgroundResource(R.color.transparent)
            } else if (headViewHeight != 0) {
                binding.title.setBackgroundResource(R.color.white)
            }
        })
        // Both call buttons ask for confirmation first, because each call is charged; only the
        // confirm action runs callPhone.
        binding.workCommunication.setOnClickListener{
            val dialog = ConfirmDialog("拨打电话支付1个猫豆"){
                callPhone()
            }
            dialog.show(supportFragmentManager)
        }
        binding.blueWorkerCall.setOnClickListener{
            val dialog = ConfirmDialog("拨打电话将支付1个猫豆"){
                callPhone()
            }
            dialog.show(supportFragmentManager)
        }
        binding.blueWorkerChat.setOnClickListener{
            // Sends a fixed greeting to the poster's IM user. The chat screen is opened only from
            // onSuccess, so a failed send leaves the user here with a toast.
            V2TIMManager.getInstance().sendC2CTextMessage("你好，这个职位还在找人吗？",
                getTimUserIdByAccountId(accountId),object:V2TIMValueCallback<V2TIMMessage>{
                    override fun onSuccess(msg: V2TIMMessage?)  {
                        ToastUtil.toastShortMessage("发送成功")
                        val bundle = Bundle()
                        bundle.putInt("chatType", 1)
                        bundle.putString("chatId", getTimUserIdByAccountId(accountId))
                        bundle.putString("chatName",accountName)
                        bundle.putBoolean("isTopChat", false)
                        // Opens the one-to-one chat with chatType 1 and the same IM user id the
                        // greeting was sent to.
                        TUICore.startActivity("TUIC2CChatActivity", bundle)
                    }

                    override fun onError(code: Int, desc: String?) {
                        ToastUtil.toastShortMessage("发送失败，请稍后尝试")
                    }
                })
        }
        // Sends 0 when the post is currently uncollected and 1 when it is collected, so each tap
        // flips the state.
        binding.circleInformationCollect.setOnClickListener {
            if (collectionStatus == 0){
                onCollection(0)
            }else{
                onCollection(1)
            }
        }
        binding.circleInformationReport.setOnClickListener{
            val intentReport = Intent(this, ReportActivity::class.java)
            // Sends the report screen the post code with type 1 inside a JSON payload.
            intentReport.putExtra(
                "paramsJson",
                Gson().toJson(ReporJumpData(postCode,1))
            )
            startActivity(intentReport)
        }
    }
    /**
     * 拨打电话
     */
    fun callPhone(){
        // Calls the paid endpoint for the poster's number. Success with data dials it, the
        // insufficient-balance code offers a top-up screen, and any other code shows the server
        // message. Loading is hidden before the result is checked.
        lifecycleScope.launch {
            showLoading()
            val param = MakingCallsRequest(0, accountId, "boss", postCode)
            val responseData = AccountApiImpl.productMakingCalls(param)
            hideLoading()
            if (responseData.code == ResultCode.SUCCESS.name){
                val phoneData = responseData.data
                if (phoneData != null){
                    tellNumber(phoneData.phone)
                }
            }else if (responseData.code == ResultCode.MAO_DOU_INSUFFICIENT.name){
                val dialog = ConfirmDialog("猫豆不足，去充值？"){
                    val intent = Intent(this@PostDetailFromPersonActivity, CatCoinTopUpActivity::class.java)
                    startActivity(intent)
                }
                dialog.show(supportFragmentManager)
            }else{
                ToastUtil.toastShortMessage(responseData.message)
            }
        }
    }

    /**
     * 获取职位详情
     */
    private fun getPostDetailByPost() {
        // Runs on each open and after every collect toggle. Each success re-binds the share
        // listener and reloads the related list from the first page.
        lifecycleScope.launch(Dispatchers.Main) {
            val responseData = PostApiImpl().getPostDetail(postCode)
            if (responseData.code == ResultCode.SUCCESS.name) {
                val data = responseData.data as PostDetailData
                // Throws if the response has no accountId, which ends the coroutine before any
                // views are filled.
                accountId = data.accountId!!
                accountName = data.accountName
                binding.itemPostName.text = data.name
                binding.workBossName.text = data.accountName
                // The badge is shown only when accountIsAuth is 1; other values hide it.
                if (data.accountIsAuth == 1){
                    binding.workBossVf.text = "已实名"
                    binding.workBossVf.visibility = View.VISIBLE
                }else{
                    binding.workBossVf.text = "未实名"
                    binding.workBossVf.visibility = View.GONE
                }
                // Coordinates arrive as strings. A missing or non-numeric value skips the marker
                // instead of failing.
                val latitude = data.latitude?.toDoubleOrNull()
                val longitude = data.longitude?.toDoubleOrNull()
                if (latitude != null && longitude != null){
                    val latLng = LatLng(latitude, longitude)
                    binding.mapAddressView.setMarker(latLng,data.detail,supportFragmentManager)
                }
                binding.workBossPhone.text = data.phone
                binding.workBossOnLineTime.text = data.lastLoginDate
                if (data.skillTag != null) {
                    // Tags are comma-separated, so "a,b" becomes two chips. A null or empty value
                    // hides the box.
                    if (!data.skillTag.isNullOrEmpty()) {
                        val flexViewList = data.skillTag?.split(",")
                        binding.flexBoxView.setTitleList(ArrayList(flexViewList!!))
                        binding.flexBoxView.visibility = View.VISIBLE
                    } else {
                        binding.flexBoxView.visibility = View.GONE
                    }
                } else {
                    binding.flexBoxView.visibility = View.GONE
                }
                Glide.with(binding.workBossAvatar)
                    .load(data.accountAvatarUrl)
                    .centerCrop()
                    .into(binding.workBossAvatar)
                binding.workDescr.text = data.descr
                val postCateId = data.postCateId
                // Loads related posts from the same category using the current page and postType.
                loadPostListData(postCateId)
                collectionStatus = data.collectionStatus
                if (collectionStatus == 0){
                    binding.circleInformationCollect.setImageResource(R.mipmap.collection_icon)
                }else{
                    binding.circleInformationCollect.setImageResource(R.mipmap.collected_icon)
                }
                // Bound here because the dialog needs the loaded data. A null name or descr throws
                // only when share is tapped.
                binding.circleInformationShare.setOnClickListener {
                    val dialog = ShareDialog(data.name!!, "职位：${data.descr!!}", data.accountAvatarUrl,data.shareUrl)
                    dialog.show(supportFragmentManager)
                }
            } else {
                ToastUtil.toastShortMessage(responseData.message)
            }
        }
    }

    /**
     * 加载职位列表
     */
    private fun loadPostListData(cateId: Int) {
        // Requests 10 items starting at offset page, filtered by category and post type.
        val param = PostItem()
        param.limit = 10
        param.offset = page
        param.cateId = cateId
        param.cateZpType = postType
        // Shown before the coroutine starts and hidden at its end whatever the response code, so
        // every request is paired with one hide.
        showLoading()
        lifecycleScope.launch(Dispatchers.Main) {
            val responseData = PostApiImpl().searchPostList(param)
            println(responseData.toString())
            println("company-职位列表搜索 推荐")
            if (responseData.code == ResultCode.SUCCESS.name) {
                println("返回长度" + responseData.data?.list?.size)
                // At page 0 setList replaces the rows; otherwise rows are appended, and a null
                // list adds nothing.
                if (page == 0) {
                    mAdapter?.setList(responseData.data?.list)
                } else {
                    responseData.data?.list?.let {
                        mAdapter?.addData(it)
                    }
                }
            } else {
                ToastUtil.toastShortMessage(responseData.message)
            }
            this@PostDetailFromPersonActivity.hideLoading()
        }
    }

    /**
     * 收藏或取消收藏
     */
    fun onCollection(operateType:Int){
        lifecycleScope.launch (Dispatchers.Main){
            val params = addOrCancelCollectionRequest(postCode,"post",operateType)
            showLoading()
            val data = AccountApiImpl.addOrCancelCollection(params)
            println("职位收藏" + data)
            if (data.code == ResultCode.SUCCESS.name){
                ToastUtil.toastShortMessage(data.message)
                // A success reloads the detail rather than flipping collectionStatus locally,
                // which also redraws the icon and reloads the list.
                getPostDetailByPost()
            }else{
                ToastUtil.toastShortMessage(data.message)
            }
            hideLoading()
        }
    }

    /**
     * Binds each related post row. A tap starts a new detail screen with the row's code encoded by
     * Gson, matching how onCreate parses it.
     */
    internal var mAdapter: BaseQuickAdapter<PostListDataItem, BaseViewHolder>? =
        object : BaseQuickAdapter<PostListDataItem, BaseViewHolder>(
            R.layout.item_personal_post
        ) {
            override fun convert(holder: BaseViewHolder, data: PostListDataItem) {
                holder.getView<View>(R.id.blue_worker_layout).setOnClickListener {
                    val intent = Intent(context, PostDetailFromPersonActivity::class.java)
                    intent.putExtra("paramsJson", Gson().toJson(data.code))
                    context.startActivity(intent)
                }
                holder.getView<TextView>(R.id.item_post_name).text = data.name
                // Formats the location as "area1·area2 distance", for example "A·B 3km".
                holder.getView<TextView>(R.id.item_work_address).text =
                    data.area1Name + "·" + data.area2Name + " " + data.distanceLabel
                holder.getView<TextView>(R.id.item_post_descr).text = data.descr
                val bossIcon = holder.getView<ImageView>(R.id.work_avatar)
                holder.getView<TextView>(R.id.item_work_username).text = "招聘者·" + data.accountName
                if (!data.skillTag.isNullOrEmpty()) {
                    val flexViewList = data?.skillTag?.split(",")
                    holder.getView<FlexBoxView>(R.id.flex_box_view)
                        .setTitleList(ArrayList(flexViewList!!))
                    holder.getView<FlexBoxView>(R.id.flex_box_view).visibility = View.VISIBLE
                } else {
                    holder.getView<FlexBoxView>(R.id.flex_box_view).visibility = View.GONE
                }
                if (data.accountIsAuth == 1) {
                    // The verified label is set only when accountIsAuth is 1. Otherwise the text
                    // is cleared and hidden, so recycled rows don't keep an old label.
                    holder.getView<TextView>(R.id.item_work_vf).text = "已认证"
                    holder.getView<TextView>(R.id.item_work_vf).visibility = View.VISIBLE
                } else {
                    holder.getView<TextView>(R.id.item_work_vf).text = ""
                    holder.getView<TextView>(R.id.item_work_vf).visibility = View.GONE
                }
                Glide.with(bossIcon)
                    .load(data.accountAvatarUrl)
                    .centerCrop()
                    .into(bossIcon)
            }
        }

    /**
     * Releases the map view before the activity is torn down, pairing with the onCreate call
     * forwarded earlier.
     */
    override fun onDestroy() {
        binding.mapAddressView.onDestroy()
        super.onDestroy()
    }
}

/*
 * Shows one job post loaded by its post code, with a list of similar posts below it, and lets the
 * user report the post, message the recruiter, send a resume, collect or uncollect the post, share
 * it and open the company page. onCreate wires the click handlers and reads the post code either
 * from a "paramsJson" extra, which also carries a resume code, or from an "openLinkId" extra. It
 * then starts getPostDetailByPost. That method fills the views and stores the account, company,
 * collection and delivery state that the click handlers read later, and then starts
 * loadPostListData. The embedded map view is passed the activity's lifecycle calls.
 */
package com.xd.gxm.android.ui.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.model.LatLng
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityWhiteworkerDetailBinding
import com.xd.gxm.android.ui.dialog.ShareDialog
import com.xd.gxm.android.ui.my.CompanyDetailActivity
import com.xd.gxm.android.ui.my.ReportActivity
import com.xd.gxm.android.utils.StatusBarUtils
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.request.PostItem
import com.xd.gxm.api.request.ReporJumpData
import com.xd.gxm.api.request.UserDeliveryPostData
import com.xd.gxm.api.request.addOrCancelCollectionRequest
import com.xd.gxm.api.response.PostDetailData
import com.xd.gxm.api.response.PostListDataItem
import com.xd.gxm.http.ResultCode
import com.xd.gxm.util.getTimUserIdByAccountId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostDetailFromCompanyActivity : BaseActivity<ActivityWhiteworkerDetailBinding>() {
    /**
     * Recruiter account id taken from the post detail. Until the detail loads it is 0, and the
     * message button would use that value.
     */
    var accountId = 0;
    /**
     * Offset for the similar-posts request. While it is 0 the adapter's list is replaced, not
     * appended to.
     */
    var page = 0
    /**
     * Title for the chat screen. It keeps this default until the detail response supplies the
     * recruiter's name.
     */
    var accountName = "招聘者"
    private var companyId = 0
    private var postCode = ""
    /**
     * Sent with the delivery request and passed on to posts opened from the list. A post opened
     * through "openLinkId" sets it to empty.
     */
    var resumeCode = ""
    /**
     * 0 means the post is not collected. This value picks both the collect operation and the icon.
     */
    private var collectionStatus = 0
    /**
     * 0 means no resume has been sent for this post. It is set to 1 after a successful delivery,
     * so later taps on the button do nothing.
     */
    private var deliveryStatus: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDarkContent()
        setTranslucent()
        // The status bar is translucent, so the top bar is padded by the status bar height to keep
        // it from drawing underneath.
        binding.navigationBackground.setPadding(0, StatusBarUtils.getStateBarHeight(this).toInt(), 0, 0)
        // The map view needs the activity lifecycle forwarded to it. It gets onCreate here and
        // onResume, onPause and onDestroy below.
        binding.mapAddressView.onCreate(savedInstanceState)


        binding.navigationLeftText.setOnClickListener { finish() }
        binding.navigationCenterText.text = "职位详情"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // mAdapter is assigned in the init block, which runs while the object is built and before
        // onCreate, so the lateinit property is already set here.
        binding.recyclerView.adapter = mAdapter

        binding.circleInformationReport.setOnClickListener {
            // The report screen gets postCode as it is when the tap happens, wrapped as JSON in
            // the "paramsJson" extra.
            val jumpData = Gson().toJson(ReporJumpData(postCode, 1))
            val intent = Intent(this, ReportActivity::class.java)
            intent.putExtra("paramsJson", jumpData)
            startActivity(intent)
        }

        binding.conversationMsgButton.setOnClickListener {
            // Sends a fixed greeting to the recruiter's IM id. The chat screen opens only in
            // onSuccess; onError shows a toast and stays on this page.
            V2TIMManager.getInstance().sendC2CTextMessage(
                "你好，这个职位还在找人吗？", getTimUserIdByAccountId(accountId),
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                        ToastUtil.toastShortMessage("发送成功")
                        val chatInfo = Bundle()
                        chatInfo.putInt("chatType", 1)
                        chatInfo.putString(
                            "chatId",
                            getTimUserIdByAccountId(accountId)
                        )
                        chatInfo.putString("chatName", accountName)
                        chatInfo.putBoolean(
                            "isTopChat",
                            false
                        ) // 是否置顶聊天
                        // The chat screen is opened by the name TUICore registers for it, using
                        // the bundle built above.
                        TUICore.startActivity(
                            "TUIC2CChatActivity",
                            chatInfo
                        )
                    }

                    override fun onError(i: Int, s: String) {
                        ToastUtil.toastShortMessage("发送失败，请稍后尝试")
                    }
                })

        }


        binding.deliveryResumeButton.setOnClickListener {
            // The guard stops a second delivery once deliveryStatus is no longer 0, whether the
            // detail reported it or an earlier tap set it.
            if (deliveryStatus == 0)
                onDeliveryPost()
        }



        // There are two ways in. If both extras are present, both blocks run and start two detail
        // loads. The openLinkId block runs second, so its post code and empty resume code are what
        // the later clicks use.
        if (intent.hasExtra("paramsJson")) {
            val paramsJson = intent.getStringExtra("paramsJson")
            val userDeliveryPostData = Gson().fromJson(paramsJson, UserDeliveryPostData::class.java)
            postCode = userDeliveryPostData.postCode
            resumeCode = userDeliveryPostData.resumeCode
            getPostDetailByPost()
        }

        if (intent.hasExtra("openLinkId")) {
            postCode = intent.getStringExtra("openLinkId").toString()
            resumeCode = ""
            getPostDetailByPost()
        }


        binding.circleInformationCollect.setOnClickListener {
            // The current collection state picks the operation: operateType 0 when not collected,
            // 1 when already collected.
            if (collectionStatus == 0) {
                onCollection(0)
            } else {
                onCollection(1)
            }
        }
        binding.companyInfo.setOnClickListener {
            // companyId is sent as a JSON number, so 42 becomes the string "42". It is still 0 if
            // the detail has not loaded.
            val json = Gson().toJson(companyId)
            val intent = Intent(this, CompanyDetailActivity::class.java)
            intent.putExtra("companyJson", json)
            startActivity(intent)
        }


    }


    private fun onDeliveryPost() {

        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed before
        // it finishes.
        lifecycleScope.launch(Dispatchers.Main) {
            val userDeliveryPostData = UserDeliveryPostData(postCode, resumeCode)
            println("投递传递参数${userDeliveryPostData}")
            val postApi = PostApiImpl()
            val result = postApi.userDeliveryCzpPost(userDeliveryPostData)

            // Success means the response code string equals the name of ResultCode.SUCCESS. In
            // both branches the server's message is shown.
            if (result.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(result.message)
                // The button text and deliveryStatus change only on this page. The detail is not
                // fetched again.
                binding.deliveryResumeButton.text = "已投递"
                deliveryStatus = 1
            } else {
                ToastUtil.toastShortMessage(result.message)

            }
        }

    }







    lateinit var mAdapter: BaseQuickAdapter<PostListDataItem, BaseViewHolder>
    /**
     * Fetches the detail for the current postCode, fills the page, stores the state the click
     * handlers depend on and starts the similar-posts request. onCollection calls it again, which
     * refreshes the views, replaces the share listener and reloads the list.
     */
    private fun getPostDetailByPost() {
        lifecycleScope.launch(Dispatchers.Main) {
            val postApi = PostApiImpl()
            val response = postApi.getPostDetail(postCode)

            if (response.code == ResultCode.SUCCESS.name) {
                var postData = response.data as PostDetailData
                binding.workName.text = postData.name
                // For example, minSalary 3000 and maxSalary 5000 show as "3000-5000元".
                binding.workSalary.text = "${postData.minSalary}-${postData.maxSalary}元"
                binding.workAddress.text = "${postData.area1Name}·${postData.area2Name}"
                companyId = postData.companyId
                binding.workAge.text = postData.workLifeName
                binding.workEducation.text = postData.minEduName
                binding.workManagerName.text = postData.accountName
                binding.workBossName.text =
                    "${postData.companyShortName}${if (postData.jobTitle == "") "" else "·" + postData.jobTitle}"
                deliveryStatus = postData.deliveryStatus
                if (deliveryStatus == 0) binding.deliveryResumeButton.text = "投递简历"
                else binding.deliveryResumeButton.text = "已投递"

                // An unverified recruiter's badge gets its text but is hidden.
                if (postData.accountIsAuth == 1) {
                    binding.workManagerVf.text = "已实名"
                } else {
                    binding.workManagerVf.text = "未实名"
                    binding.workManagerVf.visibility = View.GONE
                }

                // The marker is set only when both coordinates are present. Otherwise the map is
                // left without a marker and the rest of the page is still filled.
                val latitude = postData.latitude?.toDoubleOrNull()
                val longitude = postData.longitude?.toDoubleOrNull()
                if (latitude != null && longitude != null) {
                    val latLng = LatLng(latitude, longitude)
                    binding.mapAddressView.setMarker(latLng, postData.detail, supportFragmentManager)
                }

                binding.workLastOnlineTime.text = postData.lastOnlineTime

                val skillTag = postData.skillTag
                // A null or empty tag string hides the tag box. "Java,Kotlin" splits into two
                // tags.
                if (skillTag != null && skillTag.length > 0) {
                    val tagList = skillTag.split(",")
                    binding.flexBoxView.setTitleList(ArrayList(tagList))
                    binding.flexBoxView.visibility = View.VISIBLE
                } else {
                    binding.flexBoxView.visibility = View.GONE
                }
                var mImageView = binding.workManagerAvatar
                Glide.with(mImageView).load(postData.accountAvatarUrl).centerCrop().into(mImageView)

                binding.workLastOnlineTime.text = postData.lastLoginDate
                // The flag-taking fromHtml exists from API 24. This flag separates paragraphs with
                // a single line break; older versions use the one-argument form.
                binding.workDescr.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        postData.descr,
                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    )
                } else {
                    Html.fromHtml(postData.descr)
                }
                binding.workCompanyName.text = postData.companyName
                binding.workCompanyType.text = postData.companyTag


                // The similar posts come from the same category as this post.
                loadPostListData(postData.postCateId)
                // The !! throws NullPointerException if the response has no accountId, and the
                // assignments after this line then do not run.
                accountId = postData.accountId!!
                accountName = postData.accountName
                collectionStatus = postData.collectionStatus
                val iv = binding.workCompanyImage
                Glide.with(iv)
                    .load(postData.companyLogoUrl)
                    .centerCrop()
                    .error(R.mipmap.company)
                    .into(iv)
                if (collectionStatus == 0) {
                    binding.circleInformationCollect.setImageResource(R.mipmap.collection_icon)
                } else {
                    binding.circleInformationCollect.setImageResource(R.mipmap.collected_icon)
                }
                // The listener is set here so it captures the loaded postData. Each reload
                // replaces it with one that holds the newer data.
                binding.circleInformationShare.setOnClickListener {

                    // name and descr are forced non-null here, so a null in either throws when
                    // share is tapped.
                    val shareDialog = ShareDialog(postData.name!!, "职位：${postData.descr!!}", postData.accountAvatarUrl, postData.shareUrl)
                    shareDialog.show(supportFragmentManager)

                }


            } else {
                ToastUtil.toastShortMessage(response.message)

            }

        }
    }

    /**
     * Asks for 10 posts of the given category at offset page, with the loading indicator shown
     * until the response is handled.
     */
    private fun loadPostListData(cateId: Int) {

        var postItem = PostItem()
        postItem.limit = 10
        postItem.offset = page
        postItem.cateId = cateId
        showLoading()
        lifecycleScope.launch(Dispatchers.Main) {
            val postApi = PostApiImpl()
            val result = postApi.searchPostList(postItem)

            println(result.toString())
            println("company-职位列表搜索 推荐")
            if (result.code == ResultCode.SUCCESS.name) {
                // The first page replaces the adapter contents. Later pages append, and a null
                // list adds nothing.
                if (page == 0) {
                    mAdapter?.setList(result.data?.list)
                } else {
                    val newList = result.data?.list
                    if (newList != null) {
                        mAdapter?.addData(newList)
                    }
                }
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            // hideLoading runs after both branches, so it pairs with the showLoading above.
            hideLoading()
        }
    }


    /**
     * operateType comes from the click handler: 0 adds the collection, 1 cancels it.
     */
    private fun onCollection(operateType: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            var addOrCancelCollectionRequestData = addOrCancelCollectionRequest(postCode, "post", operateType)
            val accountApi = AccountApiImpl
            showLoading()
            val result = accountApi.addOrCancelCollection(addOrCancelCollectionRequestData)
            println("职位收藏${result}")
            if (result.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(result.message)
                // On success the detail is fetched again, so collectionStatus and the icon come
                // from the server instead of being flipped here.
                getPostDetailByPost()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
        }

    }

    /**
     * Builds the similar-posts adapter with no initial data. Tapping a row opens another instance
     * of this activity for that post. It passes the resumeCode as it is at tap time.
     */
    init {
        mAdapter =
            object : BaseQuickAdapter<PostListDataItem, BaseViewHolder>(R.layout.item_company_post, null) {
                override fun convert(holder: BaseViewHolder, item: PostListDataItem) {
                    val layout = holder.getView<View>(R.id.white_worker_layout)
                    layout.setOnClickListener {
                        val intent = Intent(context, PostDetailFromCompanyActivity::class.java)
                        intent.putExtra("paramsJson", Gson().toJson(UserDeliveryPostData(item.code, resumeCode)))
                        context.startActivity(intent)
                    }
                    holder.getView<TextView>(R.id.item_post_name).text = item.name
                    holder.getView<TextView>(R.id.item_post_salary).text =
                        "${item.minSalary}-${item.maxSalary}元"
                    holder.getView<TextView>(R.id.item_post_name).text = item.name
                    // Only an exactly empty tag string hides the tag box. Rows are recycled, so
                    // visibility is set in both branches.
                    if (item.skillTag != "") {
                        val tags = item.skillTag.split(",")
                        holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(ArrayList(tags))
                        holder.getView<FlexBoxView>(R.id.flex_box_view).visibility = View.VISIBLE

                    } else {
                        holder.getView<FlexBoxView>(R.id.flex_box_view).visibility = View.GONE
                    }
                    holder.getView<TextView>(R.id.item_compay_info).text =
                        "${item.companyShortName} ${item.companyTag}"
                    holder.getView<TextView>(R.id.item_work_username).text = "招聘者·${item.accountName}"

                    // The badge text and visibility are reset in both branches so a recycled row
                    // does not keep an earlier item's badge.
                    if (item.accountIsAuth == 1) {
                        holder.getView<TextView>(R.id.item_work_vf).text = "已认证"
                        holder.getView<TextView>(R.id.item_work_vf).visibility = View.VISIBLE
                    } else {
                        holder.getView<TextView>(R.id.item_work_vf).text = ""
                        holder.getView<TextView>(R.id.item_work_vf).visibility = View.GONE
                    }

                    holder.getView<TextView>(R.id.item_work_address).text =
                        "${item.area1Name}·${item.area2Name} ${item.distanceLabel}"
                    val iv = holder.getView<ImageView>(R.id.work_avatar)
                    Glide.with(iv).load(item.accountAvatarUrl).centerCrop().into(iv)


                }
            }
    }

    override fun onResume() {
        // The map is resumed before super.onResume, paused before super.onPause and destroyed
        // before super.onDestroy, matching the onCreate call above.
        binding.mapAddressView.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding.mapAddressView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapAddressView.onDestroy()
        super.onDestroy()
    }
}

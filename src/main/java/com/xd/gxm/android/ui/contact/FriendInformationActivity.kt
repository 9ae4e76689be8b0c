/*
 * Shows another user's profile page. It reads the target account and resume from the launching
 * Intent, fetches the profile through getInfo and the recommended contacts through getRecommend,
 * and binds them into three resume adapters plus a recommendation adapter. getInfo is the hub: it
 * stores workerId, isContact and info, which the call, add-friend, collection, delete, blacklist,
 * remark and report actions read. Each of those server actions calls getInfo again on success to
 * rebind the page. Remark edits come back through the registered result launcher, which forwards
 * non-empty text to onSettingRemark.
 */
package com.xd.gxm.android.ui.contact

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.ActivityFriendInformationBinding
import com.xd.gxm.android.ui.chat.EditNameActivity
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.ui.dialog.ShareDialog
import com.xd.gxm.android.ui.my.ReportActivity
import com.xd.gxm.android.ui.popup.FriendInfoPopupWindow
import com.xd.gxm.android.ui.wallet.CatCoinTopUpActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.StatusBarUtils
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.data.resume.Resume
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.request.Location
import com.xd.gxm.api.request.MakingCallsRequest
import com.xd.gxm.api.request.ReporJumpData
import com.xd.gxm.api.request.addOrCancelCollectionRequest
import com.xd.gxm.api.request.settingRemarkRequest
import com.xd.gxm.api.response.AddFriendsData
import com.xd.gxm.api.response.ContactResumeInfo
import com.xd.gxm.api.response.ContactSearchContactListItem
import com.xd.gxm.api.response.EduListItem
import com.xd.gxm.api.response.WorkerForListItem
import com.xd.gxm.http.ResultCode
import com.xd.gxm.util.getTimUserIdByAccountId
import com.xd.gxm.util.isCzp
import com.xd.gxm.util.isPzp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FriendInformationActivity : BaseActivity<ActivityFriendInformationBinding>() {
    /**
     * Read from the launching Bundle and stays 0 on the openLinkId path. The recommendation
     * adapter uses it to recognise the current person's own row, and the phone-call and add-friend
     * requests send it.
     */
    var resumeId: Long = 0
    /**
     * Identifies the profile to fetch. It is taken from the Bundle or parsed from openLinkId, and
     * turned into the chat user id for messaging.
     */
    var accountId = 0
    /**
     * Filled only by getInfo, so it stays 0 until the first successful response. The collection,
     * delete, blacklist, remark and report actions all send this value.
     */
    var workerId = 0
    var workerForList: List<WorkerForListItem> = ArrayList<WorkerForListItem>()
    var eduList: List<EduListItem> = ArrayList<EduListItem>()
    /**
     * 0 means the person is not yet a contact. getInfo sets it from each response, and dealContact
     * reads it to choose between the add-friend screen and the chat.
     */
    var isContact = 0

    /**
     * Decides which click behaviour the call button gets in onCreate. The Bundle overwrites it,
     * and a missing key in a Bundle reads as 0.
     */
    var viewType: Int = GXMConstants.ContactActivityViewType.FRIEND_VIEW
    var postCode: String = ""
    private var collectionStatus: Int = 0 // 当前收藏状态 0：未收藏 1:已收藏
    var selfValuation: String = ""  // 个人服务优势
    var offset: Int = 0 // 查询开始位置
    var limit: Int = 5 // 查询数据量
    /**
     * Filled from the stored user location only on the paramsJson path, and sent with the profile
     * and recommendation requests.
     */
    var latitude: String = ""
    var longitude: String = ""
    /**
     * Starts as an empty ContactResumeInfo and is replaced by each successful getInfo. dealContact
     * builds its add-friend payload from it, so a tap before the response uses the default values.
     */
    var info: ContactResumeInfo = ContactResumeInfo()

    override fun initView() {
    }

    /**
     * Adapters are attached before any fetch starts, so the setList calls made after the responses
     * have a target. The Intent is parsed next, and click handlers are bound last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDarkContent()
        setTranslucent()
        // Moves the navigation bar below the status bar, because setTranslucent lets content draw
        // underneath it.
        binding.navigationBackground
            .setPadding(0, StatusBarUtils.getStateBarHeight(this).toInt(), 0, 0)
        binding.buttonContent.visibility = View.VISIBLE
        binding.postRecycleView.layoutManager = LinearLayoutManager(this)
        binding.postRecycleView.adapter = mPostSkillAdapter

        binding.workForView.layoutManager = LinearLayoutManager(this)
        binding.workForView.adapter = mWorkForAdapter

        binding.educationalExperienceView.layoutManager = LinearLayoutManager(this)
        binding.educationalExperienceView.adapter = mEducationalExperienceAdapter

        // "paramsJson" carries a Bundle read with getBundleExtra, holding the view type, resume,
        // account and post code. This path starts both the profile fetch and the recommendation
        // fetch.
        if (intent.hasExtra("paramsJson")) {
            val location: Location = UserInfo.getInstance().location
            latitude = location.latitude
            longitude = location.longitude
            val bundle = intent.getBundleExtra("paramsJson")

            if (bundle != null) {
                viewType =
                    bundle.getInt(GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE)
                resumeId = bundle.getLong(GXMConstants.Resume.RESUME_ID)
                accountId = bundle.getInt(GXMConstants.Account.ACCOUNT_ID)
                postCode = bundle.getString(GXMConstants.Post.POST_CODE).toString()
            }
            getInfo()
            getRecommend()
        }

        // "openLinkId" carries only the account id as a decimal string, and toInt throws if it is
        // not one. This path fetches only the profile, and latitude and longitude stay unset
        // unless paramsJson was also present. If both extras are present, getInfo is launched
        // twice.
        if (intent.hasExtra("openLinkId")) {
            val data: String = intent.getStringExtra("openLinkId")!!
            accountId = data.toInt()
            getInfo()
        }

        binding.navigationCenterText.text = "个人详情"
        binding.navigationLeftText.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        // Picks the call button's action by viewType. The visibility set here can be overridden
        // when getInfo's response arrives, because getInfo shows the button only for a nonzero
        // isContact.
        if (viewType == GXMConstants.ContactActivityViewType.FRIEND_VIEW) {
            if (isContact == 0) {
                binding.activityFriendCall.visibility = View.VISIBLE
                binding.activityFriendCall.setOnClickListener {
                    println("拨打电话")
                    // callPhone runs only if the user accepts the dialog that states the cost.
                    val dialog = ConfirmDialog("拨打电话将支付1个猫豆") {
                        callPhone()
                    }
                    dialog.show(supportFragmentManager)
                }
            } else {
                binding.activityFriendCall.visibility = View.GONE
            }
        } else if (viewType == GXMConstants.ContactActivityViewType.COMPANY_RECRUITER_VIEW) {
            binding.activityFriendCall.visibility = View.VISIBLE
            binding.activityFriendCall.text = "立即沟通"
            binding.activityFriendCall.setOnClickListener {
                // For a company recruiter, the button sends a fixed greeting to the person's chat
                // id and opens the single chat only after the send succeeds. A failed send shows
                // only a toast.
                V2TIMManager.getInstance().sendC2CTextMessage(
                    "你好，这个职位还在找人吗？",
                    getTimUserIdByAccountId(accountId),
                    object : V2TIMValueCallback<V2TIMMessage> {
                        override fun onSuccess(p0: V2TIMMessage?) {
                            ToastUtil.toastShortMessage("发送成功")
                            // Builds the same chat-launch bundle as dealContact: chatType 1, the
                            // chat user id derived from accountId, and the name already shown on
                            // the page.
                            val bundle = Bundle()
                            bundle.putInt("chatType", 1)
                            bundle.putString("chatId", getTimUserIdByAccountId(accountId))
                            bundle.putString("chatName", binding.activityFriendName.text.toString())
                            bundle.putBoolean("isTopChat", false)
                            TUICore.startActivity("TUIC2CChatActivity", bundle)
                        }

                        override fun onError(p0: Int, p1: String?) {
                            ToastUtil.toastShortMessage("发送失败，请稍后尝试")
                        }
                    })
            }

        } else {
            // Any other view type keeps the button's current visibility and text and only binds
            // the paid-call confirmation.
            binding.activityFriendCall.setOnClickListener {
                println("拨打电话")
                val dialog = ConfirmDialog("拨打电话将支付1个猫豆") {
                    callPhone()
                }
                dialog.show(supportFragmentManager)
            }
        }
        // Delegates to dealContact, whose choice depends on isContact as of the last getInfo
        // response.
        binding.activityFriendAdd.setOnClickListener {
            dealContact()
        }
    }

    /**
     * Binds the recommended-contacts list filled by getRecommend. Each row shows the avatar, name,
     * a relation badge, skill tags, labels and an add-friend action. Rows for other resumes open a
     * fresh instance of this activity.
     */
    private var mAdapter: BaseQuickAdapter<ContactSearchContactListItem, BaseViewHolder>? =
        object :
            BaseQuickAdapter<ContactSearchContactListItem, BaseViewHolder>(R.layout.item_recommend_a_friend) {
            override fun convert(holder: BaseViewHolder, item: ContactSearchContactListItem) {
                val memberAvatar: RoundImageView = holder.getView(R.id.item_member_avatar)
                Glide.with(memberAvatar)
                    .load(item.accountAvatarUrl)
                    .centerCrop()
                    .into(memberAvatar)
                holder.getView<TextView>(R.id.item_circle_member_name).text = item.accountName
                holder.getView<View>(R.id.item_circle_member_identify1).visibility = View.GONE
                val visibility = holder.getView<TextView>(R.id.item_visibility)
                visibility.visibility = View.VISIBLE
                // mutualType picks the badge: 1, 2 and 3 each select a text and a drawable. 0
                // hides the badge, which was made visible just above.
                when (item.mutualType) {
                    1 -> {
                        visibility.background = ContextCompat.getDrawable(context,
                            R.drawable.button_orange_linear_r8)
                        visibility.text = "同行"
                    }
                    2 -> {
                        visibility.text = "同乡"
                        visibility.background = ContextCompat.getDrawable(context,
                            R.drawable.button_blue_linear_r8)
                    }
                    3 -> {
                        visibility.text = "同校"
                        visibility.background =
                            ContextCompat.getDrawable(context, R.drawable.button_purple_gray_linear_r8)
                    }
                }
                if (item.mutualType == 0) {
                    visibility.visibility = View.GONE
                }

                val box: FlexBoxView = holder.getView(R.id.flex_box_view)
                box.setTitleList(item.skillTags)
                val info = holder.getView<TextView>(R.id.item_work_info)
                info.text = item.accountLabel
                val count = holder.getView<View>(R.id.item_friend_count)
                // Joins the labels with <br> between entries and none after the last. For example,
                // ["a","b","c"] becomes "a<br>b<br>c", which Html.fromHtml renders as three lines.
                if (item.mutualLabel.isNotEmpty()) {
                    var successText = ""
                    var success = 0
                    for (text in item.mutualLabel) {
                        success += 1

                        successText = successText + text
                        if (item.mutualLabel.size == success) {
                            continue
                        }

                        successText = "$successText<br>"
                    }

                    count.visibility = View.VISIBLE
                    holder.setText(R.id.item_friend_count, Html.fromHtml(successText,1))
                } else {
                    count.visibility = View.GONE
                }
                // Evaluates as (label non-null and non-empty) or (mutualLabel non-empty), because
                // && binds tighter than ||. The divider shows when either part holds.
                if (item.liveInAreaLabel != "" && item.liveInAreaLabel != null || item.mutualLabel.size != 0) {
                    holder.getView<View>(R.id.line).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.line).visibility = View.GONE
                }

                if (item.professionalLabel != null && item.professionalLabel != "") {
                    holder.getView<TextView>(R.id.item_muster).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.item_muster).text = item.professionalLabel
                } else {
                    holder.getView<TextView>(R.id.item_muster).visibility = View.GONE
                }
                // Only an empty string hides the address. Any other value, including null, leaves
                // the view visible.
                if (item.liveInAreaLabel == "") {
                    holder.getView<View>(R.id.item_work_address).visibility = View.GONE
                } else {
                    holder.getView<View>(R.id.item_work_address).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.item_work_address).text = item.liveInAreaLabel
                }

                // Tapping opens a new detail screen only for a different resume. The current
                // resume's own row has its listener cleared.
                if (item.resumeId != resumeId) {
                    holder.getView<View>(R.id.list_item).setOnClickListener {
                        // 跳转简历详情
                        val bundle = Bundle()
                        bundle.putLong(GXMConstants.Resume.RESUME_ID,item.resumeId)
                        bundle.putInt(GXMConstants.Account.ACCOUNT_ID,item.accountId)
                        bundle.putString(GXMConstants.Post.POST_CODE,postCode)
                        // Post codes matched by isCzp or isPzp set the next screen's view type.
                        // Any other code leaves the key out, so the next instance reads 0 for it.
                        if (postCode.isCzp()) {
                            bundle.putInt(GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE,GXMConstants.ContactActivityViewType.COMPANY_RECRUITER_VIEW)
                        } else if (postCode.isPzp()) {
                            bundle.putInt(GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE,GXMConstants.ContactActivityViewType.PERSON_RECRUITER_VIEW)
                        }
                        // The Bundle goes under "paramsJson" as a Bundle extra, matching what
                        // onCreate reads with getBundleExtra.
                        val intent = Intent(context, FriendInformationActivity::class.java)
                        intent.putExtra("paramsJson", bundle)
                        context.startActivity(intent)
                        println("跳转简历详情，$item")
                    }
                } else {
                    holder.getView<View>(R.id.list_item).setOnClickListener(null)
                }
                // An empty state means no request is pending, so the add action is offered. Any
                // other state shows "申请中" and clears the button's listener, leaving taps to the row.
                if (item.state == "") {
                    holder.getView<TextView>(R.id.item_circle_member_identify).text = "添加好友"

                    holder.getView<View>(R.id.item_circle_member_identify).setOnClickListener {
                        // career keeps the part of professionalLabel from "从业" onward. For
                        // "abc从业3年", the prefix "abc" is cut first and its length 3 is then
                        // skipped, leaving "从业3年". Without "从业", or with a null or empty label,
                        // career stays empty.
                        var career = ""
                        if (item.professionalLabel != null && item.professionalLabel != "") {
                            if (item.professionalLabel?.indexOf("从业") == -1) {
                                career = ""
                            } else {

                                career = item.professionalLabel?.substring(
                                    0,
                                    item.professionalLabel?.indexOf("从业")!!
                                )
                                    .toString()
                                career = item.professionalLabel?.substring(career.length).toString()
                            }
                        }

                        // Joins the skill tags with ", ", so ["x","y"] becomes "x, y".
                        val skillTags = TextUtils.join(", ", item.skillTags)

                        // Here "paramsJson" carries a JSON string of AddFriendsData, unlike the
                        // Bundle this activity reads under the same key.
                        val value = Gson().toJson(
                            AddFriendsData(
                                item.accountAvatarUrl,
                                item.resumeId,
                                item.accountId,
                                item.accountName,
                                career,
                                skillTags,
                                postCode
                            )
                        )
                        val intent = Intent(this@FriendInformationActivity, FriendAddActivity::class.java)
                        intent.putExtra("paramsJson", value)
                        this@FriendInformationActivity.startActivity(intent)
                    }
                } else {
                    holder.getView<TextView>(R.id.item_circle_member_identify).text = "申请中"
                    holder.getView<View>(R.id.item_circle_member_identify).setOnClickListener(null)
                    holder.getView<View>(R.id.item_circle_member_identify).isClickable = false
                }
            }
        }

    /**
     * Shows one row per resume in the profile response, with its skill tags, area and industry,
     * and category name. The salary, main-resume marker and icon views of the shared layout are
     * hidden.
     */
    private val mPostSkillAdapter: BaseQuickAdapter<Resume, BaseViewHolder> =
        object : BaseQuickAdapter<Resume, BaseViewHolder>(R.layout.item_job_skills) {
            override fun convert(holder: BaseViewHolder, item: Resume) {
                // Splits the comma-separated skillTag, so "a,b" gives two tags and an empty string
                // gives one empty entry.
                val list = item.skillTag.split(",")
                if (list != null) {
                    val box: FlexBoxView = holder.getView(R.id.flex_box_view)
                    box.setTitleList(ArrayList(list))
                }
                holder.getView<TextView>(R.id.salary).visibility = View.GONE
                holder.getView<View>(R.id.is_main).visibility = View.GONE
                if (item.area1Name == "" || item.area1Name == null) {
                    holder.getView<TextView>(R.id.muster).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.muster).visibility = View.VISIBLE
                    // Joins area and industry with a middle dot when an industry is present, so
                    // "A" and "B" give "A·B". An empty or null area hides the whole label.
                    holder.getView<TextView>(R.id.muster).text =
                        item.area1Name + if (item.industryName == null || item.industryName == "") "" else "·${item.industryName}"
                }
                holder.getView<TextView>(R.id.profession_name).text = item.postCateName
                holder.getView<ImageView>(R.id.item_icon).visibility = View.GONE

                val mLayoutParams: ViewGroup.LayoutParams =
                    holder.getView<View>(R.id.item_job_skIlls).layoutParams
                val mMarginLayoutParams = mLayoutParams as RecyclerView.LayoutParams
                // Every row after the first gets a 20dp top margin as spacing, and the first row
                // starts flush.
                if (holder.layoutPosition == 0) {
                    mMarginLayoutParams.topMargin = PixelUtil.dp2Px(0f).toInt()
                } else {
                    mMarginLayoutParams.topMargin = PixelUtil.dp2Px(20f).toInt()
                }
                holder.getView<View>(R.id.item_job_skIlls).layoutParams = mMarginLayoutParams
            }
        }

    /**
     * Shows work-history rows from workerForList, using the alternate company-name view and a
     * "beginDt-endDt" date range.
     */
    private val mWorkForAdapter: BaseQuickAdapter<WorkerForListItem, BaseViewHolder> =
        object : BaseQuickAdapter<WorkerForListItem, BaseViewHolder>(R.layout.item_worke_for) {
            override fun convert(holder: BaseViewHolder, item: WorkerForListItem) {
                holder.getView<TextView>(R.id.item_company_name).visibility = View.GONE
                holder.getView<TextView>(R.id.item_company_name1).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.item_company_name1).text = item.companyName
                holder.getView<TextView>(R.id.item_work_post).text = item.postCateName
                holder.setText(R.id.item_work_date, item.beginDt + "-" + item.endDt)

                if (item.descr == "" || item.descr == null) {
                    holder.getView<TextView>(R.id.item_text).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.item_text).visibility = View.VISIBLE
                    // descr is parsed as HTML and then inserted into a string template, which
                    // keeps only the Spanned's plain text.
                    holder.setText(R.id.item_text, "工作内容：${Html.fromHtml(item.descr,1)}")
                }

                val mLayoutParams: ViewGroup.LayoutParams =
                    holder.getView<View>(R.id.item_work_for).layoutParams
                val mMarginLayoutParams = mLayoutParams as RecyclerView.LayoutParams
                // Rows get a 30dp bottom margin; 0dp applies only to the last row
                // (position + 1 == size). workerForList must be assigned before setList so this
                // comparison sees the new size.
                if (holder.layoutPosition + 1 == workerForList.size) {
                    mMarginLayoutParams.bottomMargin = PixelUtil.dp2Px(0f).toInt()
                } else {
                    mMarginLayoutParams.bottomMargin = PixelUtil.dp2Px(30f).toInt()
                }
                holder.getView<View>(R.id.item_work_for).layoutParams = mMarginLayoutParams
            }
        }

    private val mEducationalExperienceAdapter: BaseQuickAdapter<EduListItem, BaseViewHolder> =
        object : BaseQuickAdapter<EduListItem, BaseViewHolder>(R.layout.item_educational_experience) {
            // Education rows show the school name in the alternate view and the education level
            // joined to the major by "·" when the major is non-null. They also show a
            // "beginDt-endDt" range.
            override fun convert(holder: BaseViewHolder, item: EduListItem) {
                holder.getView<TextView>(R.id.item_schooll_name).visibility = View.GONE
                holder.getView<TextView>(R.id.item_schooll_name1).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.item_schooll_name1).text = item.school
                holder.getView<TextView>(R.id.item_edu_major).text =
                    item.eduName + if (item.major != null) "·" + item.major else ""
                holder.getView<TextView>(R.id.item_edu_date).text =
                    item.beginDt + "-" + item.endDt
                if (item.descr == "" || item.descr == null) {
                    holder.getView<TextView>(R.id.item_text).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.item_text).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.item_text).text = "在校经历：${item.descr}"
                }
                val mLayoutParams: ViewGroup.LayoutParams =
                    holder.getView<View>(R.id.item_educational_experience).layoutParams
                val mMarginLayoutParams = mLayoutParams as RecyclerView.LayoutParams
                println("教育经历11" + (holder.layoutPosition + 1 == eduList.size))
                // Applies the same last-row rule as the work list, using eduList, which getInfo
                // assigns before calling setList.
                if (holder.layoutPosition + 1 == eduList.size) {
                    mMarginLayoutParams.bottomMargin = PixelUtil.dp2Px(0f).toInt()
                } else {
                    mMarginLayoutParams.bottomMargin = PixelUtil.dp2Px(30f).toInt()
                }
                holder.getView<View>(R.id.item_educational_experience).layoutParams =
                    mMarginLayoutParams
            }
        }

    /*获取简历信息*/
    private fun getInfo() {
        // Loads the full profile for accountId on the main dispatcher. The API call suspends, so
        // the UI updates below run after the response without blocking. Each success rebinds every
        // section, the buttons and the more and share handlers, which is why the action methods
        // call it again to refresh.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            // accountId is sent as a string, together with the coordinates.
            val result = ContactApiImpl().getContactDetailInfo("$accountId", latitude, longitude)
            println("获取好友简历详情," + accountId)
            if (result.code == ResultCode.SUCCESS.toString()) {
                val data = result.data
                println("获取好友简历详情,$data")
                // A success result is expected to carry data; a null body throws here.
                info = data!!
                if (data.resumeList.isEmpty()) {
                    binding.postSkillBox.visibility = View.GONE
                } else {
                    binding.postSkillBox.visibility = View.VISIBLE
                    mPostSkillAdapter.setList(data.resumeList)
                }
                workerId = data.workerId
                // Each section is hidden when its list is empty. Otherwise setList fills it,
                // replacing the previous rows.
                workerForList = data.workerForList
                if (workerForList.isEmpty()) {
                    binding.workerForBox.visibility = View.GONE
                } else {
                    binding.workerForBox.visibility = View.VISIBLE
                    mWorkForAdapter.setList(workerForList)
                }
                eduList = data.eduList
                if (eduList.isEmpty()) {
                    println("隐藏")
                    binding.eduBox.visibility = View.GONE
                } else {
                    println("显示")
                    binding.eduBox.visibility = View.VISIBLE
                    mEducationalExperienceAdapter.setList(eduList)
                }

                // isContact is stored for dealContact. A nonzero value turns the add button into a
                // message button and shows the call button, while 0 hides the call button.
                isContact = data.isContact
                if (data.isContact == 0) {
                    binding.activityFriendAdd.text = "加好友"
                } else {
                    binding.activityFriendAdd.text = "发消息"
                }
                if (data.isContact == 0) {
                    binding.activityFriendCall.visibility = View.GONE
                } else {
                    binding.activityFriendCall.visibility = View.VISIBLE
                }
                println("教育经历" + eduList.size)
                if (data.certList.size == 0) {
                    binding.certBox.visibility = View.GONE
                } else {
                    binding.certBox.visibility = View.VISIBLE
                }
                // Copies certList into an ArrayList for FlexBoxView, styled with text size 12,
                // item height 26 and horizontal padding 12.
                val list: ArrayList<String> = ArrayList<String>()
                for (cert in data.certList) {
                    list.add(cert)
                }
                val box: FlexBoxView = binding.flexBoxView
                box
                    .setTextSize(12f)
                    .setItemHeight(26f)
                    .setPaddingHorizontal(12f)
                    .setTextColor(Color.parseColor("#FF313139"))
                    .setTitleList(list)

                selfValuation = data.selfValuation.toString()
                // The abstract is shown only when selfValuation is non-null.
                if (data.selfValuation != null) {
                    binding.activityFriendAbstract.visibility = View.VISIBLE
                    binding.activityFriendAbstract.text = selfValuation
                } else {
                    binding.activityFriendAbstract.visibility = View.GONE
                }
                binding.activityFriendName.text = data.name
                // gender 1 shows 男 and any other value shows 女. For example, gender 1, age 30 and
                // area names A and B give "男·30岁·AB".
                val text = (if (data.gender == 1) "男" else "女") + "·" + data.age +
                        "岁" + "·" + data.hkInArea1Name + data.hkInArea2Name
                binding.activityFriendInfo.text = text

                binding.activityFriendLocation.text = data.distanceLabel
                Glide.with(binding.activityFriendAvatar).load(data.avatarurl).centerCrop()
                    .into(binding.activityFriendAvatar)

                binding.activityFriendReview
                    .text = "我和她有" + data.mutualFriendCount + "个共同认识的人"

                // A workYear of 0 or less shows "从业1年以下". Otherwise the number is inserted as is,
                // so 3 gives "从业3年".
                val workText =
                    if (data.workYear <= 0) {
                        "从业1年以下"
                    } else {
                        "从业" + data.workYear + "年"
                    }
                binding.experience.text = workText

                if (data.isAuth == 1) {
                    binding.activityFriendVf.visibility = View.VISIBLE
                } else {
                    binding.activityFriendVf.visibility = View.GONE
                }

                collectionStatus = data.collectionStatus
                // The handler captures this response's data, so the popup reflects the contact and
                // collection state as of the last getInfo. Each refresh replaces the listener with
                // a new snapshot.
                binding.more.setOnClickListener {
                    println("修改11，${data.isContact == 1},${data.collectionStatus == 1}")
                    FriendInfoPopupWindow(
                        binding.more,
                        data.isContact == 1,
                        data.collectionStatus == 1
                    ) { id ->
                        when (data.isContact) {
                            1 -> {
                                when (id) {
                                    1 -> {
                                        // The current collection status, 0 or 1, is passed
                                        // unchanged as operateType.
                                        if (data.collectionStatus == 0) {
                                            onCollection(0)
                                        } else {
                                            onCollection(1)
                                        }
                                    }

                                    3 -> {
                                        val intent = Intent(
                                            this@FriendInformationActivity,
                                            EditNameActivity::class.java
                                        )
                                        intent.putExtra("TITLE", "修改备注")
                                        intent.putExtra("CONTENT", data.remark)
                                        intent.putExtra("TIP", "修改好友备注")
                                        // Uses the result launcher (the startActivity property),
                                        // not Activity.startActivity, so the edited remark comes
                                        // back to it.
                                        startActivity.launch(intent)
                                    }

                                    // Adds the person to the blacklist at once, with no confirm
                                    // dialog, unlike delete.
                                    4 -> onJoinBlackList(1)
                                    5 -> {
                                        val dialog = ConfirmDialog("确定删除该好友吗？") {
                                            onDel()
                                        }
                                        dialog.show(supportFragmentManager)
                                    }

                                    6 -> {
                                        val intent = Intent(
                                            this@FriendInformationActivity,
                                            ReportActivity::class.java
                                        )
                                        // Reports by workerId, so a report made before any
                                        // successful getInfo sends 0.
                                        val data = ReporJumpData(workerId.toString(), 2)
                                        intent.putExtra("paramsJson", Gson().toJson(data))
                                        startActivity(intent)
                                    }
                                }
                            }

                            else -> {

                                when (id) {
                                    1 -> {
                                        if (data.collectionStatus == 0) {
                                            onCollection(0)
                                        } else {
                                            onCollection(1)
                                        }
                                    }

                                    else -> {
                                        val intent = Intent(
                                            this@FriendInformationActivity,
                                            ReportActivity::class.java
                                        )
                                        val data = ReporJumpData(workerId.toString(), 2)
                                        intent.putExtra("paramsJson", Gson().toJson(data))
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    }.show()
                }
                // Passes the name, the name followed by 的名片, the avatar URL and the response's
                // shareUrl to ShareDialog.
                binding.circleInformationShare.setOnClickListener {
                    val dialog = ShareDialog(
                        data.name,
                        data.name + "的名片",
                        data.avatarurl,
                        data.shareUrl
                    )
                    dialog.show(supportFragmentManager)
                }
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            // hideLoading runs after both branches, so a failed response also clears the loading
            // state.
            hideLoading()
        }
    }
    /*获取推荐列表*/
    fun getRecommend() {
        // Loads up to limit recommendations starting at offset (0 and 5 by default) and replaces
        // the adapter's list. A failure only shows the server message. onCreate calls it only on
        // the paramsJson path.
        lifecycleScope.launch(Dispatchers.Main) {
            val result = ContactApiImpl().
            get3DContactRecommend(
                accountId,
                offset,
                limit,
                latitude,
                longitude
            )
            if (result.code == ResultCode.SUCCESS.toString()) {
                val data = result.data
                mAdapter?.setList(data)
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
        }
    }

    private fun dealContact() {
        // For a non-contact, opens the add-friend screen with a JSON payload built from info, so
        // its values come from the last getInfo response. Otherwise, opens the single chat the
        // same way the recruiter greeting does.
        if (isContact == 0) {
            var skillTagStr = ""
            // Sends the first resume's skillTag string unchanged, if there is one, rather than
            // rejoining tags.
            if (info.resumeList.size > 0) {
                skillTagStr = info.resumeList.get(0).skillTag
            }

            val value = Gson().toJson(
                AddFriendsData(
                    info.avatarurl,
                    resumeId,
                    accountId,
                    info.name,
                    (if (info.workYear <= 0) "从业1年以下" else "从业" + info.workYear + "年"),
                    skillTagStr,
                    postCode
                )
            )
            val intent = Intent(this@FriendInformationActivity, FriendAddActivity::class.java)
            intent.putExtra("paramsJson", value)
            this@FriendInformationActivity.startActivity(intent)
        } else {
            val bundle = Bundle()
            bundle.putInt("chatType", 1)
            bundle.putString("chatId"
                , getTimUserIdByAccountId(accountId))
            bundle.putString("chatName", binding.activityFriendName.text.toString())
            bundle.putBoolean("isTopChat", false)
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }

    /**
     * Registered as a property initializer, which runs during construction, so registration
     * happens before the activity starts, as the Activity Result API requires. The result code is
     * not checked: any returned Intent with a CONTENT extra is handled.
     */
    private val startActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data != null) {
            if (result.data!!.hasExtra("CONTENT")) {
                val name = "${result.data!!.getStringExtra("CONTENT")}"
                // An empty remark is rejected with a toast. Otherwise onSettingRemark saves it and
                // refreshes the page.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.toastShortMessage("备注不能为空")
                } else {
                    onSettingRemark(name)
                }
            }
        }

    }

    /*打电话*/
    private fun callPhone() {
        // Requests a paid call to this person with the "boss" role string, the resume, account and
        // post code. Loading is hidden before the result is examined, so the dialog and toasts
        // below are not covered.
        lifecycleScope.launch {
            showLoading()
            val data = MakingCallsRequest(
                resumeId,
                accountId,
                "boss",
                postCode
            )
            val result = AccountApiImpl.productMakingCalls(data)
            hideLoading()
            when (result.code) {
                // On success, the returned phone is handed to tellNumber. Insufficient balance
                // offers the top-up screen, and any other code shows the server message.
                ResultCode.SUCCESS.name -> {
                    val data = result.data
                    data?.apply {
                        tellNumber(phone)
                    }

                }

                ResultCode.MAO_DOU_INSUFFICIENT.name -> {
                    val dialog = ConfirmDialog("猫豆不足，去充值？") {
                        val intent = Intent(this@FriendInformationActivity,
                                CatCoinTopUpActivity::class.java)
                        startActivity(intent)
                    }
                    dialog.show(this@FriendInformationActivity.supportFragmentManager)
                }

                else -> ToastUtil.toastShortMessage(result.message)
            }
        }
    }

    /**
     * 添加或取消收藏
     */
    fun onCollection(operateType: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Sends workerId as a string with the "contact" type. On success, getInfo reloads the
            // profile, so the popup picks up the new collection status.
            val data = addOrCancelCollectionRequest(workerId.toString(), "contact", operateType)
            showLoading()
            val result = AccountApiImpl.addOrCancelCollection(data)
            if (result.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(result.message)
                getInfo()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
        }
    }

    /*删除好友*/
    fun onDel() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            // Deletes by workerId. The getInfo that follows refreshes isContact, and with it the
            // button labels and menu.
            val result = ContactApiImpl().deleteContact(workerId)
            println("删除好友$result")
            if (result.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(result.message)
                getInfo()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
        }
    }

    /**
     * @param isBlackList 0：移除黑名单；1:加入黑名单
     */
    fun onJoinBlackList(isBlackList: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Sends the blacklist flag with workerId; the popup passes 1. On success, getInfo
            // reloads the page.
            val result = ContactApiImpl().joinOrRemoveBlackList(isBlackList, workerId)
            println("加入黑名单$result")
            if (result.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(result.message)
                getInfo()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
        }
    }

    /**
     * 设置备注
     */
    private fun onSettingRemark(remark: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            // Saves the remark keyed by workerId and refreshes the page on success.
            val data= settingRemarkRequest(workerId, remark)
            val result = ContactApiImpl().settingRemark(data)
            println("设置备注$result")
            if (result.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(result.message)
                getInfo()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
        }

    }


}

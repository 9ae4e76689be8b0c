/*
 * Shows a circle's profile before the user joins it. It reads the circle id from either a JSON
 * "paramsJson" extra or an "openLinkId" extra, loads the detail from CircleApiImpl, and fills in
 * the avatar, name, member count, description, join price, member grid and collection icon.
 * getInfo writes circleId, collectionStatus and circleMoney, and the join, collect and report
 * click handlers read them. Joining either opens CircleDetailActivity or, on REQUIRED_PAY, shows a
 * payment dialog whose callback runs waite before opening that page. Collection toggles call the
 * account API and then reload the detail so the icon follows the server.
 */
package com.xd.gxm.android.ui.circle

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCircleInformationBinding
import com.xd.gxm.android.ui.dialog.DoPayDialog
import com.xd.gxm.android.ui.dialog.ShareDialog
import com.xd.gxm.android.ui.my.ReportActivity
import com.xd.gxm.android.utils.StatusBarUtils
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.request.ReporJumpData
import com.xd.gxm.api.request.addOrCancelCollectionRequest
import com.xd.gxm.api.response.CircleMember
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CircleInformationActivity : BaseActivity<ActivityCircleInformationBinding>() {

    /**
     * Stays 0 when neither extra is present; then no detail is loaded, but report, join and
     * collect still send 0.
     */
    private var circleId = 0L
    /**
     * 0 means not collected and any other value means collected; getInfo refreshes it after every
     * load.
     */
    private var collectionStatus = 0
    /**
     * Stays 0 for free circles and is only read as the amount passed to DoPayDialog.
     */
    private var circleMoney = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDarkContent()
        setTranslucent()
        // Pads the navigation bar by the status bar height because the translucent status bar lets
        // content draw underneath it.
        binding.navigationBackground.setPadding(0, StatusBarUtils.getStateBarHeight(this).toInt(), 0, 0)
        binding.navigationCenterText.text = ""
        binding.navigationLeftText.setOnClickListener { finish() }
        binding.circleInformationReport.setOnClickListener {
            val intent = Intent(this@CircleInformationActivity, ReportActivity::class.java)
            // The report payload is the circle id as a string plus type 3, serialized so
            // ReportActivity can read it from "paramsJson".
            val reporJumpData = ReporJumpData(circleId.toString(), 3)
            val paramsJson = Gson().toJson(reporJumpData)
            intent.putExtra("paramsJson", paramsJson)
            startActivity(intent)
        }
        binding.collection.setOnClickListener {
            // Not collected (0) sends request type 0 to add; any other status sends 1 to cancel.
            if (collectionStatus == 0) {
                onCollection(0)
            } else {
                onCollection(1)
            }
        }
    }

    override fun initView() {
        // Five fixed columns with vertical scrolling turned off, so 12 members lay out as rows of
        // 5, 5 and 2.
        val gridLayoutManager = object : GridLayoutManager(this@CircleInformationActivity, 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = mAdapter
        // Both extras are checked separately; if both are present, openLinkId wins because it is
        // assigned last, and getInfo runs twice.
        if (intent.hasExtra("paramsJson")) {
            val jsonString = intent.getStringExtra("paramsJson")
            val searchCircleEntiry = Gson().fromJson(jsonString, SearchCircleEntiry::class.java)
            circleId = searchCircleEntiry.circleId
            getInfo()
        }
        if (intent.hasExtra("openLinkId")) {
            val openLinkId = intent.getStringExtra("openLinkId")
            // Throws if the extra is null or not a numeric string.
            circleId = openLinkId!!.toLong()
            getInfo()
        }
        binding.circleInformationJoin.setOnClickListener {
            joinCircle()
        }

    }

    private fun joinCircle() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val entity = CircleApiImpl.joinCircle(circleId)
            hideLoading()
            // Result codes are compared against enum names; success, pay-required and any other
            // code, which shows the server message, are the three outcomes.
            if (entity.code == ResultCode.SUCCESS.name) {
                // This reuses the incoming intent, retargeted and with the circle as "paramsJson"
                // (an "openLinkId" entry has none). This activity's own intent is changed too.
                intent.setComponent(ComponentName(this@CircleInformationActivity, CircleDetailActivity::class.java)).putExtra("paramsJson", Gson().toJson(SearchCircleEntiry(circleId = circleId)))
                startActivity(intent)
            } else if (entity.code == ResultCode.REQUIRED_PAY.name) {
                // The amount is circleMoney, which is still 0 if getInfo has not finished; the
                // callback starts the post-payment countdown.
                val mDoPayDialog = DoPayDialog("加入圈子支付", circleMoney, circleId.toString()) {
                    waite()
                }
                mDoPayDialog.show(supportFragmentManager)
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
        }
    }

    private fun getInfo() {
        lifecycleScope.launch(Dispatchers.Main) {
            val entity = CircleApiImpl.circleDetail(circleId)
            showLoading()
            if (entity.code == ResultCode.SUCCESS.name) {
                // 成功
                val data = entity.data
                Glide.with(binding.circleInformationAvatar).load(data?.avatarUrl).centerCrop().into(binding.circleInformationAvatar)
                binding.circleInformationName.text = data?.name
                binding.circleInformationNumber.text = "共${data?.circleMemberCount}人"
                binding.circleInformationDescribe.text = data?.descr
                // Only isFree == 1 counts as free; any other value, including null data, shows the
                // paid label with the price.
                if (data?.isFree == 1) {
                    binding.circleInformationJoin.text = "加入圈子"
                } else {
                    binding.circleInformationJoin.text = "加入圈子${data?.money}元"
                    circleMoney = data?.money?.toInt() ?: 0
                }
                mAdapter.setList(data?.circleMemberList)
                // From here data is treated as non-null, so a success reply without data throws at
                // this line.
                collectionStatus = data?.collectionStatus!!
                if (collectionStatus == 0) {
                    binding.collection.setImageResource(R.mipmap.collection_icon)
                } else {
                    binding.collection.setImageResource(R.mipmap.collected_icon)
                }
                // The share listener is set only after a successful load, so tapping share earlier
                // does nothing; a null name, descr or avatarUrl throws when tapped.
                binding.circleInformationShare.setOnClickListener {
                    val mShareDialog = ShareDialog(
                        data.name!!,
                        "圈子介绍：${data.descr!!}",
                        data.avatarUrl!!,
                        data.shareUrl
                    )
                    mShareDialog.show(supportFragmentManager)
                }
            } else {
                // 失败
                ToastUtil.toastShortMessage(entity.message)
            }
            hideLoading()
        }
    }

    /**
     * Filled by setList in getInfo; each cell binds one CircleMember's avatar and name.
     */
    private val mAdapter = object : BaseQuickAdapter<CircleMember, BaseViewHolder>(R.layout.item_circle_member_avatar) {
        override fun convert(holder: BaseViewHolder, item: CircleMember) {
            Glide.with(holder.getView<RoundImageView>(R.id.item_circle_member_avatar)).load(item.avatarurl).centerCrop()
                .into(holder.getView(R.id.item_circle_member_avatar))
            holder.setText(R.id.item_circle_member_name, item.name)
        }
    }

    /**
     * This runs after payment: it toasts "1", "2" and "3" one second apart, then hides loading and
     * opens the detail page about three seconds in. If the scope is cancelled, onCompletion
     * skips both steps.
     */
    internal fun waite() {
        lifecycleScope.launch {
            flow {
                delay(1000) // 等待1秒
                emit("1")
                delay(1000) // 等待1秒
                emit("2")
                delay(1000) // 等待1秒
                emit("3")
            }.flowOn(Dispatchers.Main)
                .onStart {
                    // 显示加载对话框
                    showLoading()
                }
                .onCompletion { cause ->
                    if (cause != null) return@onCompletion
                    // 隐藏加载对话框并进入圈子详情
                    hideLoading()
                    // As in joinCircle, the retargeted incoming intent carries the circle to
                    // CircleDetailActivity.
                    intent.setComponent(ComponentName(this@CircleInformationActivity, CircleDetailActivity::class.java)).putExtra("paramsJson", Gson().toJson(SearchCircleEntiry(circleId = circleId)))
                    startActivity(intent)
                }
                .collect {
                    ToastUtil.toastShortMessage(it)
                }
        }
    }

    /**
     * Reloads the detail through getInfo on success rather than flipping collectionStatus locally,
     * so the icon matches what the server stored.
     */
    private fun onCollection(type: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            // type收藏0、取消1
            val request = addOrCancelCollectionRequest(circleId.toString(), "circle", type)
            showLoading()
            val entity = AccountApiImpl.addOrCancelCollection(request)
            if (entity.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(entity.message)
                getInfo()
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
            // getInfo shows its own loader in a separate coroutine, so this hide can run while
            // that reload is still in progress.
            hideLoading()
        }
    }

}

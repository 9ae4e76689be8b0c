/*
 * Shows one circle's detail page: a collapsing header with the circle's avatar, name, member
 * count, description and member avatars, above a pager with a posts tab and a members tab. The
 * circle arrives as JSON in the intent extra "paramsJson". initData decodes it, fetches the
 * details through getInfo and builds the two tabs. getInfo fills the header and stores
 * collectionStatus and allowMemberPost, which the post and collection click handlers read later.
 * Returning from the posting page refreshes the posts tab. Returning from settings, or changing
 * the collection state, runs getInfo again.
 */
package com.xd.gxm.android.ui.circle

import android.content.ComponentName
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCircleDetailBinding
import com.xd.gxm.android.ui.circ.CircleDetailMemberListFragment
import com.xd.gxm.android.ui.dialog.ShareDialog
import com.xd.gxm.android.utils.FragmentAdapter
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.request.addOrCancelCollectionRequest
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 圈子详情页 */
class CircleDetailActivity : BaseActivity<ActivityCircleDetailBinding>() {
    /** 圈子详情帖子列表fragment */
    // Looked up, not kept: after a rotation the pager shows the page the system made again.
    private val circleDetailFragment get() = supportFragmentManager.fragments.filterIsInstance<CircleDetailPostListFragment>().firstOrNull()

    /** tabtitle */
    private val tabTitle = arrayListOf("职位&项目", "成员列表")

    /** fragment页面集合 */
    private val fragments = ArrayList<Fragment>()

    /**圈子id */
    private var circleId: Long = 0

    /** 是否收藏 0：未收藏 1：已收藏 */
    var collectionStatus = 0

    /** 是否允许普通membr群成员发布帖子 0：不能，1：能 */
    var allowMemberPost: Int = 0

    /** 角色-创建者(creator)、管理员(admin)、普通成员(member) */
    var role = ""
    /**
     * Height of the collapsing header, measured after layout. It stays 0 until the posted
     * measurement in initView has run.
     */
    private var headViewHeight: Int = 0

    companion object {
        const val RESULT_EXIT = -4
    }

    //跳转发布页
    private val startActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only an OK result reloads the posts list, and only if that fragment currently exists.
        if (it.resultCode == RESULT_OK) {
            circleDetailFragment?.refreshData()
        }
    }
    private val startSetting = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Settings may have changed the circle, so an OK result fetches the details again.
        if (it.resultCode==RESULT_OK){
            getInfo(circleId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent()
            .setNavigationTitle("圈子详情").setNavigationBack {
                // The caller always receives RESULT_OK when the user leaves through the back
                // button.
                setResult(RESULT_OK)
                finish()
            }.setNavigationRightIcon("圈子设置" , res = null) {
                // The activity's own intent is retargeted, so its extras, including paramsJson, go
                // along to the settings page.
                intent.setComponent(
                    ComponentName(
                        this,
                        CircleDetailSettingActivity::class.java
                    )
                )
                startSetting.launch(intent)
            }

    }

    override fun initView() {
        //获取头布局高度
        binding.collapsingToolbarLayout.post {
            // post runs after the view is laid out, when the measured height is known.
            headViewHeight = binding.collapsingToolbarLayout.height
        }
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val distance = -verticalOffset
            // With a header 400 px tall, an offset of -250 gives a distance of 250, so the tabs
            // stay transparent. An offset of -400 gives 400, which turns them white once the
            // header is pinned.
            if (distance < headViewHeight) {
                binding.tabLayout.setBackgroundResource(R.color.transparent)
            } else {
                // While the height is still 0, every distance falls into this branch, so the
                // background is left unchanged.
                if (headViewHeight != 0) {
                    binding.tabLayout.setBackgroundResource(R.color.white)
                }
            }
        })
        //发布帖子

        binding.circlePublishPost.setOnClickListener {
            // Posting is allowed when the circle lets members post or the role is not "member"
            // (creator or admin). Until getInfo returns, allowMemberPost is 0, so members are
            // refused.
            if (allowMemberPost==1||role!="member" ){
                intent.setComponent(
                    ComponentName(
                        this,
                        CircleDetailPostActivity::class.java
                    )
                )
                startActivity.launch(intent)
            }else{
                ToastUtil.toastShortMessage("没有发布权限，请联系群主或管理员")
            }

        }

        //收藏
        binding.collection.setOnClickListener {
            // A status of 0 sends type 0 to collect; any other status sends type 1 to cancel. The
            // stored status changes only when getInfo runs again after a successful call.
            if (collectionStatus == 0) {
                onCollection(0)//收藏
            } else {
                onCollection(1)//取消收藏
            }
        }
    }

    override fun initData() {
        // Without this extra nothing loads: circleId stays 0 and the pager gets no adapter.
        if (intent.hasExtra("paramsJson")) {
            val circle = Gson().fromJson(
                intent.getStringExtra("paramsJson"),
                SearchCircleEntiry::class.java
            )
                this.circleId = circle.circleId
                // Lists of circles not yet joined carry no role; whoever opens the detail then has
                // just joined, as a member.
                this.role = circle.role ?: "member"
                //进行网络请求
                getInfo(circle.circleId)
                //加载fragment
                // List order must match tabTitle: position 0 is posts, 1 is members. The mediator
                // indexes tabTitle by position, so extra fragments would go out of range.
                fragments.add(CircleDetailPostListFragment(0, circleId))
                fragments.add(CircleDetailMemberListFragment(1, circleId))
                val adapter = FragmentAdapter(this)
                adapter.setFragmentList(fragments)
                binding.viewPager.adapter = adapter
                TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPager
                ) { tab, position -> tab.text = tabTitle[position] }.attach()

        }
    }

    /** 获取圈子详情 */
    private fun getInfo(id:Long){
        // Runs in the activity's lifecycle scope, so the request is cancelled when the activity is
        // destroyed, and the views are updated on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val entity = CircleApiImpl.circleDetail(id)
            showLoading()
            // The response code is compared with the name of the SUCCESS enum constant.
            if (entity.code == ResultCode.SUCCESS.name) {
                val entiry = entity.data
                //圈子头像
                Glide.with(binding.circleDetailAvatar).load(entiry?.avatarUrl).fitCenter()
                    .centerCrop()
                    .into(binding.circleDetailAvatar)
                //圈子名
                binding.circleDetailName.text = entiry?.name
                //成员数量
                binding.circleDetailMemberNumber.text =
                    "共" + entiry?.circleMemberCount.toString() + "人"
                //圈子介绍
                binding.circleDetailDescribe.text = entiry?.descr
                //显示头像列表
                binding.memberAvatar.setMemberAvatar(entiry?.circleMemberList!!)
                // 收藏
                collectionStatus = entiry.collectionStatus
                allowMemberPost = entiry.allowMemberPost
                // Uses the same rule as the publish click handler, inverted: the button is greyed
                // out only for plain members when member posting is off.
                if (entiry.allowMemberPost==0&&role=="member"){
                    binding.circlePublishPost.setBackgroundResource(R.drawable.button_gray_r22)//发布
                    binding.circlePublishPost.setTextColor(
                        ContextCompat.getColor(applicationContext, R.color.text_gray1)
                    )
                }else{
                    binding.circlePublishPost.setBackgroundResource(R.drawable.button_theme_r22)//发布
                    binding.circlePublishPost.setTextColor(
                        ContextCompat.getColor(applicationContext, R.color.white)
                    )
                }
                // The icon follows the server's collection status and is placed above the text
                // (the top compound drawable).
                var drawable: Drawable?
                if (entiry.collectionStatus == 0) {
                    binding.collection.text = "收藏"
                    drawable = ContextCompat.getDrawable(applicationContext, R.mipmap.collection_icon)
                    binding.collection.setTextColor(Color.parseColor("#ff272e3a"))
                } else {
                    binding.collection.text = "已收藏"
                    binding.collection.setTextColor(Color.parseColor("#2E73FF"))
                    drawable = ContextCompat.getDrawable(applicationContext, R.mipmap.collected_icon)
                }
                binding.collection.setCompoundDrawablesWithIntrinsicBounds(null, drawable,null,null)
                //分享
                binding.circleInformationShare.setOnClickListener {
                    val shareDialog = ShareDialog(entiry.name!!,"圈子详情："+entiry.descr!!, entiry.avatarUrl!!,entiry.shareUrl)
                    shareDialog.show(supportFragmentManager)
                }
            } else {
                println("圈子详情错误" + entity.message)
                ToastUtil.toastShortMessage(entity.message)
            }
            // Reached after both the success branch and the error branch, so the loading indicator
            // is hidden either way.
            hideLoading()
        }
    }
    /*
    收藏
     */
    private fun onCollection(type: Int) {
        // Sends the add-or-cancel request for this circle with target type "circle". The id is
        // sent as a string.
        lifecycleScope.launch(Dispatchers.Main) {
            val request =
                addOrCancelCollectionRequest(circleId.toString(), "circle", type)
            showLoading()
            val entity = AccountApiImpl.addOrCancelCollection(request)
            if (entity.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(entity.message)
                // On success, the button's text, icon and collectionStatus are all refreshed from
                // the server rather than toggled locally.
                getInfo(circleId)
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
            hideLoading()
        }
    }

}

/*
 * Lists candidate résumés for one post in pages of ten, with pull-to-refresh and load-more.
 * onCreate parses a JSON extra into the title, postCode and searchType, then starts the first
 * load. The refresh and load-more listeners move page before calling loadData. loadData queries
 * bossPost3DCommunicationList at offset page*limit and either replaces or appends the adapter's
 * rows, rolling page back on failure. postCode is read on every bind and click, and it decides
 * which row parts are shown, how salary is written and which view type the detail screen receives.
 */
package com.xd.gxm.android.ui.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityUserResumeReviewListBinding
import com.xd.gxm.android.ui.contact.FriendInformationActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.request.SearchWorkerTalentListRequest
import com.xd.gxm.api.response.Post3DCommunicationListItem
import com.xd.gxm.api.response.bossPostData
import com.xd.gxm.http.ResultCode
import com.xd.gxm.util.isCzp
import com.xd.gxm.util.isPzp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserResumeReviewListActivity : BaseActivity<ActivityUserResumeReviewListBinding>() {
    /**
     * Zero-based page index; the query offset is page*limit, so page 2 asks for items starting at
     * offset 20.
     */
    private var page = 0
    /**
     * Passed as-is to the list query; it stays 0 unless the DATA extra supplies a value.
     */
    private var searchType = 0;
    private val limit = 10
    /**
     * Empty until onCreate copies it from the DATA extra; the adapter reads it on every bind and
     * click, so it must be set before rows are bound.
     */
    var postCode = ""

    private val mAdapter = object : BaseQuickAdapter<Post3DCommunicationListItem, BaseViewHolder>(
        R.layout.item_work3
    ) {

        // The isCzp block runs after the generic salary block, so for posts that pass isCzp its
        // salary text and visibility win.
        override fun convert(holder: BaseViewHolder, item: Post3DCommunicationListItem) {


            holder.getView<TextView>(R.id.work_name).text = item.name
            // Shows the second-level area unless it equals this literal, in which case the
            // first-level area name is shown instead.
            if (item.hkInArea2Name != "市辖区")
                holder.getView<TextView>(R.id.work_area_name).text = item.hkInArea2Name
            else
                holder.getView<TextView>(R.id.work_area_name).text = item.hkInArea1Name
            // A workYear of 0 gets fixed text; a workYear of 3 is shown as "3年".
            if(item.workYear==0)
                holder.getView<TextView>(R.id.worker_year).text = "一年以下"
            else
            holder.getView<TextView>(R.id.worker_year).text =
                "${item.workYear.toString()}年"


            holder.getView<TextView>(R.id.work_edu_name).text = item.eduName
            // For min 3000 and max 5000 the text reads "3000-5000", then two spaces and the
            // distance label; with minSalary 0 only the icon is hidden and work_salary's text is
            // not rewritten.
            if (item.minSalary != 0) {
                holder.getView<ImageView>(R.id.line_mini_icon3)
                    .setVisibility(View.VISIBLE)

                holder.getView<TextView>(R.id.work_salary).text =
                    "${item.minSalary.toString()}-${item.maxSalary}  ${item.distanceLabel}"
            } else {
                holder.getView<ImageView>(R.id.line_mini_icon3)
                    .setVisibility(View.GONE)
            }

            if (item.selfValuation != "") {
                holder.getView<TextView>(R.id.work_self_introduct).text = item.selfValuation
                holder.getView<View>(R.id.work_self_introduct).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.work_location_icon).visibility =
                    View.VISIBLE
            } else {
                holder.getView<View>(R.id.work_self_introduct).visibility = View.GONE
                holder.getView<ImageView>(R.id.work_location_icon).visibility = View.GONE
            }

            holder.getView<TextView>(R.id.work_state).text = item.lastLoginDate;

            // Posts that pass isPzp show the bottom area; when a live-in district is present, the
            // address line reads district·subdistrict followed by the distance label.
            if (isPzp(postCode)) {
                holder.getView<View>(R.id.work_bottom).visibility = View.VISIBLE
                holder.getView<View>(R.id.work_line).visibility = View.VISIBLE

                if (item.liveInArea2Name != null && item.liveInArea2Name != "") {
                    var text="" + item.liveInArea2Name + "·" + item.liveInArea3Name + "  "
                    holder.getView<TextView>(R.id.work_address_text).text =
                        text + "${item.distanceLabel}";
                    holder.getView<TextView>(R.id.work_address_text).visibility = View.VISIBLE
                } else {
                    holder.getView<TextView>(R.id.work_address_text).visibility = View.GONE
                }
            }
            // Posts that pass isCzp hide the bottom area and rewrite salary as "min-max元" without
            // distance; a minSalary of 0 or less hides both salary views.
            if (isCzp(postCode)) {
                holder.getView<View>(R.id.work_bottom).visibility = View.GONE
                holder.getView<View>(R.id.work_line).visibility = View.GONE
                if (item.minSalary>0) {
                    holder.getView<View>(R.id.work_salary).visibility = View.VISIBLE
                    holder.getView<View>(R.id.line_mini_icon3).visibility = View.VISIBLE

                    holder.getView<TextView>(R.id.work_salary).text =
                        "${item.minSalary.toString()}-${item.maxSalary}元"
                }else{
                    holder.getView<View>(R.id.work_salary).visibility = View.GONE
                    holder.getView<View>(R.id.line_mini_icon3).visibility = View.GONE
                }

            }

            holder.getView<FlexBoxView>(R.id.work_flex_box_view).setTitleList(item.skillTag)

            val sex = holder.getView<ImageView>(R.id.work_sex)
            // Only gender 1 selects the man icon; every other value shows the woman icon.
            if (item.gender == 1)
                sex.setBackgroundResource(R.mipmap.man_icon)
            else
                sex.setBackgroundResource(R.mipmap.woman)

            // Opens FriendInformationActivity with a Bundle of résumé id, worker id and postCode,
            // passed as the paramsJson extra; the view-type key is added only when postCode passes
            // one of the two checks.
            holder.getView<View>(R.id.item_resume).setOnClickListener {
                val bundle = Bundle()
                bundle.putLong(GXMConstants.Resume.RESUME_ID, item.resumeId)
                bundle.putInt(GXMConstants.Account.ACCOUNT_ID, item.workerId)
                bundle.putString(GXMConstants.Post.POST_CODE, postCode)
                if (isCzp(postCode)) {
                    bundle.putInt(
                        GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE,
                        GXMConstants.ContactActivityViewType.COMPANY_RECRUITER_VIEW
                    )
                } else if (isPzp(postCode)) {
                    bundle.putInt(
                        GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE,
                        GXMConstants.ContactActivityViewType.PERSON_RECRUITER_VIEW
                    )
                }
                val intent = Intent(context, FriendInformationActivity::class.java)
                intent.putExtra("paramsJson", bundle)
                context.startActivity(intent)
                println("跳转简历详情，$item")
            }

            val img = holder.getView<ImageView>(R.id.work_avatar)
            Glide.with(img)
                .load(item.avatarurl)
                .centerCrop()
                .into(img)

            val layoutParams = holder.getView<View>(R.id.item_resume).layoutParams
                    as RecyclerView.LayoutParams
            // Only layoutPosition 0 gets a 10dp top margin. Every other row gets 1dp, set each
            // time so recycled rows lose the larger margin.
            if (holder.layoutPosition == 0) {
                layoutParams.topMargin = PixelUtil.dp2Px(10F).toInt()
            } else {
                layoutParams.topMargin = PixelUtil.dp2Px(1F).toInt()
            }
            // Assigning the params back is what applies the changed margin on the next layout.
            holder.getView<View>(R.id.item_resume).layoutParams = layoutParams
        }
    }

    /**
     * Both listeners only move page and delegate to loadData: refresh resets to page 0 so the
     * result replaces the list, and load-more advances so the result is appended.
     */
    override fun initView() {
        val mLayoutManager = LinearLayoutManager(applicationContext)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener {
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    override fun initData() {
    }

    private fun loadData() {
        val params = SearchWorkerTalentListRequest()
        params.limit = limit
        params.offset = page * limit
        // Runs on the main dispatcher in lifecycleScope, so the coroutine is cancelled with the
        // activity and can update views directly.
        lifecycleScope.launch(Dispatchers.Main) {

            val resultEntity = PostApiImpl().bossPost3DCommunicationList(
                searchType,
                postCode, page * limit,
                limit
            )

            println("boss职位交流列表（联系过的，我看过的，看过我的）$resultEntity")
            println("传递参数，searchType:${searchType},postCode:${postCode},offset:${(page * limit)},limit:${limit}")
            if (resultEntity.code == ResultCode.SUCCESS.name) {
                val data = resultEntity.data
                // Page 0 covers both the first load and a refresh, so it replaces the whole list;
                // higher pages append.
                if (page == 0) mAdapter.setList(data) else mAdapter.addData(data!!)
            } else {
                ToastUtil.toastShortMessage(resultEntity.message)
                // Undoes the load-more increment so the next attempt requests the same offset
                // again.
                if (page > 0) page--
            }
            // Both indicators are finished whichever gesture started the load, each with a 1000 ms
            // delay.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // The empty view is enabled only when the adapter holds no rows after this load; for
            // example, 10 returned rows leave load-more on, while 7 rows or null data turn it off.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
            // a full page means more items may follow
            binding.refreshLayout.setNoMoreData(!(resultEntity.data?.size?.equals(limit) == true))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationBack {
                finish()
            }
            .setNavigationTitle("联系过的")
            .setNavigationBackgroundResource(R.color.transparent)
        // Without the DATA extra nothing loads on open, and postCode stays empty.
        if (intent.hasExtra("DATA")) {
            val json = intent.getStringExtra("DATA")
            // The title from the JSON replaces the default title set just above.
            val data = Gson().fromJson(json, bossPostData::class.java)
            binding.navigationView.setNavigationTitle(data.title)
            postCode=data.postCode
            searchType=data.searchType
            loadData()
        }
    }

}

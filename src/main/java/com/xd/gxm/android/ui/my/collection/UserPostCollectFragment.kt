/*
 * Shows the user's collected job posts in a refreshable vertical list, drawing each item as one of
 * two card layouts chosen by its code. Each time the fragment resumes, and on every
 * pull-to-refresh or load-more, loadData fetches the whole collection list in a coroutine and, on
 * success, replaces the adapter's contents. The adapter's convert fills either the company-style
 * card or the person-style card. Tapping a card opens the matching detail activity, passing the
 * item's code as JSON under "paramsJson". The empty view is enabled only when the adapter holds no
 * data after a load.
 */
package com.xd.gxm.android.ui.my.collection

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.android.ui.home.PostDetailFromCompanyActivity
import com.xd.gxm.android.ui.home.PostDetailFromPersonActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.request.UserDeliveryPostData
import com.xd.gxm.api.response.PostListDataItem
import com.xd.gxm.http.ResultCode
import com.xd.gxm.util.isCzp
import com.xd.gxm.util.isPzp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserPostCollectFragment() : BaseFragment<PublicFragmentBinding>()  {
    // The type travels in the arguments, so the page is the same when the system makes it again.
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was made
     * with no arguments.
     */
    val type get() = requireArguments().getInt("type")

    private var page = 0
    private val limit = 10

    /**
     * Built lazily, so the adapter first exists when initView attaches it to the RecyclerView.
     */
    private val mAdapter: BaseQuickAdapter<PostListDataItem, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<PostListDataItem, BaseViewHolder>(
            R.layout.item_collect_post
        ) {
            override fun convert(holder: BaseViewHolder, item: PostListDataItem) {
                val code = item.code
                // This view is hidden for every item, whichever card is shown.
                holder.getView<View>(R.id.item_work_vf1).visibility = View.GONE
                // Each branch sets the visibility of both layouts because holders are recycled,
                // and a holder last used for the other card type must have that card hidden.
                if (isCzp(code)) {
                    holder.getView<LinearLayout>(R.id.white_worker_layout).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.blue_worker_layout).visibility = View.GONE
                    holder.getView<View>(R.id.white_worker_layout).setOnClickListener {
                        val intent = Intent(context, PostDetailFromCompanyActivity::class.java)
                        val gson = Gson()
                        // The company detail screen receives a UserDeliveryPostData holding the
                        // code and an empty second field, serialized as a JSON object.
                        val accountIds =gson.toJson(UserDeliveryPostData(item.code, ""))
                        intent.putExtra("paramsJson", accountIds)
                        context.startActivity(intent)
                    }
                    holder.getView<TextView>(R.id.item_post_name).text = item.name
                    // For example, minSalary 5000 and maxSalary 8000 give "5000-8000元".
                    val salary  = "${item.minSalary}-${item.maxSalary}元"
                    holder.getView<TextView>(R.id.item_post_salary).text = salary
                    holder.getView<TextView>(R.id.item_post_name).text = item.name
                    // The empty string is checked first because splitting it would still yield one
                    // empty tag. A value such as "Java,Kotlin" becomes two tags.
                    if(item.skillTag!=""){
                        val skillTags = item.skillTag.split(",")
                        holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(ArrayList(skillTags))
                        holder.getView<FlexBoxView>(R.id.flex_box_view).visibility =View.VISIBLE
                    }else{
                        holder.getView<FlexBoxView>(R.id.flex_box_view).visibility =View.GONE
                    }
                    holder.getView<TextView>(R.id.item_compay_info).text =  "${item.companyShortName} ${item.companyTag}"
                    holder.getView<TextView>(R.id.item_work_username).text = "招聘者·${item.accountName}"
                    // Only a value of exactly 1 shows the verified badge. Any other value clears
                    // the text and hides it, which also resets recycled holders.
                    if (item.accountIsAuth == 1) {
                        holder.getView<TextView>(R.id.item_work_vf).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.item_work_vf).text = "已认证"
                    } else {
                        holder.getView<TextView>(R.id.item_work_vf).text = ""
                        holder.getView<TextView>(R.id.item_work_vf).visibility = View.GONE
                    }
                    holder.getView<TextView>(R.id.item_work_address).text =
                        "${item.area1Name}·${item.area2Name} ${item.distanceLabel}"
                    val ivAvatar = holder.getView<ImageView>(R.id.work_avatar)
                    Glide.with(ivAvatar).load(item.accountAvatarUrl).centerCrop().into(ivAvatar)
                }
                if (isPzp(code)) {
                    holder.getView<LinearLayout>(R.id.white_worker_layout).visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.blue_worker_layout).visibility = View.VISIBLE
                    holder.getView<View>(R.id.blue_worker_layout).setOnClickListener {
                        val intent =
                            Intent(context, PostDetailFromPersonActivity::class.java)
                        val gson = Gson()
                        // Unlike the company card, the person detail screen gets the bare code as
                        // a JSON string. For example, code abc becomes "\"abc\"" with the quotes
                        // included.
                        val accountIds =gson.toJson(item.code)
                        intent.putExtra("paramsJson", accountIds)
                        context.startActivity(intent)
                    }
                    holder.getView<TextView>(R.id.item_post_name1).text = item.name
                    holder.getView<TextView>(R.id.item_work_address1).text  =  "${item.area1Name}·${item.area2Name} ${item.distanceLabel}"
                    holder.getView<TextView>(R.id.item_post_descr).text = item.descr
                    val ivAvatar1 = holder.getView<ImageView>(R.id.work_avatar1)
                    holder.getView<TextView>(R.id.item_work_username1).text = "招聘者·${item.accountName}"
                    if(item.skillTag!=""){
                        val skillTags = item.skillTag.split(",")
                        holder.getView<FlexBoxView>(R.id.flex_box_view1).setTitleList(ArrayList(skillTags))
                        holder.getView<FlexBoxView>(R.id.flex_box_view1).visibility =View.VISIBLE
                    }else{
                        holder.getView<FlexBoxView>(R.id.flex_box_view1).visibility =View.GONE
                    }
                    Glide.with(ivAvatar1).load(item.accountAvatarUrl).centerCrop()
                        .into(ivAvatar1)
                }
                // The first row gets a 10dp top margin and every later row gets 1dp, so the list
                // starts with a gap and the rows show thin separators. The position is read at
                // bind time.
                val params = holder.getView<View>(R.id.list_item)
                    .layoutParams as RecyclerView.LayoutParams
                if (holder.layoutPosition == 0) {
                    params.topMargin = PixelUtil.dp2Px(10f).toInt()
                } else {
                    params.topMargin = PixelUtil.dp2Px(1f).toInt()
                }
                holder.getView<View>(R.id.list_item).layoutParams = params
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PublicFragmentBinding {
        return PublicFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        // Refresh and load-more both run the same full reload. No page number is sent, so
        // load-more fetches the same complete list again.
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadData()
        }
        // The empty view is registered once here, but whether it shows is decided after each load.
        mAdapter.setEmptyView(R.layout.public_empty_view)
    }

    override fun initData() {

    }

    /**
     * Reloading on every resume means the list is refreshed when the user returns from a detail
     * screen.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val result = AccountApiImpl.getPostCollectionList()
            println("职位收藏${result}")
            // Success is detected by comparing the response code string with the name of the
            // SUCCESS enum constant.
            if (result.code == ResultCode.SUCCESS.name) {
                mAdapter.setList(result.data)
            } else {
                // On failure, a toast shows the message and the adapter keeps whatever it showed
                // before.
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
            // Both indicators are finished after every load, successful or not, so neither spinner
            // stays visible after an error.
            binding.refreshLayout.finishRefresh(1000)
            binding.refreshLayout.finishLoadMore(1000)
            // Because a failed load keeps the old data, the empty view appears only when no items
            // are held at all.
            mAdapter.isUseEmpty = mAdapter.data.isEmpty()
        }
    }

}

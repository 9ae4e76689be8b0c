/*
 * Shows the user's blacklist as a pull-to-refresh list and lets each entry be removed from it
 * after a confirmation. loadData fetches the whole list in one request and replaces the adapter
 * contents. The adapter binds each row, opens a profile screen on tap and sends a remove request
 * through onRemove. onRemove reloads the list only after a successful removal, so the list the
 * user sees stays in step with the server. The adapter and the refresh layout are the only state
 * shared between these paths.
 */
package com.xd.gxm.android.ui.my

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityBlackListBinding
import com.xd.gxm.android.ui.contact.FriendInformationActivity
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.response.ContactSearchContactListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlackList : BaseActivity<ActivityBlackListBinding>() {

   /**
    * Binds one ContactSearchContactListItem per row. Every optional view is set explicitly to
    * VISIBLE or GONE on each bind, because recycled holders keep whatever state the previous item
    * left behind.
    */
   private val mAdapter = object : BaseQuickAdapter<ContactSearchContactListItem, BaseViewHolder>(R.layout.item_black_list) {
         override fun convert(holder: BaseViewHolder, item: ContactSearchContactListItem) {
            holder.getView<TextView>(R.id.item_name).text = item.accountName
            holder.getView<TextView>(R.id.item_work_info).text = item.accountLabel
            holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(item.skillTags)
            // The badge is made visible first so that a holder hidden by the else branch for an
            // earlier item shows again when a later item has a known mutualType.
            val visibility = holder.getView<View>(R.id.item_visibility) as TextView
            visibility.visibility = View.VISIBLE
            // Only mutualType 1, 2 and 3 get a text and a background drawable; any other value,
            // such as 0, hides the badge.
            when (item.mutualType) {
               1 -> {
                  visibility.background = ContextCompat.getDrawable(context, R.drawable.button_orange_linear_r8)
                  visibility.text = "同行"
               }
               2 -> {
                  visibility.text = "同乡"
                  visibility.background = ContextCompat.getDrawable(context, R.drawable.button_blue_linear_r8)
               }
               3 -> {
                  visibility.text = "同校"
                  visibility.background = ContextCompat.getDrawable(context, R.drawable.button_purple_gray_linear_r8)
               }
               else -> {
                  visibility.visibility = View.GONE
               }
            }
            val itemFriendCount = holder.getView<View>(R.id.item_friend_count)
            if (item.mutualLabel.size > 0) {
               var friend = ""
               var count = 0
               // Joins the labels with a break between them and none after the last one. For
               // example, ["A","B","C"] gives "A<br>B<br>C": the continue skips the separator once
               // count reaches the size.
               for (it in item.mutualLabel) {
                  friend = friend + it
                  count++
                  if (item.mutualLabel.size == count) continue
                  friend = "$friend<br>"
               }
               itemFriendCount.visibility = View.VISIBLE
               // The joined string is parsed as HTML so each <br> becomes a line break in the
               // TextView.
               holder.setText(R.id.item_friend_count, Html.fromHtml(friend, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH))
            } else {
               itemFriendCount.visibility = View.GONE
            }
            // Both a null and an empty professionalLabel hide the view.
            if (item.professionalLabel != null && item.professionalLabel != "") {
               holder.getView<TextView>(R.id.item_muster).visibility = View.VISIBLE
               holder.getView<TextView>(R.id.item_muster).text = item.professionalLabel
            } else {
               holder.getView<TextView>(R.id.item_muster).visibility = View.GONE
            }
            // The divider appears if there is an area label or at least one mutual label. An item
            // with neither gets no divider.
            if ((item.liveInAreaLabel != "" && item.liveInAreaLabel != null) || item.mutualLabel.size != 0) {
               holder.getView<View>(R.id.line).visibility = View.VISIBLE
            } else {
               holder.getView<View>(R.id.line).visibility = View.GONE
            }
            if (item.liveInAreaLabel != "" && item.liveInAreaLabel != null) {
               holder.getView<View>(R.id.item_work_address).visibility = View.VISIBLE
               holder.getView<TextView>(R.id.item_work_address).text = item.liveInAreaLabel
            } else {
               holder.getView<View>(R.id.item_work_address).visibility = View.GONE
            }
            val avatar: RoundImageView = holder.getView(R.id.item_avatar)
            Glide.with(avatar).load(item.accountAvatarUrl).centerCrop().into(avatar)

            // Opens the friend view of FriendInformationActivity. The ids are packed into a Bundle
            // that is passed as the "paramsJson" extra, with an empty post code.
            holder.getView<View>(R.id.list_item).setOnClickListener {
               val bundle = Bundle()
               bundle.putLong(GXMConstants.Resume.RESUME_ID, item.resumeId)
               bundle.putInt(GXMConstants.Account.ACCOUNT_ID, item.accountId)
               bundle.putString(GXMConstants.Post.POST_CODE, "")
               bundle.putInt(GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE, GXMConstants.ContactActivityViewType.FRIEND_VIEW)
               val intent = Intent(context, FriendInformationActivity::class.java)
               intent.putExtra("paramsJson", bundle)
               context.startActivity(intent)
            }

            // The first row gets a 10dp top margin and every other row 1dp. This is recomputed on
            // each bind because a holder can move between positions. Assigning layoutParams back
            // applies the change.
            val ly = holder.getView<View>(R.id.list_item).layoutParams as RecyclerView.LayoutParams
            if (holder.layoutPosition == 0) {
               ly.topMargin = PixelUtil.dp2Px(10f).toInt()
            } else {
               ly.topMargin = PixelUtil.dp2Px(1f).toInt()
            }
            holder.getView<View>(R.id.list_item).layoutParams = ly


            // Removal needs a confirmation first. The confirm callback passes operation type 0 and
            // the row's accountId to onRemove.
            holder.getView<View>(R.id.item_remove).setOnClickListener {
               ConfirmDialog("确定移除黑名单？", {
                  onRemove(0,item.accountId)
               }).show(supportFragmentManager)
            }

         }
      }

   /**
    * Sets up the navigation bar, attaches a vertical LinearLayoutManager and the adapter, and then
    * triggers the first load.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding.navigationView.setDarkContent().setTranslucent().setNavigationBack { finish() }.setNavigationTitle("黑名单").setNavigationBackgroundResource(R.color.transparent)

      val layoutManager = LinearLayoutManager(this)
      layoutManager.orientation = (LinearLayoutManager.VERTICAL)
      binding.recyclerView.layoutManager = layoutManager
      binding.recyclerView.adapter = mAdapter

      loadData()

   }

   override fun initView() {
      // Pull-to-refresh refetches the whole list. Load-more only closes its indicator after 200
      // ms, since loadData returns the full list in a single call.
      binding.refreshLayout.setOnRefreshListener { loadData() }
      binding.refreshLayout.setOnLoadMoreListener {
         binding.refreshLayout.finishLoadMore(200)
      }
      mAdapter.setEmptyView(R.layout.public_empty_view)
   }


   /**
    * Runs in lifecycleScope, so the request is cancelled when the activity is destroyed. On
    * success the adapter list is replaced. On failure the old list stays and the server message is
    * toasted. Either way both refresh indicators are closed.
    */
   private fun loadData() {
      lifecycleScope.launch {
         val result = ContactApiImpl().getBlackList()
         System.out.println("黑名单列表$result")
         if (result.code == ResultCode.SUCCESS.name) {
            mAdapter.setList(result.data as MutableList<ContactSearchContactListItem>?)
         }else {

            ToastUtil.toastShortMessage(result.message)
         }
         binding.refreshLayout.finishRefresh(1000)
         binding.refreshLayout.finishLoadMore(1000)
         // The empty view is enabled only when the adapter holds no data after the response, and
         // no-more-data is reset so load-more stays available.
         mAdapter.isUseEmpty = mAdapter.data.isEmpty()
         binding.refreshLayout.setNoMoreData(false)
         mAdapter.setEmptyView(R.layout.public_empty_view)
      }
   }

   /**
    *
    * @param isBlackList 操作类型（0-取消拉黑）
    * @param workerId 人脉的id
    */
   private fun onRemove(isBlackList: Int, workerId: Int) {
      // Launched on the main thread so the loading dialog and toasts run on the UI thread. The
      // loading dialog is hidden in both branches. Only success triggers loadData to refresh the
      // list.
      lifecycleScope.launch(Dispatchers.Main) {
         showLoading()
         val result = ContactApiImpl().joinOrRemoveBlackList(isBlackList, workerId)
         println("加入黑名单$result")
         if (result.code == ResultCode.SUCCESS.toString()) {
            hideLoading()
            ToastUtil.toastShortMessage(result.message)
            loadData()
         }else {
            hideLoading()
            ToastUtil.toastShortMessage(result.message)
         }
      }
   }

}

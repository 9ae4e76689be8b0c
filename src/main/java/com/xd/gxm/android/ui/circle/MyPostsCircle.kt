/*
 * Shows a paged, pull-to-refresh list of circle posts headed "我发布的帖子", fetched with circle id 0
 * and an adapter built in "myPosts" mode. loadData requests `limit` posts at offset limit*page:
 * page 0 replaces the adapter list and later pages append to it. Adapter callbacks arrive through
 * the listener interfaces with an item position, and each action calls CircleApiImpl inside
 * lifecycleScope. On success the action edits that adapter item in place and refreshes its row.
 * The image watcher uses this activity as its loader, which fetches bitmaps with Glide, and back
 * presses go to the watcher first.
 */
package com.xd.gxm.android.ui.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import ch.ielse.view.imagewatcher.ImageWatcher

import com.amap.api.maps.model.LatLng
import com.bumptech.glide.Glide
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.ActivityMyPostsCircleBinding
import com.xd.gxm.android.ui.circle.adapter.CirclePostAdapter
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.ui.dialog.SelectMapDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.utils.Utils
import com.xd.gxm.android.view.friendcircle.CommentReplyClickListener
import com.xd.gxm.android.view.friendcircle.GlideSimpleTarget
import com.xd.gxm.android.view.friendcircle.OnKeyBoardReplyListener
import com.xd.gxm.android.view.friendcircle.OnPostClickListener
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.response.CirclePostListItem
import com.xd.gxm.api.response.CommentEntity
import com.xd.gxm.api.response.DeleteCommentParams
import com.xd.gxm.api.response.DeletePostsParams
import com.xd.gxm.api.response.PostLikeEntity
import com.xd.gxm.api.response.PostReplyCommentEntity
import com.google.gson.Gson
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.http.ResultCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *  说明：我发布的帖子
 *
 */
class MyPostsCircle : BaseActivity<ActivityMyPostsCircleBinding>(),
    OnPostClickListener,
    CommentReplyClickListener, ImageWatcher.Loader {

    var mAdapter: CirclePostAdapter? = null
    /**
     * Nothing here assigns this, so list requests and circle-detail lookups go out with 0L.
     */
    private var circleId: Long = 0L // 圈子id
    private var circlePostId: Long = 0L // 帖子id
    /**
     * Page size, also used to detect the last page: any response holding fewer than 10 posts stops
     * load-more.
     */
    private val limit = 10
    /**
     * Zero-based page index, turned into an offset by loadData; for example, page 2 requests posts
     * 20 to 29.
     */
    var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationTitle("我发布的帖子")
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack {
                // The OK result is set only on this navigation-bar back path; onBackPressed
                // finishes without setting it.
                setResult(RESULT_OK)
                finish()
            }
    }

    override fun initView() {
        binding.imageWatcher.setTranslucentStatus(Utils.calcStatusBarHeight(this))
        binding.imageWatcher.setErrorImageRes(R.mipmap.error_picture)
        binding.imageWatcher.setLoader(this)
        val linearLayoutManager = LinearLayoutManager(applicationContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        mAdapter = CirclePostAdapter(this, this, binding.imageWatcher, "myPosts")
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.autoRefresh()// 进入页面自动开始加载数据
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to page 0 makes loadData replace the list instead of appending to it.
            page = 0
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, so loadData computes the offset of the next
            // block.
            page++
            loadData()
        }
        loadData()
    }

    fun loadData() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.emptyView.showSkeleton(binding.recyclerView, page, R.layout.item_circle_new_skeleton)
            // The offset is limit * page, so page 1 asks for 10 posts starting at index 10.
            val response = CircleApiImpl.getCirclePostList(circleId, 0,"", limit, limit * page)
            binding.emptyView.setResponseCode(response.code) {
                // The retry callback from the empty view always restarts from the first page.
                page = 0
                loadData()
            }
            if (response.code == ResultCode.SUCCESS.name) {
                // 设置已读最新时间
                UserInfo.getInstance().circlePostLastTime=System.currentTimeMillis()
                UserInfo.setUserInfo()
                if (page == 0) {
                    mAdapter?.setList(response.data?.list)
                } else {
                    response.data?.list?.let { mAdapter?.addData(it) }
                }
            } else {
                ToastUtil.toastShortMessage(response.message)
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // For example, 10 returned posts keep load-more enabled, while 7 posts, or a failed or
            // empty response, turn it off.
            binding.refreshLayout.setNoMoreData((response.data?.list?.size ?: 0) != limit)
        }

    }

    // 评论回复
    override fun onCommentReplyClick(position: Int, commentEntity: CommentEntity) {
        showEmjPanel(commentEntity.accountName) {
            // The clicked comment's commentId becomes the parent of the reply, and `it` is the
            // text typed in the emoji panel.
            val postReplyCommentEntity = PostReplyCommentEntity(
                commentEntity.commentId,
                mAdapter!!.data[position].circlePostId,
                it
            )
            addCirclePostComment(postReplyCommentEntity, position)
        }
    }

    // 删除回复
    override fun onCommentDeleteClick(position: Int, commentEntity: CommentEntity, commentIndex: Int) {
        deleteComment(position, commentEntity, commentIndex)
    }

    // 帖子点赞
    override fun onOnLikeClick(position: Int) {
        setLike(mAdapter!!.data[position], position)
    }

    // 帖子评论
    override fun onCommentClick(position: Int) {
        showEmjPanel("") {
            // A parent id of 0L is passed when commenting on the post itself rather than replying
            // to a comment.
            val postReplyEntity = PostReplyCommentEntity(0L, mAdapter!!.data[position].circlePostId, it)
            addCirclePostComment(postReplyEntity, position)
        }
    }


    // 删除帖子
    override fun onPostDelete(position: Int) {
        val confirmDialog = ConfirmDialog("确定删除该帖子？") {
            deletePosts(mAdapter!!.data[position], position)
        }
        confirmDialog.show(supportFragmentManager)
    }


    // 点赞
    private fun setLike(circlePostListItem: CirclePostListItem, position: Int) {
        lifecycleScope.launch {
            // The toggle is applied to the item before the request, and previousLike is kept so a
            // failed call can restore it. An isLike of 1 becomes 0, and any other value becomes 1.
            val previousLike = circlePostListItem.isLike
            var zan=if (circlePostListItem.isLike==1) 0 else 1
            circlePostListItem.isLike = zan
            val postLikeEntity = PostLikeEntity(circlePostListItem.circlePostId, zan)
            val response = CircleApiImpl.setCirclePostLike(postLikeEntity)
            if (response.code == ResultCode.SUCCESS.name) {
                response.data?.let { res ->
                    if (zan == 1) {
                        // A new like returned by the server is inserted at the front of the like
                        // list.
                        circlePostListItem.likeList.add(0, res)
                    } else {
                        // On unlike, the scan keeps the last entry whose accountId matches the
                        // returned like, and removes it only if one was found.
                        var likeIndex = -1
                        circlePostListItem.likeList.forEachIndexed { index, likeEntity ->
                            if (
                                res.accountId == likeEntity.accountId
                            ) {
                                likeIndex = index
                            }
                        }
                        if (likeIndex > -1) {
                            circlePostListItem.likeList.removeAt(likeIndex)
                        }
                    }
                }
                // The row is refreshed only on success; on failure just the in-memory flag is
                // restored, without a refresh.
                mAdapter?.notifyItemChanged(position)
            } else {
                circlePostListItem.isLike = previousLike
            }
            // The server message is toasted whether or not the like call succeeded.
            ToastUtil.toastShortMessage(response.message)
        }
    }

    // 添加圈子动态评论
    private fun addCirclePostComment(postReplyEntity: PostReplyCommentEntity, position: Int) {
        lifecycleScope.launch {
            val response = CircleApiImpl.addCirclePostComment(postReplyEntity)
            if (response.code == ResultCode.SUCCESS.name && response.data != null) {
                // The comment returned by the server is appended to the end of that post's comment
                // list.
                mAdapter?.data?.let { it[position]?.commentList?.add(response.data!!) }
                mAdapter?.notifyItemChanged(position)
            }
            ToastUtil.toastShortMessage(response.message)
        }
    }

    // 删除评论
    private fun deleteComment(position: Int, commentEntity: CommentEntity, commentIndex: Int) {
        lifecycleScope.launch {
            val response = CircleApiImpl.deleteComment(DeleteCommentParams(commentEntity.commentId))
            if (response.code == ResultCode.SUCCESS.name) {
                // The comment is removed by the index the adapter passed in, not by searching for
                // its id.
                mAdapter?.data?.let { it[position]?.commentList?.removeAt(commentIndex) }
                mAdapter?.notifyItemChanged(position)
            }
            ToastUtil.toastShortMessage(response.message)
        }
    }

    // 删除帖子
    private fun deletePosts(circlePostListItem: CirclePostListItem, position: Int) {
        lifecycleScope.launch {
            val response = CircleApiImpl.deletePosts(DeletePostsParams(circlePostListItem.circlePostId))
            if (response.code == ResultCode.SUCCESS.name) {
                // The post is removed from the adapter only after the server confirms the
                // deletion.
                mAdapter!!.removeAt(position)
            }
            ToastUtil.toastShortMessage(response.message)
        }
    }

    // 重写点击后退按钮的方法
    override fun onBackPressed() {
        //圖片瀏覽有在使用
        if (binding.imageWatcher.handleBackPressed()) {
            // The image watcher consumes the back press while it has handled it, so the activity
            // stays open.
            return
        }
        super.onBackPressed()
    }

    // 当使用负载时，必须实现 Loader
    override fun load(context: Context?, url: String?, lc: ImageWatcher.LoadCallback?) {
        // Each URL is loaded as a bitmap, and GlideSimpleTarget receives the ImageWatcher
        // callback. A null context throws here because of the !! operator.
        Glide.with(context!!)
            .asBitmap()
            .load(url)
            .into(GlideSimpleTarget(lc))
    }

    // 评论框
    private fun showEmjPanel(userName: String, onKeyBoardReplyListener: OnKeyBoardReplyListener) {
        // The supplied listener receives the entered text; a non-empty userName is passed when
        // replying to a comment.
        binding.emjPanelView.showEmojiPanel(userName, onKeyBoardReplyListener)
    }

    // 跳转圈子详情
    override fun onCircleDetail(position: Int) {
        getCircleHasJoin(mAdapter!!.data[position], position)
    }

    // 打开圈子详情页
    private fun getCircleHasJoin(circlePostListItem: CirclePostListItem, position: Int) {
        // Only the post's circleId is sent to the detail screen, serialized with Gson as a
        // SearchCircleEntiry under the "paramsJson" extra; the position argument is not used.
        startActivity(Intent(this, CircleDetailActivity::class.java).putExtra("paramsJson", Gson().toJson(SearchCircleEntiry(circleId = circlePostListItem.circleId))))
    }

    // 帖子详情地址查看
    override fun onSeeAddress(position: Int) {
        val circlePostListItem = mAdapter!!.data[position]
        // The map dialog gets the post's coordinates converted to doubles.
        val latLng = LatLng(
            circlePostListItem.latitude.toDouble(), circlePostListItem.longitude.toDouble()
        )
        // When the post has no address, an empty string is passed to the dialog.
        val address = circlePostListItem.address?.detail ?: ""
        println("地址详情" + address)
        val selectMapDialog = SelectMapDialog(latLng, address)
        selectMapDialog.show(supportFragmentManager)
    }

}

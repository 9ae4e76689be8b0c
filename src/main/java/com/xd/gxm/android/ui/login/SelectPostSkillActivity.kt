/*
 * Lets the user pick one post from the server's category tree, either by browsing or by searching.
 * initData loads the tree, converts it to PostCate beans and shows the top level on the left and
 * the first category's groups on the right; each group row nests a wrapping flex list of its
 * posts. Typing in the search box runs search, which cancels the previous request and fills the
 * top list. Every place a post can be tapped ends in the same onSelect handler.
 */
package com.xd.gxm.android.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.PostCate
import com.xd.gxm.android.databinding.ActivityProfessionSelectBinding
import com.xd.gxm.android.ui.login.adapter.ProfessionFlexItemAdapter
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CommonApiImpl
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Picks one post category (职位): the left list holds the top categories, the right one the
 * chosen category's groups with their posts; the search box lists matching posts on top. A tap
 * returns the post as PostCate JSON under "paramsJson" (PostCateSelectHandler).
 */
class SelectPostSkillActivity : BaseActivity<ActivityProfessionSelectBinding>() {
    /**
     * The converted tree; the left adapter's click handler reads category children from it by
     * position.
     */
    private var cateList = ArrayList<PostCate>()
    private var position = 0
    /**
     * One handler shared by the right list's rows, their flex lists and the search results.
     */
    private val onSelect = PostCateSelectHandler(this)
    /**
     * The search in flight, kept so the next keystroke can cancel it.
     */
    private var searchJob: Job? = null

    private val leftAdapter = object : BaseQuickAdapter<PostCate, BaseViewHolder>(R.layout.item_profession_left_text) {
        override fun convert(holder: BaseViewHolder, item: PostCate) {
            holder.getView<TextView>(R.id.number).visibility = View.GONE
            val title = holder.getView<CheckBox>(R.id.title)
            title.text = item.cateName
            // Only the row at position is checked; a tap moves position, redraws all rows and
            // swaps the right list.
            title.isChecked = holder.layoutPosition == position
            title.setOnClickListener {
                position = holder.layoutPosition
                notifyDataSetChanged()
                rightAdapter.setList(cateList[position].children)
            }
        }
    }

    private val rightAdapter = object : BaseQuickAdapter<PostCate, BaseViewHolder>(R.layout.item_profession_right_list) {
        override fun convert(holder: BaseViewHolder, item: PostCate) {
            holder.getView<TextView>(R.id.profession).apply {
                text = item.cateName
                // A group without posts is itself the post.
                setOnClickListener { if (item.children.isEmpty()) onSelect(item) }
            }
            holder.getView<RecyclerView>(R.id.recycler_view).apply {
                // Posts wrap in rows, left to right, inside each group.
                layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
                adapter = ProfessionFlexItemAdapter(item.children, onSelect)
            }
        }
    }

    private val topAdapter = object : BaseQuickAdapter<PostCate, BaseViewHolder>(R.layout.item_profession_top_text) {
        override fun convert(holder: BaseViewHolder, item: PostCate) {
            holder.getView<TextView>(R.id.title).apply {
                text = item.cateName
                setOnClickListener { onSelect(item) }
            }
            // Clearing the box fires afterTextChanged, whose empty keyword hides the search list.
            holder.getView<View>(R.id.close_btn).setOnClickListener { binding.fragmentCircleTopEdit.setText("") }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("选择职位").setNavigationBack { finish() }
    }

    override fun initView() {
        binding.leftRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.leftRecyclerView.adapter = leftAdapter
        binding.rightRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.rightRecyclerView.adapter = rightAdapter
        binding.topRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.topRecyclerView.adapter = topAdapter
        // Hidden until a search succeeds.
        binding.topRecyclerView.visibility = View.GONE
        binding.fragmentCircleTopEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so a box holding only spaces counts as empty.
                search(s.toString().trim())
            }
        })
    }

    override fun initData() {
        lifecycleScope.launch {
            showLoading()
            val response = CommonApiImpl.getPostCate()
            hideLoading()
            if (response.code == ResultCode.SUCCESS.name) {
                cateList = toPostCates(response.data?.toList())
                // Reset so the checked row matches the groups shown on the right.
                position = 0
                leftAdapter.setList(cateList)
                // firstOrNull keeps an empty tree from throwing.
                rightAdapter.setList(cateList.firstOrNull()?.children)
            } else {
                ToastUtil.toastShortMessage(response.message)
            }
        }
    }

    private fun search(keyword: String) {
        // Cancelling first means a slower earlier response can't replace the results for the newer
        // keyword.
        searchJob?.cancel()
        if (keyword.isEmpty()) {
            topAdapter.setList(null)
            binding.topRecyclerView.visibility = View.GONE
            return
        }
        searchJob = lifecycleScope.launch {
            val response = PostApiImpl().searchPostCate(keyword)
            // isActive skips the update once a newer keystroke has cancelled this job; a failed
            // search leaves the previous results shown.
            if (isActive && response.code == ResultCode.SUCCESS.name) {
                topAdapter.setList(toPostCates(response.data?.list))
                binding.topRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    /** The server's category items as the app's PostCate beans (same field names). */
    private fun toPostCates(list: Any?): ArrayList<PostCate> {
        // Round-trips through JSON: the server items are serialized and parsed back as PostCate by
        // field name; null becomes an empty list.
        val gson = Gson()
        return gson.fromJson(gson.toJson(list ?: emptyList<PostCate>()), object : TypeToken<ArrayList<PostCate>>() {}.type)
    }
}

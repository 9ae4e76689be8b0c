/*
 * Shows the recruiter's home screen. It fetches the user's posted jobs and builds one title tab
 * and one page fragment for each job. A pair of toggles flips a per-tab status flag and reloads
 * the current page. getWorkerPostList fills headTitleList and fragmentList in the same order, and
 * both are read through the shared index `position` that the title click handler sets. The list is
 * fetched again when the screen starts, when the switch button is tapped and whenever a
 * MyPostListDataItem is posted on EventBus. EventBus registration lasts from onCreate to
 * onDestroy.
 */
package com.xd.gxm.android.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.FragmentHomeBinding
import com.xd.gxm.android.ui.home.adapter.HeadTitleAdapter
import com.xd.gxm.android.ui.home.adapter.HomeBaseFragment
import com.xd.gxm.android.utils.CenterLayoutManager
import com.xd.gxm.android.utils.FragmentAdapter
import com.xd.gxm.android.utils.StatusBarUtils
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.response.MyPostListDataItem
import com.xd.gxm.http.ResultCode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 找人专区Fragment
 * 切换为boss
 */
class BossFragment : BaseFragment<FragmentHomeBinding> {
    /**
     * Only the second constructor sets this, so the no-argument constructor leaves it unset; that
     * is why the switch button checks isInitialized before calling it.
     */
    private lateinit var callback: (name: String) -> Unit
    /**
     * Index of the selected tab, used for both headTitleList and fragmentList; it is reset to 0 on
     * each successful fetch.
     */
    private var position: Int = 0
    private var headTitleList: ArrayList<HeadTitleAdapter.HeadTitle> = arrayListOf()
    /**
     * Title click handler. It stores the tapped index and colours the toggles from that tab's
     * statue: 0 highlights fragmentHomeAll, any other value highlights fragmentHomeNew. Then it
     * scrolls the title strip and moves the pager with animation. Each tab keeps its own statue,
     * so returning to a tab brings back its toggle choice.
     */
    private val headTitleAdapter = HeadTitleAdapter {
        position = it
        if (headTitleList[position].statue == 0) {
            binding.fragmentHomeAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_selected))
            binding.fragmentHomeNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_unselect))
        } else {
            binding.fragmentHomeAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_unselect))
            binding.fragmentHomeNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_selected))
        }
        binding.titleList.smoothScrollToPosition(it)
        binding.viewPager.setCurrentItem(it, true)
    }
    private var fragmentList: ArrayList<HomeBaseFragment> = arrayListOf()

    constructor() : super()

    constructor(callback: (name: String) -> Unit) : this() {
        this.callback = callback
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.navigationBackground.setPadding(0, StatusBarUtils.getStateBarHeight(context).toInt(), 0, 0)
        binding.fragmentHomeNearby.visibility = View.GONE
        binding.titleList.layoutManager = CenterLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.titleList.adapter = headTitleAdapter
        // Swiping is off, so the pager moves only through the title strip and stays in step with
        // `position`.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1
        // Sets the current tab's statue to 0 and reloads its page only when the statue was 1, so
        // repeated taps don't reload. The colours are set again even when there are no tabs.
        binding.fragmentHomeAll.setOnClickListener {
            if (headTitleList.isNotEmpty()) {
                if (headTitleList[position].statue == 1) {
                    headTitleList[position].statue = 0
                    if (fragmentList.isNotEmpty()) {
                        fragmentList[position].refreshData()
                    }
                }
            }
            binding.fragmentHomeAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_selected))
            binding.fragmentHomeNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_unselect))
        }
        // Mirror of the handler above: it moves statue from 0 to 1 and reloads only on that
        // change.
        binding.fragmentHomeNew.setOnClickListener {
            if (headTitleList.isNotEmpty()) {
                if (headTitleList[position].statue == 0) {
                    headTitleList[position].statue = 1
                    if (fragmentList.size > 0) {
                        fragmentList[position].refreshData()
                    }
                }
            }
            binding.fragmentHomeAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_unselect))
            binding.fragmentHomeNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_selected))
        }
    }

    override fun initData() {
        initFindWorker()
        // Tells the host "找工作" when a callback exists, then fetches the job list again.
        binding.fragmentHomeChange.setOnClickListener {
            if (::callback.isInitialized) {
                callback("找工作")
            }
            getWorkerPostList()
        }
        binding.fragmentHomeAdd.setOnClickListener {
            startActivity(Intent(context, PostManagerActivity::class.java))
        }
    }

    //设置招人页面标题并加载职位列表
    private fun initFindWorker() {
        binding.fragmentHomeTitle.text = "招人"
        binding.fragmentHomeChange.text = "工作"
        binding.fragmentHomeAdd.text = "发布职位"
        binding.fragmentHomeAddress.visibility = View.GONE
        getWorkerPostList()
    }


    @Subscribe
    fun onEventMainThread(myPostListDataItem: MyPostListDataItem) {
        getWorkerPostList()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * 获取我发布的职位列表
     */
    private fun getWorkerPostList() {
        // Runs on the fragment's own lifecycleScope, not the view's, so the coroutine can outlive
        // the view; that is why baseBinding is checked after the request.
        lifecycleScope.launch(Dispatchers.Main) {
            val response = PostApiImpl().getWorkerPostList(10)
            // The answer can come after the view is gone (the phone turned while it loaded).
            if (baseBinding == null) return@launch
            System.out.println(response.toString())
            if (response.code == ResultCode.SUCCESS.name) {
                Log.e("getWorkerPostList", response.data.toString())
                // Both lists and the index are rebuilt from scratch, so an old index never points
                // into the new lists. For example, three jobs give titles 0..2 and pages 0..2,
                // each with statue 0.
                position = 0
                headTitleList = arrayListOf()
                fragmentList = arrayListOf()

                response.data!!.list.forEach {
                    // A "pzp" type gets the personal page; every other value gets the company
                    // page.
                    if (it.cateZpType == "pzp") {
                        fragmentList.add(BossPersonalFragment(it.code, it.cateId))
                    } else {
                        fragmentList.add(BossCompanyFragment(it.code, it.cateId))
                    }
                    headTitleList.add(HeadTitleAdapter.HeadTitle(it.name, it.postId, it.cateZpType, 0))
                }
                // A new FragmentAdapter replaces the old one, and the pager jumps to the first tab
                // without animation to match position 0.
                headTitleAdapter.setListAndPosition(headTitleList, 0)
                val fragmentAdapter = FragmentAdapter(this@BossFragment)
                fragmentAdapter.setFragmentList(fragmentList)
                binding.viewPager.adapter = fragmentAdapter
                binding.viewPager.setCurrentItem(0, false)
            } else {
                ToastUtil.toastShortMessage(response.message)
            }
            // This also runs after a failed fetch, when headTitleList still holds the previous
            // load. So the empty state shows only if the new list is empty or nothing had loaded
            // before.
            if (headTitleList.isEmpty()) {
                binding.viewPager.visibility = View.GONE
                binding.emptyView.emptyView.visibility = View.VISIBLE
                binding.emptyView.emptyButton.visibility = View.VISIBLE
                binding.emptyView.emptyButton.text = "发布职位"
                binding.emptyView.emptyText.text = "发布职位，才能获得人才推荐哦"
                binding.emptyView.emptyButton.setOnClickListener {
                    startActivity(Intent(context, PostManagerActivity::class.java))
                }
                binding.fragmentHomeAll.visibility = View.GONE
                binding.fragmentHomeNew.visibility = View.GONE
                // With the add button hidden, the empty view's button is the only way to
                // PostManagerActivity in this state.
                binding.fragmentHomeAdd.visibility = View.GONE
            } else {
                binding.viewPager.visibility = View.VISIBLE
                binding.emptyView.emptyView.visibility = View.GONE
                binding.fragmentHomeAll.visibility = View.VISIBLE
                binding.fragmentHomeNew.visibility = View.VISIBLE
                binding.fragmentHomeAdd.visibility = View.VISIBLE
            }


        }
    }

}

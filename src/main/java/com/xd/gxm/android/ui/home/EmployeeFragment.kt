/*
 * Shows the job-seeker home screen: a horizontal strip of titles above a ViewPager2 that holds one
 * page per résumé returned by ResumeApiImpl.getResumeList. loadJobWantList fills headTitleList and
 * fragmentList in the same loop, so the shared position field points at the same résumé in both
 * lists. Title taps and the All, New and Nearby buttons use that index to find the current page.
 * Each HeadTitle keeps its own statue of 0, 1 or 2, and that value decides which button is
 * highlighted when its page is chosen. EventBus delivers UserInfo events, which show the area
 * name, and Resume events, which reload the list from the first page.
 */
package com.xd.gxm.android.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.FragmentHomeBinding
import com.xd.gxm.android.ui.home.adapter.HeadTitleAdapter
import com.xd.gxm.android.ui.home.adapter.HeadTitleAdapter.HeadTitle
import com.xd.gxm.android.ui.home.adapter.HomeBaseFragment
import com.xd.gxm.android.ui.my.PostSkillManageActivity
import com.xd.gxm.android.utils.CenterLayoutManager
import com.xd.gxm.android.utils.FragmentAdapter
import com.xd.gxm.android.utils.StatusBarUtils
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.data.resume.Resume
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.request.PostItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EmployeeFragment() : BaseFragment<FragmentHomeBinding>() {
    /**
     * Entry i describes page i of fragmentList. A successful load replaces the whole list with a
     * new one.
     */
    private var headTitleList = arrayListOf<HeadTitle>()
    private var fragmentList = arrayListOf<HomeBaseFragment>()
    /**
     * Index of the selected page in both lists. A title tap sets it, and a Resume event resets it
     * to 0. The sort buttons read it to find which page's statue to change.
     */
    private var position = 0
    /**
     * Runs with the index of the tapped title. It stores the index and colours the three buttons
     * from that page's statue: 0 selects All, 1 selects New, and any other value selects Nearby.
     * It then moves the strip and the pager to that index. Example: tapping index 2, whose statue
     * is 1, marks only fragmentHomeNew as selected.
     */
    private val headTitleAdapter = HeadTitleAdapter {
        position = it
        if (headTitleList[position].statue == 0) {
            binding.fragmentHomeAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_selected))
            binding.fragmentHomeNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_unselect))
            binding.fragmentHomeNearby.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_unselect))
        } else if (headTitleList[position].statue == 1) {
            binding.fragmentHomeAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_unselect))
            binding.fragmentHomeNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_selected))
            binding.fragmentHomeNearby.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_unselect))
        } else {
            binding.fragmentHomeAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_unselect))
            binding.fragmentHomeNew.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_unselect))
            binding.fragmentHomeNearby.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_selected))
        }
        binding.titleList.smoothScrollToPosition(it)
        binding.viewPager.setCurrentItem(it, true)
    }
    /**
     * Set only by the secondary constructor. If the fragment is built through the no-arg
     * constructor, tapping fragmentHomeChange skips the callback.
     */
    private lateinit var callback: (str: String) -> Unit
    /**
     * Only this constructor sets callback. initData passes "招人" to the callback when
     * fragmentHomeChange is tapped.
     */
    constructor(callback: (str: String) -> Unit) : this() {
        this.callback = callback
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Pads the header by the status bar height so its content starts below the bar.
        binding.navigationBackground.setPadding(0, StatusBarUtils.getStateBarHeight(context).toInt(), 0, 0)
        val manager = CenterLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        binding.titleList.layoutManager = manager
        binding.titleList.adapter = headTitleAdapter
        //设置预加载数量
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1
        // Opens PostSkillManageActivity, the same screen as the empty-state button.
        binding.fragmentHomeAdd.setOnClickListener {
            startActivity(Intent(context, PostSkillManageActivity::class.java))
        }
        // When pages exist and the current page is not already in mode 0, sets mode 0 and calls
        // refreshData on that page. Tapping again only repeats the colouring. The colours change
        // even when no pages are loaded.
        binding.fragmentHomeAll.setOnClickListener {
            if (headTitleList.isNotEmpty()) {
                if (headTitleList[position].statue != 0) {
                    headTitleList[position].statue = 0
                    if (fragmentList.isNotEmpty()) {
                        fragmentList[position].refreshData()
                    }
                }
            }
            binding.fragmentHomeAll.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_selected
                )
            )
            binding.fragmentHomeNew.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_unselect
                )
            )
            binding.fragmentHomeNearby.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_unselect
                )
            )
        }
        // Same steps as the All button, using mode 1.
        binding.fragmentHomeNew.setOnClickListener {
            if (headTitleList.isNotEmpty()) {
                if (headTitleList[position].statue != 1) {
                    headTitleList[position].statue = 1
                    if (fragmentList.isNotEmpty()) {
                        fragmentList[position].refreshData()
                    }
                }
            }
            binding.fragmentHomeAll.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_unselect
                )
            )
            binding.fragmentHomeNew.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_selected
                )
            )
            binding.fragmentHomeNearby.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_unselect
                )
            )
        }
        // Same steps as the All button, using mode 2.
        binding.fragmentHomeNearby.setOnClickListener {
            if (headTitleList.isNotEmpty()) {
                if (headTitleList[position].statue != 2) {
                    headTitleList[position].statue = 2
                    if (fragmentList.isNotEmpty()) {
                        fragmentList[position].refreshData()
                    }
                }
            }
            binding.fragmentHomeAll.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_unselect
                )
            )
            binding.fragmentHomeNew.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_unselect
                )
            )
            binding.fragmentHomeNearby.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_selected
                )
            )
        }
    }

    /**
     * Sets the fixed labels for job seeking and starts the first load. initData calls it.
     */
    private fun initFindJob() {
        binding.fragmentHomeTitle.text = "工作"
        binding.fragmentHomeChange.text = "招人"
        binding.fragmentHomeAdd.text = "求职偏好"
        binding.fragmentHomeNew.text = "最新"
        loadJobWantList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * Shows the header address label and fills it with the area name from the user's location.
     */
    @Subscribe
    fun onEventMainThread(userInfo: UserInfo) {
        binding.fragmentHomeAddress.visibility = View.VISIBLE
        binding.fragmentHomeAddress.text = userInfo.location.area2Name
    }

    /**
     * The event's contents are not read. Any Resume event sends the selection back to the first
     * page and reloads every résumé.
     */
    @Subscribe
    fun onEventMainThread(resume: Resume) {
        position = 0
        loadJobWantList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Loads the list, then wires the switch button. Taps are ignored when no callback was
     * supplied.
     */
    override fun initData() {
        initFindJob()
        binding.fragmentHomeChange.setOnClickListener {
            if (::callback.isInitialized) {
                callback("招人")
            }
        }
    }

    /**
     * Requests the résumé list in lifecycleScope, so the work is cancelled when the fragment is
     * destroyed. The result replaces the pager, its pages and the title strip.
     */
    private fun loadJobWantList() {
        val postItem = PostItem()
        postItem.limit = 100
        postItem.offset = 0
        lifecycleScope.launch(Dispatchers.Main) {
            val httpResult = ResumeApiImpl.getResumeList()
            // The answer can come after the view is gone (the phone turned while it loaded).
            if (baseBinding == null) return@launch
            // On success, both lists are rebuilt in one loop. A null data gives two empty lists,
            // which leads to the empty state below. Example: three résumés of types "pzp", "x" and
            // "pzp" give a personal page, a company page and a personal page, plus three titles
            // that each start at statue 0.
            if (httpResult.code == ResultCode.SUCCESS.name) {
                headTitleList = arrayListOf<HeadTitle>()
                fragmentList = arrayListOf()
                httpResult.data?.let {
                    for (item in it) {
                        // Type "pzp" gets EmployeePersonalFragment. Every other type, null
                        // included, gets EmployeeCompanyFragment.
                        if (item.postCateZpType == "pzp") {
                            val fragment = EmployeePersonalFragment(item)
                            fragmentList.add(fragment)
                        } else {
                            val fragment = EmployeeCompanyFragment(item)
                            fragmentList.add(fragment)
                        }
                        headTitleList.add(
                            HeadTitle(
                                item.postCateName,
                                item.resumeId,
                                item.postCateZpType,
                                0
                            )
                        )
                    }
                }
                // The strip gets the new titles with index 0. The pager gets a new FragmentAdapter
                // instead of the old one being updated, and jumps to page 0 without animation.
                headTitleAdapter.setListAndPosition(headTitleList, 0)
                val adapter = FragmentAdapter(this@EmployeeFragment)
                adapter.setFragmentList(fragmentList)
                binding.viewPager.adapter = adapter
                binding.viewPager.setCurrentItem(0, false)
            } else {
                // On failure, the message from the result is shown and both lists keep their
                // earlier contents, so the check below uses the previous load.
                ToastUtil.toastShortMessage(httpResult.message)
            }
            // Runs after both success and failure. With no titles, it hides the pager and shows a
            // prompt whose button opens PostSkillManageActivity. Otherwise it shows the pager
            // again and hides the prompt.
            if (headTitleList.isEmpty()) {
                binding.viewPager.visibility = View.GONE
                binding.emptyView.emptyView.visibility = View.VISIBLE
                binding.emptyView.emptyButton.visibility = View.VISIBLE
                binding.emptyView.emptyButton.text = "求职偏好"
                binding.emptyView.emptyText.text = "添加求职偏好，才能获得职位推荐哦"
                binding.emptyView.emptyButton.setOnClickListener {
                    startActivity(Intent(context, PostSkillManageActivity::class.java))
                }
            } else {
                binding.viewPager.visibility = View.VISIBLE
                binding.emptyView.emptyView.visibility = View.GONE
            }
        }
    }

}

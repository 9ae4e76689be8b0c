/*
 * Builds the "my" profile tab: each time the fragment resumes it fetches account info in a
 * coroutine, fills the name, ID and avatar views, and sets the update badge by comparing two
 * version codes from UserInfo. initView pads the header layouts below the status bar, switches the
 * header background on scroll, and wires each entry to open another activity. The edit-profile
 * entry is the one that goes through the result launcher, and an OK result re-runs onResume so the
 * shown account data is reloaded. initData turns off load-more, and pull-to-refresh only ends
 * itself after a delay.
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.FragmentMyBinding
import com.xd.gxm.android.ui.common.EmptyActivity
import com.xd.gxm.android.ui.common.WebViewActivity
import com.xd.gxm.android.ui.my.collection.UserCollectionActivity
import com.xd.gxm.android.ui.wallet.UserWalletActivity
import com.xd.gxm.android.utils.StatusBarUtils
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class MyFragment : BaseFragment<FragmentMyBinding>() {
    /**
     * Worker id from the last successful account fetch; stays 0 until one succeeds and is what the
     * edit-profile screen receives.
     */
    private var workerId = 0

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyBinding {
        return FragmentMyBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen refetches the account; the
        // coroutine belongs to the fragment's lifecycleScope.
        lifecycleScope.launch {
            val result = AccountApiImpl.getAccountInfo()
            // The response code is compared with the enum constant's name string; on any other
            // code the views keep their previous contents.
            if (result.code == ResultCode.SUCCESS.name) {
                println("账户详情"+result.data)
                val accountInfo = result.data
                binding.fragmentMyName.text = accountInfo?.name
                workerId = accountInfo?.workerId!!
                binding.fragmentMyId.text = "ID：" + accountInfo?.workerId
                Glide.with(binding.fragmentMyAvatar)
                    .load(accountInfo.avatarurl)
                    .centerCrop()
                    .into(binding.fragmentMyAvatar)
            }
        }
        // This check runs right away, before the fetch above finishes. For example, autoCheck 12
        // and ignore 10 shows the badge, while equal codes hide it.
        if (UserInfo.Companion.instance.autoCheckAppVersionCode > UserInfo.Companion.instance.ignoreAppVersionCode) {
            binding.updateNot.visibility = View.VISIBLE
        } else {
            binding.updateNot.visibility = View.GONE
        }
    }


    override fun initView() {
        binding.myFragmentOnlineResume.setOnClickListener {
            startActivity(
                Intent(context, UserOnlineResumeActivity::class.java)
            )
        }
        binding.myFragmentJobHuntingPreference.setOnClickListener {
            startActivity(
                Intent(context, PostSkillManageActivity::class.java)
            )
        }
        binding.myFragmentPaySlip.setOnClickListener {
            startActivity(
                Intent(context, UserSalarySheetActivity::class.java)
            )
        }

        // Both header layouts get top padding equal to the status bar height so their content sits
        // below it.
        binding.fragmentMyShowLayout.setPadding(
            0,
            StatusBarUtils.getStateBarHeight(context).toInt(),
            0,
            0
        )
        binding.fragmentMyShowLayout.visibility = View.INVISIBLE
        binding.fragmentMyHintLayout.setPadding(
            0,
            StatusBarUtils.getStateBarHeight(context).toInt(),
            0,
            0
        )
        // Only scrollY matters: exactly 0 gives a transparent header, and any other offset applies
        // the drawable background.
        binding.scrollView.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
            // 滑动后为顶部栏加上背景,回到顶部时透明
            if (scrollY == 0) {
                binding.fragmentMyHintLayout.setBackgroundResource(R.color.transparent)
            } else {
                binding.fragmentMyHintLayout.setBackgroundResource(R.drawable.home_head_background)
            }
        }
        binding.myFragmentWallet.setOnClickListener {
            startActivity(
                Intent(context, UserWalletActivity::class.java)
            )
        }
        binding.myFragmentBusiness.setOnClickListener {
            startActivity(
                Intent(context, CompanyMangeActivity::class.java)
            )
        }

        binding.editUserInformation.setOnClickListener {
            println("详情 editUserInformation${it}")
            val intent = Intent(context, UserInformationActivity::class.java)
            // The id is Gson-encoded as a string, so workerId 42 is sent as "42" with the quote
            // characters included.
            intent.putExtra("workerId", Gson().toJson(workerId.toString()))
            // Uses the launcher property, not the startActivity method, so the result callback can
            // trigger a reload.
            startActivity.launch(intent)
        }
        binding.fragmentMyHintScan.setOnClickListener {
            // scan() runs only inside the callback handed to checkFilePermission.
            checkFilePermission {
                scan()
            }
        }

        // Certification, contract signing and approval all open the same EmptyActivity.
        binding.myFragmentMycertification.setOnClickListener {
            startActivity(
                Intent(context, EmptyActivity::class.java)
            )
        }

        binding.myFragmentPaySlip.setOnClickListener {
            startActivity(
                Intent(context, UserSalarySheetActivity::class.java)
            )
        }

        binding.myFragmentContractSigning.setOnClickListener {
            startActivity(
                Intent(context, EmptyActivity::class.java)
            )
        }
        binding.myFragmentApproval.setOnClickListener {
            startActivity(
                Intent(context, EmptyActivity::class.java)
            )
        }
        binding.myCollection.setOnClickListener {
            startActivity(
                Intent(context, UserCollectionActivity::class.java)
            )
        }

        binding.onlineService.setOnClickListener {
            // Passes a fixed number to tellNumber.
            tellNumber("02000000000")
        }
        binding.introduce.setOnClickListener {
            startActivity(
                Intent(context, AboutMeActivity::class.java)
            )
        }
        binding.helpCenter.setOnClickListener {
            // WebViewActivity reads the page address from the "URL" extra and its title from
            // "TITLE".
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("URL", "https://app.example/h5/help")
            intent.putExtra("TITLE", "帮助中心")
            startActivity(intent)
        }
        binding.feedBack.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("URL", "https://app.example/h5/feedback")
            intent.putExtra("TITLE", "意见反馈")
            startActivity(intent)
        }
        binding.privacy.setOnClickListener {
            startActivity(
                Intent(context, PrivacySettingActivity::class.java)
            )
        }
        binding.myFragmentSetting.setOnClickListener {
            startActivity(
                Intent(context, SettingActivity::class.java)
            )
        }
    }

    override fun initData() {
        // Refreshing reloads nothing; the header just finishes refreshing after 1000 ms.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.finishRefresh(1000)
        }
    }

    /**
     * Registered in a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires. The name shadows the startActivity method: calls with an
     * Intent argument go to the method, and .launch goes to this launcher.
     */
    private val startActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Calling onResume directly repeats both the account fetch and the update-badge check.
            onResume()
        }
    }
}

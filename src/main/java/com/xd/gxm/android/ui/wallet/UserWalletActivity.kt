/*
 * Shows the wallet screen with the balance, maoDou count and today's earnings. These are reloaded
 * from the assets request on pull-to-refresh, on the initial auto refresh and on each resume.
 * initView shows placeholder zeros before any request finishes, wires buttons to the top-up,
 * detail and empty screens, and hides the withdraw entry. loadData writes values only on a SUCCESS
 * code.
 */
package com.xd.gxm.android.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import androidx.lifecycle.lifecycleScope
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityUserWalletBinding
import com.xd.gxm.android.ui.common.EmptyActivity
import com.xd.gxm.api.impl.AssetsApiImpl
import com.xd.gxm.api.response.Assets
import com.xd.gxm.http.ResultCode
import java.text.DecimalFormat
import kotlinx.coroutines.launch

class UserWalletActivity : BaseActivity<ActivityUserWalletBinding>() {

    /**
     * The "0.00" pattern always prints two decimals, so 3.5 becomes "3.50" and 0 becomes "0.00".
     */
    private val df = DecimalFormat("0.00")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("钱包").setNavigationBack {
            finish()
        }.setNavigationRightIcon("账单明细", null) {
            val intent = Intent(this, CatCoinDetailActivity::class.java)
            intent.putExtra("Title", Gson().toJson("账单明细"))
            startActivity(intent)
        }
    }

    override fun initView() {
        binding.catCoinBalanceNumber.setText(df.format(0L))
        binding.catCoinNumber.setText(0.toString())

        binding.catCoinTopUp.setOnClickListener {
            startActivity(Intent(this, CatCoinTopUpActivity::class.java))
        }
        binding.catCoinWithDraw.visibility = View.GONE

        binding.refreshLayout.setOnRefreshListener { loadData() }
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setEnableLoadMore(false)

        binding.catCoinDetail.setOnClickListener {
            val intent = Intent(this, CatCoinDetailActivity::class.java)
            intent.putExtra("Title", Gson().toJson("猫豆明细"))
            startActivity(intent)
        }

        binding.drawABill.setOnClickListener {
            startActivity(Intent(this, EmptyActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            val assets = AssetsApiImpl().assetsGetAssets()
            if (assets.code == ResultCode.SUCCESS.name) {
                val data: Assets? = assets.data
                binding.catCoinNumber.setText(data?.maoDou.toString())
                binding.catCoinBalanceNumber.setText(df.format(data?.balance))
                // todayEarn uses a one-decimal pattern; with DecimalFormat's default HALF_EVEN
                // rounding, 2.25 shows as "+2.2".
                binding.catCoinBalanceEarn.setText("+" + DecimalFormat("0.0").format(data?.todayEarn))
            }
            // This runs whether or not the code was SUCCESS, so the refresh indicator stops even
            // on a failed response.
            binding.refreshLayout.finishRefresh()

        }
    }
}

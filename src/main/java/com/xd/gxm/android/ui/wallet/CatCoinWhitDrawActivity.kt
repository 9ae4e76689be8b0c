/*
 * Shows a withdrawal screen whose amount field is refilled with the account balance each time the
 * screen resumes. onCreate sets up the navigation bar, whose right action opens
 * CatCoinDetailActivity with a Gson-encoded title, and hides the explanation view. initView wires
 * the submit button, which checks the trimmed input before parsing it. loadData runs the assets
 * request in lifecycleScope, so it is cancelled when the activity is destroyed.
 */
package com.xd.gxm.android.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCatCoinWhitDrawBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AssetsApiImpl
import com.xd.gxm.api.response.Assets
import com.xd.gxm.http.ResultCode
import java.text.DecimalFormat
import kotlinx.coroutines.launch

class CatCoinWhitDrawActivity : BaseActivity<ActivityCatCoinWhitDrawBinding>() {

    private val df = DecimalFormat("0.00")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("提现").setNavigationBack {
            finish()
        }.setNavigationRightIcon("账单明细", null) {
            val intent = Intent(this, CatCoinDetailActivity::class.java)
            intent.putExtra("Title", Gson().toJson("账单明细"))
            startActivity(intent)
        }
        binding.catCoinExplain.visibility = View.GONE
    }

    override fun initView() {
        binding.doPay.setOnClickListener {

            if (TextUtils.isEmpty(binding.catCoinTextInput.text.toString().trim())) {
                ToastUtil.toastShortMessage("请输入提现充值金额")
                return@setOnClickListener
            }

            // toInt accepts only whole-number text; input such as "12.50" throws
            // NumberFormatException.
            val catCoinPayNumber = binding.catCoinTextInput.text.toString().trim().toInt()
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
                // When data or balance is null, Kotlin's toString on null writes the text "null"
                // into the field.
                binding.catCoinTextInput.setText(data?.balance.toString())
            }
        }
    }

    private fun withdraw() {

    }
}

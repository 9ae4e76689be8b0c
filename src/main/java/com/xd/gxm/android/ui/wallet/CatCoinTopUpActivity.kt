/*
 * Top-up screen for the wallet balance: it shows the current amount, explains the rate in HTML
 * text, and opens DoPayDialog for the entered amount. The balance is fetched by loadData on every
 * onResume and again from the dialog's callback, which also resets the input to "0". The
 * navigation bar's right item opens CatCoinDetailActivity with the Title extra set to the detail
 * label, which selects its asset list.
 */
package com.xd.gxm.android.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCatCoinTopUpBinding
import com.xd.gxm.android.ui.dialog.DoPayDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AssetsApiImpl
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class CatCoinTopUpActivity : BaseActivity<ActivityCatCoinTopUpBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent()
            .setNavigationTitle("猫豆充值")
            .setNavigationBack { finish() }
            .setNavigationRightIcon(title = "猫豆明细", res = null) {
                var intent = Intent(this, CatCoinDetailActivity::class.java)
                intent.putExtra("Title","猫豆明细")
                startActivity(intent)
            }
        val html = "·1元=1猫豆<br>" +
                "·猫豆可用于支付拨打电话等增值服务，也可在具体服务提示中按照提示付费。"
        // The text joins two bullet lines with a br tag, so it is rendered through Html.fromHtml
        // rather than set as plain text.
        binding.catCoinExplain.text = Html.fromHtml(html, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
        binding.doPay.setOnClickListener {
            if (TextUtils.isEmpty(binding.catCoinTextInput.text.toString().trim())) {
                ToastUtil.toastShortMessage("请输入充值金额")
            } else {
                // Input that is blank after trimming is rejected above. Otherwise the trimmed text
                // is parsed as a whole number and passed to the dialog.
                val number = Integer.parseInt(binding.catCoinTextInput.text.toString().trim())
                val doPayDialog =  DoPayDialog("猫豆充值",number){
                    binding.catCoinTextInput.setText("0")
                    loadData()
                }
                doPayDialog.show(supportFragmentManager)
            }
        }

    }

    /**
     * Reloading here refreshes the balance each time the screen returns to the foreground, such as
     * after leaving the detail screen.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }
    fun loadData(){
        lifecycleScope.launch {
            val impl = AssetsApiImpl()
            val entity = impl.assetsGetAssets()
            // On a failed response, the shown balance is left as it was.
            if (entity.code == ResultCode.SUCCESS.name){
                binding.maodouAmountTextview.text = entity.data?.maoDou.toString()
            }
        }
    }

}

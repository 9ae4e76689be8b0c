/*
 * A bottom-sheet payment dialog: it shows the amount, lets the user pick one of two payment
 * channels, creates an order through AssetsApiImpl and passes the returned PayResultData to
 * PayUtil. The Alipay result comes back as a string from a blocking call made on the IO
 * dispatcher. The WeChat result arrives later as a WeiXin event over EventBus. The dialog
 * registers with EventBus in initView, and both the event handler and onDismiss unregister it.
 * payResult shows each outcome as a toast, and only the exact success text closes the dialog and
 * runs callback.
 */
package com.xd.gxm.android.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogDoPayBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.utils.alipay.PayUtil
import com.xd.gxm.android.wxapi.WeiXin
import com.xd.gxm.api.impl.AssetsApiImpl
import com.xd.gxm.api.request.RequeryCreateOrder
import com.xd.gxm.api.response.PayResultData
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.http.ResultCode
import android.view.LayoutInflater
import android.view.ViewGroup
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The primary constructor keeps the recharge defaults for productId and productType.
 */
class DoPayDialog(private var title: String,
                  private val money: Int,
                  private val callback:() -> Unit) :
    BottomSheetDialog<DialogDoPayBinding>() {
    /**
     * These defaults are sent with the order unless the circle constructor replaces both of them.
     */
    private var productId: String = "RECHARGE_MAO_DOU"
    private var productType: String = "RECHARGE_MAO_DOU"

    /**
     * 加入圈子
     */
    constructor(title: String,
                money: Int,
                circleId: String,
                callback:() -> Unit) : this(title, money, callback) {
        // The circle id is sent as the product id of the order.
        productId = circleId
        productType = "WORKER_JOIN_CIRCLE"
    }

    /**
     * The amount is shown with two decimals, so money 5 is displayed as "5.00".
     */
    private val df = DecimalFormat("0.00")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogDoPayBinding =
        DialogDoPayBinding.inflate(inflater, container, false)

    override fun initView() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
        isCancelable = false
        // This lets onEventMainThread receive WeiXin events, and onDismiss removes it again.
        EventBus.getDefault().register(this)

        binding.dialogPayMoney.text = df.format(money)
        binding.dialogPayTimer.isVisible = false
        binding.dialogAliPay.setOnClickListener {
            binding.dialogAliPayCheckBox.isChecked = true
            binding.dialogWeiChatCheckBox.isChecked = false
        }
        binding.dialogWeChatPay.setOnClickListener {
            binding.dialogAliPayCheckBox.isChecked = false
            binding.dialogWeiChatCheckBox.isChecked = true
        }
        binding.dialogCancelBtn.setOnClickListener { dismiss() }
        binding.doPay.setOnClickListener {
            val isAliPay: Boolean = binding.dialogAliPayCheckBox.isChecked
            // Any state where the WeChat box is unchecked, including both boxes unchecked, falls
            // back to "ALI_PAY".
            val payType: String = if (binding.dialogWeiChatCheckBox.isChecked) "WE_CHAT" else "ALI_PAY"
            // The button is disabled while the order request runs so repeated taps do not create
            // more orders, and the end of doPay enables it again.
            binding.doPay.isEnabled = false
            binding.doPay.text = "支付中..."
            doPay(payType)
        }
    }

    /**
     * 支付
     */
    private fun doPay(payType: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val createParams = RequeryCreateOrder()
            createParams.productId = productId
            createParams.productType = productType
            createParams.payType = payType
            createParams.amount = money
            // The response code is compared with the name string of ResultCode.SUCCESS, not with
            // an enum value.
            val createOrder: ResponseEntity<PayResultData> = AssetsApiImpl().createOrder(createParams)
            if (createOrder.code == ResultCode.SUCCESS.name) {
                // This only starts the WeChat payment, and the outcome arrives later through
                // onEventMainThread.
                if (payType == "WE_CHAT") PayUtil.wechatPayClick(requireContext(), createOrder.data!!)
                if (payType == "ALI_PAY") {
                    // PayUtil.doPay blocks until it returns a result string, and payResult is
                    // switched back to Main because it shows a toast and may dismiss the dialog.
                    withContext(Dispatchers.IO) {
                        val doPay: String = PayUtil.doPay(requireActivity(), createOrder.data!!)
                        withContext(Dispatchers.Main) { payResult(doPay) }
                    }
                }
            } else {
                // On failure the server's message is shown as a toast and no payment is started.
                ToastUtil.toastLongMessage(createOrder.message)
            }
            // This runs after both the success branch and the failure branch, so the button is
            // reset either way.
            binding.doPay.isEnabled = true
            binding.doPay.text = "立即支付"
        }
    }

    /**
     * Because no threadMode is set, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    fun onEventMainThread(weiXin: WeiXin) {
        // Only type 3 events are turned into a result: errCode 0 gives the success text, -2 a
        // cancel text and any other code a failure text. Any WeiXin event still unregisters the
        // dialog.
        if (weiXin.type == 3)
            payResult(if (weiXin.errCode == 0) "支付成功!" else if (weiXin.errCode == -2) "已经退出支付!" else "支付失败!")
        EventBus.getDefault().unregister(this)
    }


    /**
     * Unregistering here stops events from reaching a dialog that has already closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        EventBus.getDefault().unregister(this)
    }


    /**
     * With errCode 0 the success text matches, so the dialog closes and callback runs. With -2
     * only the toast appears and the dialog stays open.
     */
    private fun payResult(payInfo: String) {
        ToastUtil.toastShortMessage(payInfo)
        if (payInfo == "支付成功!") {
            dismissAllowingStateLoss()
            dismiss()
            callback()
        }
    }

    override fun initData() {

    }
}

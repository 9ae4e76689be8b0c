/*
 * Starts payments through the Alipay and WeChat SDKs and opens WeChat mini programs. doPay passes
 * an order from PayResultData to Alipay's PayTask, toasts the memo it returns and maps the status
 * to a message. wechatPayClick copies WeChat prepay fields from the same PayResultData into a
 * PayReq. Both WeChat paths build an IWXAPI with WX_APP_ID, and when WeChat is not installed they
 * only show a toast.
 */
package com.xd.gxm.android.utils.alipay

import android.app.Activity
import android.content.Context
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.wxapi.WeiXinPay
import com.xd.gxm.api.response.PayResultData
import org.json.JSONException

object PayUtil {

    /**
     * One app id, shared by every IWXAPI this object creates and by PayReq.appId.
     */
    private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

    suspend fun doPay(activity: Activity, data: PayResultData): String {
        // data.body is passed as the order info, and true asks the SDK to show its loading UI;
        // payV2 answers with a result map.
        val payMap = PayTask(activity).payV2(data.body, true)
        val msg = Message().apply {
            obj = payMap
        }
        // The cast holds because msg.obj was set to payMap just above, so the Message only carries
        // the map through to PayResult.
        @Suppress("UNCHECKED_CAST") val result = PayResult(msg.obj as Map<String, String>)
        val resultStatus: String = result.resultStatus
        val memo: String = result.memo
        // The memo is shown before the status is checked, so it appears on success and on failure
        // alike.
        ToastUtil.toastLongMessage(memo)
        // 判断resultStatus为9000则代表支付成功
        return if (TextUtils.equals(resultStatus, "9000")) {
            "支付成功!"
        } else if (TextUtils.equals(resultStatus, "4000")) {
            memo
        } else if (TextUtils.equals(resultStatus, "6001")) {
            memo
        } else {
            memo
        }
    }

    @Throws(JSONException::class)
    fun wechatPayClick(context: Context, data: PayResultData) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        api.registerApp(WX_APP_ID)
        if (api.isWXAppInstalled) {
            val wxPay = WeiXinPay().apply {
                noncestr = data.nonceStr
                package_value = data.packageValue
                partnerid = data.partnerId
                prepayid = data.prepayId
                timestamp = data.timeStamp
                sign = data.sign
            }
            val req = PayReq()
            req.appId = WX_APP_ID
            req.nonceStr = wxPay.noncestr
            req.packageValue = wxPay.package_value
            req.sign = wxPay.sign
            req.partnerId = wxPay.partnerid
            req.prepayId = wxPay.prepayid
            req.timeStamp = wxPay.timestamp
            api.registerApp(WX_APP_ID)
            // sendReq only hands the request to WeChat, and this method gets no payment outcome
            // back.
            api.sendReq(req)
        } else {
            ToastUtil.toastLongMessage("未安装微信")
        }
    }

    /**
     * Opens the released WeChat mini program userName at path (the page does the rest there).
     */
    fun launchMini(context: Context, path: String, userName: String) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        api.registerApp(WX_APP_ID)
        if (!api.isWXAppInstalled) {
            ToastUtil.toastLongMessage("未安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }
}

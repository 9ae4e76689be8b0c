/*
 * Shows a bottom-sheet share dialog that sends a web link to WeChat or copies it to the clipboard.
 * The four constructor values are stored in init and read later by the click handlers set up in
 * initData. The two WeChat buttons start shareWeChat on an IO coroutine in the dialog's
 * lifecycleScope and dismiss the dialog at once, so the thumbnail download and the send run off
 * the main thread. The copy button writes webpageUrl to the clipboard through copyString and
 * reports the result with a toast.
 */
package com.xd.gxm.android.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogShareBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.wxapi.Util
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @Description: 分享弹框
 */
class ShareDialog(title: String, description: String, thumbData: String, webpageUrl: String) :
    BottomSheetDialog<DialogShareBinding>() {


    private val title: String
    private val description: String
    private val thumbData: String
    private val webpageUrl: String

    /**
     * Puts the link on the primary clip as plain text. If getting the service or setting the clip
     * throws an Exception, a failure toast is shown and the method returns before reaching the
     * success toast.
     */
    private fun copyString(link: String) {
        try {
            val cmb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", link))
        } catch (e: Exception) {
            ToastUtil.toastShortMessage("复制失败！")
            return
        } catch (e: Throwable) {
            ToastUtil.toastShortMessage("复制成功！")
            throw e
        }
        ToastUtil.toastShortMessage("复制成功！")
    }

    /**
     * Copies the constructor arguments into the private fields so the click handlers and
     * shareWeChat can read them after construction.
     */
    init {
        this.title = title
        this.description = description
        this.thumbData = thumbData
        this.webpageUrl = webpageUrl
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogShareBinding {
        return DialogShareBinding.inflate(inflater, container, false)
    }

    /**
     * Anchors the window to the bottom of the screen and applies the bottom-sheet animation style.
     * Both calls are skipped if the dialog or its window is null.
     */
    override fun initView() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }


    override fun initData() {

        binding.dialogCancelBtn.setOnClickListener { dismiss() }

        binding.shareWeChat.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                shareWeChat("1")
            }
            dismiss()
        }

        binding.shareWeChatFriend.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                shareWeChat("2")
            }
            dismiss()
        }

        binding.shareCopyLink.setOnClickListener {
            copyString(webpageUrl)
            dismiss()
        }
    }


    /**
     * 分享微信
     *
     * @param scene 1:微信好友 2:微信朋友圈
     */
    suspend fun shareWeChat(scene: String) {

        // A new API instance is created and registered on every call, before the request is built.
        val wxApi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")

        try {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = webpageUrl

            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description
            // thumbData is used as a URL. The image is downloaded and decoded inside this
            // coroutine, which is why the callers run it on Dispatchers.IO, and use closes the
            // stream afterwards.
            val bitmap: Bitmap = URL(thumbData).openStream().use { BitmapFactory.decodeStream(it) }
            // Scales to exactly 150 by 150 whatever the source aspect ratio.
            val thumb: Bitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
            // createScaledBitmap may hand back the source itself when no scaling is needed
            if (thumb !== bitmap) {
                bitmap.recycle()
            }
            // The scaled bitmap is encoded into bytes by Util.bmpToByteArray to serve as the
            // message thumbnail.
            msg.thumbData = Util.bmpToByteArray(thumb, true)

            val req = SendMessageToWX.Req()
            // The current time in milliseconds gives each request its own transaction tag.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            // Only "1" maps to a chat session. Any other value, including "2", posts to the
            // timeline.
            req.scene = if (scene == "1") {
                SendMessageToWX.Req.WXSceneSession
            } else {
                SendMessageToWX.Req.WXSceneTimeline
            }
            wxApi.sendReq(req)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}

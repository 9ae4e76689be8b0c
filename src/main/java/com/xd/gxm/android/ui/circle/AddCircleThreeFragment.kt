/*
 * Builds the last step of circle creation: a card with the circle's name, avatar and a QR code,
 * which the user can save to the gallery as a JPEG or send to WeChat as an image. setCircleEntity
 * fills the card and draws the QR code after layout, using the entity's descr as the QR content.
 * The save and share buttons each capture cardView into a bitmap through catchScreen at click
 * time, so they take whatever the card shows at that moment. Saving asks for storage permissions
 * through XXPermissions inside checkFilePermission, then writes the file and has the media scanner
 * index it.
 */
package com.xd.gxm.android.ui.circle

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.FragmentAddCircleThreeBinding
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.utils.QRCodeUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.wxapi.Util
import com.xd.gxm.api.request.CreateOrUpdateCircleRequestEntity
import java.io.File
import java.io.FileOutputStream

/**
 * 创建圈子第三个页面
 */
class AddCircleThreeFragment : BaseFragment<FragmentAddCircleThreeBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddCircleThreeBinding {
        return FragmentAddCircleThreeBinding.inflate(inflater, container, false)
    }

    override fun initView() {

        // 强制二维码为1：1
        binding.QRCode.post {
            // Posting defers this until the view has been laid out; the width value is copied into
            // the height so the QR view is square.
            val layoutParams = binding.QRCode.layoutParams
            layoutParams.height = layoutParams.width
            binding.QRCode.layoutParams = layoutParams
        }

        // 保存图像
        binding.fragmentCircleSave.setOnClickListener {
            checkFilePermission {
                XXPermissions.with(this)
                    // 读写权限
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback {

                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // The card is captured and saved only when every requested permission
                            // is granted; a partial grant does nothing.
                            if (allGranted) {
                                saveToGalley(catchScreen(binding.cardView))
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            // Every denial shows a toast and a dialog, whatever doNotAskAgain is;
                            // confirming the dialog opens the system permission page for the
                            // denied permissions.
                            super.onDenied(permissions, doNotAskAgain)
                            ToastUtil.toastShortMessage("请手动授予获取文件权限")
                            ConfirmDialog("请手动授予获取文件权限"){
                                XXPermissions.startPermissionActivity(this@AddCircleThreeFragment, permissions)
                            }.show(parentFragmentManager)

                        }
                    })
            }

        }

        // 分享到微信朋友
        binding.fragmentCircleShare.setOnClickListener {
            // Flag "1" makes sharePicture pick WXSceneSession, a chat; any other value would pick
            // the timeline.
            sharePicture(catchScreen(binding.cardView),"1")
        }

    }

    /**
     * 绘制页面图片
     */
    private fun catchScreen(v: View): Bitmap {
        // Bitmap.createBitmap throws when width or height is 0, so the view must already be
        // measured; ARGB_8888 keeps an alpha channel.
        val screenShot = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screenShot)
        v.draw(canvas)
        return screenShot
    }

    /**
     * 保存图片
     */
    private fun saveToGalley(bitmap: Bitmap) {
        try {
            // The name is the current time in milliseconds, so each save gets its own file unless
            // two saves land in the same millisecond.
            val fileName = "${System.currentTimeMillis()}.jpg"
            // This resolves to the DCIM/Camera folder under external storage.
            val filePath = "${Environment.getExternalStorageDirectory()}${File.separator}" +
                    "${Environment.DIRECTORY_DCIM}${File.separator}Camera${File.separator}"
            val fileDir = File(filePath)
            // mkdir creates only the last folder level.
            if (!fileDir.exists()) {
                fileDir.mkdir()
            }
            val file = File(fileDir, fileName)
            val fileOutputStream = FileOutputStream(file)
            // JPEG quality 70 on the 0–100 scale; compress returns false on failure, and the file
            // is still closed and scanned.
            val saveResult = bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            // 通知图库更新
            MediaScannerConnection.scanFile(
                requireContext(),
                arrayOf(file.toString()),
                arrayOf(file.name), null
            )
            // The toast reports only the compress result; I/O errors skip ahead to the catch
            // block.
            if (saveResult) {
                Toast.makeText(requireContext(), "保存成功", Toast.LENGTH_LONG).show()
            } else {
                ToastUtil.toastShortMessage("保存失败")
            }

        } catch (e: Exception) {
            // Any exception here, such as a file that can't be opened, ends in this toast.
            ToastUtil.toastShortMessage("保存异常")
        }
    }

    /**
     * 图片类型消息
     */
    private fun sharePicture(bmp: Bitmap, flag: String) {

        // The API is created with signature checking on and registered with the same app id before
        // any call.
        val wxApi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")

        try {
            // When WeChat is missing the method stops after a toast and sends nothing.
            if (!wxApi.isWXAppInstalled) {
                ToastUtil.toastShortMessage("")
                return
            }
            val imgObj = WXImageObject(bmp)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            //设置缩略图
            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, false)
            // The original bitmap is recycled only after the image object and the 150×150
            // thumbnail have been built from it, so it can't be used after this line.
            bmp.recycle()
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true)
            val req = SendMessageToWX.Req()
            // The time-based transaction id lets a reply be matched to this request.
            req.transaction = "img" + System.currentTimeMillis()
            req.message = msg
            req.scene =
                if (flag == "1") SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
            wxApi.sendReq(req)

        } catch (e: Exception) {
            // Failures are only printed, so the user gets no feedback.
            e.printStackTrace()
        }
    }


    /**
     * 设置实体
     *
     * @param circleEntity CreateOrUpdateCircleRequestEntity
     */
    fun setCircleEntity(circleEntity: CreateOrUpdateCircleRequestEntity) {
        // This touches binding, so it may be called only after the view is created.
        binding.circleName.text = circleEntity.name
        Glide.with(binding.circleAvatar)
            .load(circleEntity.avatarUrl)
            .centerCrop()
            .into(binding.circleAvatar)

        binding.QRCode.post {
            // Runs after layout, so QRCode.width is measured; that width serves as both QR
            // dimensions.
            val logoBitmap: Bitmap = BitmapFactory.decodeResource(requireContext().resources, R.mipmap.login_logo)
            // AddCircleTwoFragment stores the create-circle response data in descr before its
            // callback, so when that entity is passed here the QR code encodes that value, drawn
            // black on white with the logo bitmap and a 0.2f factor.
            val mBitmap = QRCodeUtil.createQRCodeBitmap(
                circleEntity.descr, binding.QRCode.width, binding.QRCode.width,
                "UTF-8", "L", "2",
                Color.BLACK, Color.WHITE,
                logoBitmap,
                0.2f, null
            )
            binding.QRCode.setImageBitmap(mBitmap)
        }
    }

    /**
     * Nothing loads here; all setup happens in initView and setCircleEntity.
     */
    override fun initData() {

    }
}

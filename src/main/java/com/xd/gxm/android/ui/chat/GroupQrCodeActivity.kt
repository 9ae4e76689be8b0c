/*
 * Shows a chat group's QR-code card and lets the user send it to WeChat or save it to the device
 * gallery. On start, initView reads the group id extra and loadData fetches the group detail in a
 * lifecycle coroutine, binding the name, QR image and avatar with Glide. The navigation bar's
 * right icon opens ShareGroupDialog. Both of its choices first render binding.shareView into a
 * bitmap with catchScreen. One choice hands that bitmap to sharePicture, and the other requests
 * storage permissions and then writes it to DCIM/Camera through saveToGalley.
 */
package com.xd.gxm.android.ui.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityGroupQrCodeBinding
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.ui.dialog.ShareGroupDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.wxapi.Util
import com.xd.gxm.api.impl.ChatGroupApiImpl
import com.xd.gxm.api.response.MemberListItem
import com.xd.gxm.http.ResultCode

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.launch

/**
 * Desc 二维码名片页
 */

class GroupQrCodeActivity:BaseActivity<ActivityGroupQrCodeBinding>() {
    /**
     * Not assigned anywhere in this class; group details are bound straight from the API response
     * instead.
     */
    private var mGroupInfo: GroupInfo? = null
    /**
     * Group id from the "group_id" extra; it stays empty, and no request is made, when the extra
     * is absent.
     */
    private var toConversationId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent().setDarkContent()
            .setNavigationTitle("群二维码")
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack {
                finish()
            }.setNavigationRightIcon("",R.mipmap.more){
                // The dialog reports the chosen option as an int: 1 sends to a friend, and any
                // other value saves locally.
                ShareGroupDialog{ it ->
                    if (it == 1){
                        sendToFriend()
                    }else{
                        saveToLocal()
                    }
                }.show(supportFragmentManager)
            }
    }

    override fun initView() {
        if (intent.hasExtra("group_id")) {
            toConversationId = intent.getStringExtra("group_id")!!
            loadData()
        }

        if (intent.hasExtra("MEMBER_LIST")) {
            val type = object : TypeToken<List<MemberListItem>>() {}.type
            val memberJsonArray=intent.getStringExtra("MEMBER_LIST").toString()
            val dataList:List<MemberListItem> = Gson().fromJson(memberJsonArray,type)
            var finalDataList= emptyList<String>()
            for(item in dataList){
                finalDataList+=item.avatarurl
            }
        }


    }

    private fun loadData() {
        lifecycleScope.launch {
            showLoading()
            val result = ChatGroupApiImpl.getChatGroupDetail(toConversationId)
            // Success is detected by comparing the response code string with the enum constant's
            // name.
            if (result.code == ResultCode.SUCCESS.name) {
                val data = result.data
                binding.groupName.text = data?.name
                Glide.with(binding.img).load(data?.qrCode!!).centerCrop().into(binding.img)
                Glide.with(binding.conversationIcon).load(data?.faceUrl).centerCrop()
                    .into(binding.conversationIcon)
            }else{
                ToastUtil.toastShortMessage(result.message)
            }
            // Runs after either branch, so the loading indicator is cleared on both success and an
            // error response.
            hideLoading()
        }

    }
    /**
     * 发送给好友
     */
    fun sendToFriend(){
        // The screenshot is taken from the on-screen share view, so the image matches exactly what
        // the user sees.
        val bitmap=catchScreen(binding.shareView)

        // Type "1" selects the WeChat chat scene in sharePicture; this is the only value passed
        // from this class.
        sharePicture(bitmap,"1")
    }


    /**
     * 保持到本地
     */
    fun saveToLocal(){
        // The permission request runs inside checkFilePermission's block rather than directly.
        checkFilePermission {
            XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // The save happens only when every requested permission was granted; a
                        // partial grant does nothing.
                        if (all) {
                            saveToGalley(catchScreen(binding.shareView))
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        ToastUtil.toastShortMessage("请手动授予获取文件权限")
                        // Besides the toast, a dialog offers to open the system permission
                        // settings for the denied permissions.
                        ConfirmDialog("请手动授予获取文件权限") {
                            XXPermissions.startPermissionActivity(
                                this@GroupQrCodeActivity,
                                permissions
                            )
                        }.show(supportFragmentManager)
                    }
                })
        }

    }
    /**
     * Draws the view onto a new ARGB_8888 bitmap of its current size. If the view has not been
     * laid out, its width or height is 0 and createBitmap throws.
     */
    fun catchScreen(v: View): Bitmap {

        val width = v.width
        val height = v.height
        // 创建对应大小的bitmap
        var bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }
    /**
     * 保存到相册
     */
    fun saveToGalley(bitmap: Bitmap){
        try {
            // The file is named by the current time in milliseconds, so successive saves get
            // distinct names.
            val name=System.currentTimeMillis().toString()+".jpg"
            val parentPath=Environment.getExternalStorageDirectory().toString()+File.separator+Environment.DIRECTORY_DCIM+File.separator+"Camera"+File.separator
            val parentFile=File(parentPath)
            if(!parentFile.exists()){
                // mkdir creates only the final Camera directory and assumes DCIM already exists.
                parentFile.mkdir()
            }
            val imgPath = File(parentFile, name)
            val fos = FileOutputStream(imgPath)
            // JPEG at quality 70. The boolean result is checked only after the stream is closed
            // and the scan has been requested.
            val result = bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos)
            fos.flush()
            fos.close()
            // Asks the media scanner to index the new file so it can show up in the gallery.
            MediaScannerConnection.scanFile(this, arrayOf(imgPath.toString()), arrayOf(imgPath.name), null);
            if (result) {
                Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show()
            } else {
                ToastUtil.toastShortMessage("保存失败")
            }
        } catch (e: Exception) {
            ToastUtil.toastShortMessage("保存异常")
        }
    }


    private fun sharePicture(bitmap: Bitmap, type: String) {
        //获得微信SDK的IWXAPI 对象
        val api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
        api.registerApp("WX_APP_ID_PLACEHOLDER")
        try {
            if (!api.isWXAppInstalled) {
                ToastUtil.toastShortMessage("")
            } else {
                val imgObj = WXImageObject(bitmap)
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                //获取缩略小图,如果不要缩略小图就不用这一行代码了
                val thumBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, false);
                bitmap.recycle()
                val thumbData: ByteArray = Util.bmpToByteArray(thumBmp, true)
                msg.thumbData = thumbData
                val req = SendMessageToWX.Req()
                // The timestamp gives each request a distinct transaction string.
                req.transaction = "img" + System.currentTimeMillis()
                req.message = msg
                // "1" maps to the chat-session scene; every other value posts to the timeline.
                req.scene =
                    if (type == "1") SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                //WXSceneSession = 0;    //聊天界面（如果需要分享到收藏的请在这里修改）
                //WXSceneTimeline = 1;    //朋友圈
                //WXSceneFavorite = 2;    //收藏
                api.sendReq(req)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

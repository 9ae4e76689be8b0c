/*
 * Shows a shareable poster for one circle: avatar, name, member avatars and count, description and
 * a QR code built from its share URL. initData parses a SearchCircleEntiry from the "paramsJson"
 * JSON extra and passes its circleId to getInfo. getInfo fetches the circle detail and hands it to
 * drawView on success, or toasts the server message otherwise. A loading indicator is shown once
 * the request returns and hidden one second later.
 */
package com.xd.gxm.android.ui.circle

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCircleQrcodeBinding
import com.xd.gxm.android.utils.QRCodeUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.response.CircleInfo
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CircleQRCodeActivity : BaseActivity<ActivityCircleQrcodeBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("").setNavigationBack {
            finish()
        }.setNavigationBackgroundResource(R.color.transparent)
    }

    override fun initData() {
        // Without this extra nothing is requested and the poster stays empty.
        if(intent.hasExtra("paramsJson")){
            val entity = Gson().fromJson(intent.getStringExtra("paramsJson"),SearchCircleEntiry::class.java)
            getInfo(entity.circleId)
        }
    }

    @SuppressLint("SetTextI18n")
    fun drawView(data: CircleInfo?){
        data?.let {
            Glide.with(binding.playbillAvatar).load(it.avatarUrl).fitCenter().centerCrop().into(binding.playbillAvatar)
            binding.playbillName.text = data.name

            binding.memberAvatar.setMemberAvatar(data.circleMemberList)
            binding.memberNumber.text = "共${data.circleMemberCount}人"

            binding.circleDescribe.text = data.descr

            // Posted so the ImageView has been laid out and its width is known. The QR code is
            // then built after the text fields are set.
            binding.playbillQrcode.post {
                val icon = BitmapFactory.decodeResource(resources, R.mipmap.login_logo)
                // The view width is passed for both dimensions, giving a square black-on-white
                // code of shareUrl with the login logo passed in as the icon.
                val qrBitmap = QRCodeUtil.createQRCodeBitmap(data.shareUrl, binding.playbillQrcode.width, binding.playbillQrcode.width, "UTF-8", "L", "0", Color.BLACK, Color.WHITE, icon, 0.2f,null)
                binding.playbillQrcode.setImageBitmap(qrBitmap)
            }
        }
    }

    private fun getInfo(circleId: Long) {
        lifecycleScope.launch(Dispatchers.Main) {
            val entity = CircleApiImpl.circleDetail(circleId)
            showLoading()
            if (entity.code == ResultCode.SUCCESS.name) {
                val data: CircleInfo? = entity.data
                drawView(data)
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
            // Keeps the loading indicator up for one second after the result has been drawn or the
            // error toasted.
            delay(1000)
            hideLoading()
        }
    }
}

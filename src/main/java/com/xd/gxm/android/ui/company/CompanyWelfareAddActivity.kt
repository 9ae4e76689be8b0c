/*
 * Lets the user define a custom company welfare entry and hands it back to the calling screen as
 * JSON. initData parses the caller's config from the "paramsJson" extra and previews the icon at
 * index 0. The add control opens SelectIconDialog over that config's icon list, stores the
 * returned index in position and reloads the preview. The navigation bar's save item runs check,
 * which validates both text fields, builds a WelfareItem from the icon entry at position, writes
 * it into the same intent under "paramsJson" and finishes with RESULT_OK.
 */
package com.xd.gxm.android.ui.company

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCompanyWelfareAddBinding
import com.xd.gxm.android.ui.dialog.SelectIconDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.response.CompanyWelfareConfigEntity
import com.xd.gxm.api.response.WelfareItem
import java.io.ByteArrayOutputStream
import java.io.File

class CompanyWelfareAddActivity : BaseActivity<ActivityCompanyWelfareAddBinding>() {

    /**
     * Index into custom_welfare_img of the selected icon; it starts at 0, so the first icon is the
     * default.
     */
    private var position = 0

    /**
     * Replaced wholesale in initData when the intent carries paramsJson; the dialog and check both
     * read its custom_welfare_img.
     */
    private var companyWelfareConfigEntity = CompanyWelfareConfigEntity();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setTranslucent()
            .setDarkContent()
            .setNavigationBack {
                finish()
            }
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationTitle("自定义添加")
            .setNavigationRightItem("保存", R.color.white, R.drawable.button_theme_r4) {
                check()
            }
    }

    override fun initView() {
        binding.companyWelfareAdd.setOnClickListener {
            val dialog = SelectIconDialog(companyWelfareConfigEntity.custom_welfare_img, position) {
                // A result of -1 falls back to the first icon: -1 gives position 0, while 3 stays
                // 3.
                position = if (it == -1) 0 else it
                // getOrNull keeps an out-of-range index from throwing, so Glide then receives a
                // null model.
                Glide.with(binding.companyWelfareIcon).load(companyWelfareConfigEntity.custom_welfare_img.getOrNull(position)?.icon).into(binding.companyWelfareIcon)
            }
            dialog.show(supportFragmentManager)
        }
    }

    override fun initData() {
        if (intent.hasExtra("paramsJson")) {
            val paramsJson = intent.getStringExtra("paramsJson")
            companyWelfareConfigEntity = Gson().fromJson<CompanyWelfareConfigEntity>(
                paramsJson,
                CompanyWelfareConfigEntity::class.java
            )
            // Guard needed because position is still 0 here, and indexing an empty list would
            // throw.
            if (companyWelfareConfigEntity.custom_welfare_img.isNotEmpty()) {
                Glide.with(binding.companyWelfareIcon).load(companyWelfareConfigEntity.custom_welfare_img[position].icon).into(binding.companyWelfareIcon)
            }
        }
    }

    fun check() {
        // Input is trimmed, so a name made only of spaces is rejected.
        if (binding.companyWelfareName.text.toString().trim().isEmpty()) {
            ToastUtil.toastShortMessage("请输入福利名称")
            return
        }
        if (binding.companyWelfareInfo.text.toString().trim().isEmpty()) {
            ToastUtil.toastShortMessage("请输入福利详情")
            return
        }
        // Reads the entry at position, the icon last chosen in the dialog or the first one by
        // default; with no icon list the welfare is saved without an icon.
        val customWelfareItem: WelfareItem = companyWelfareConfigEntity.custom_welfare_img.getOrNull(position) ?: WelfareItem()
        // getOrNull hands back the list's own element, so these assignments also change that entry
        // inside companyWelfareConfigEntity.
        customWelfareItem.type = "custom_welfare"
        customWelfareItem.tag = "自定义福利"
        customWelfareItem.name = binding.companyWelfareName.text.toString().trim()
        customWelfareItem.desc = binding.companyWelfareInfo.text.toString().trim()
        // The result reuses the launching intent, so the caller reads the item under the same key
        // it used to send the config.
        intent.putExtra("paramsJson", Gson().toJson(customWelfareItem))
        setResult(RESULT_OK, intent)
        finish()
        uploadIcon()
    }

    private fun uploadIcon() {
    }

    /**
     * 将 ic_gift 图标编码为 PNG 格式的 Base64 字符串（不使用 path 参数），解码失败时返回空字符串
     */
    fun imageToBase64(path: File): String {
        var base64String = ""
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_gift)
        if (bitmap != null) {
            val outputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            // NO_WRAP keeps the encoded text on one line, with no line breaks inserted.
            base64String = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
        }
        return base64String
    }
}

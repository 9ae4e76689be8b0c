/*
 * Shows a screen whose transparent, dark-content navigation bar closes it on back, plus a report
 * button that opens ReportActivity. On click, the incoming chat id and the number 2 are packed
 * into ReporJumpData, turned into JSON by Gson and passed as the "paramsJson" extra.
 */
package com.xd.gxm.android.ui.my

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityChatReportBinding
import com.xd.gxm.api.request.ReporJumpData

class ChatReportActivity : BaseActivity<ActivityChatReportBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.navigationView.setTranslucent()
            .setDarkContent()
            .setNavigationTitle("聊天详情")
            .setNavigationBackgroundResource(R.color.transparent)
            .setNavigationBack { finish() }
    }

    override fun initView() {
        binding.chatReport.setOnClickListener {
            // This reads the activity's own intent before the local one below shadows it, and a
            // missing extra yields an empty id.
            val chatId = if (intent.hasExtra("chatId")) intent.getStringExtra("chatId").toString() else ""
            val intent = Intent(this, ReportActivity::class.java)
            val paramsJson = Gson().toJson(ReporJumpData(chatId, 2))
            intent.putExtra("paramsJson", paramsJson)
            startActivity(intent)
        }
    }
}

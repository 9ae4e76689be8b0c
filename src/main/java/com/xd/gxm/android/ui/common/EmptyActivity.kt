/*
 * Shows a single message under a transparent toolbar that has only a back action; the message
 * comes from the optional text extra, which is parsed with Gson.
 */
package com.xd.gxm.android.ui.common

import android.os.Bundle

import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityEmptyBinding

class EmptyActivity :BaseActivity<ActivityEmptyBinding>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationTitle("")
            .setNavigationBack {
                finish()
            }
            .setNavigationBackgroundResource(R.color.transparent)
        if (intent.hasExtra("text")){
            val gs = Gson()
            // The target class is String, taken from this activity's toString() result, so the
            // extra is read as a JSON-encoded string value.
            val content = gs.fromJson(intent.getStringExtra("text"),toString().javaClass)
            binding.emptyText.text=content
        }
    }
}

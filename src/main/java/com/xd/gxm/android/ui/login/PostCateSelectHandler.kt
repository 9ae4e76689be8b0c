/*
 * Serves as a click callback that returns the chosen PostCate to the caller as Gson JSON under
 * "paramsJson" with RESULT_OK, then closes the activity.
 */
package com.xd.gxm.android.ui.login

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.xd.gxm.android.bean.PostCate

class PostCateSelectHandler(val activity: SelectPostSkillActivity) : (PostCate) -> Unit {
    override fun invoke(label: PostCate) {
        val intent = Intent()
        intent.putExtra("paramsJson", Gson().toJson(label))
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

}

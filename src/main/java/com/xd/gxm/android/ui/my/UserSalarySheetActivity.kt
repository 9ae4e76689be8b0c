/*
 * Sets up a screen that only configures its navigation bar: translucent with dark content, titled
 * 工资条, with a back action that finishes the activity.
 */
package com.xd.gxm.android.ui.my

import android.os.Bundle
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityUserSalarySheetBinding

class UserSalarySheetActivity : BaseActivity<ActivityUserSalarySheetBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent().setDarkContent()
            .setNavigationTitle("工资条").setNavigationBack { finish() }
    }

}

/*
 * Shows the company-blocking screen and configures only its navigation bar: a title, a back button
 * that closes the activity, and a right-side 批量管理 label.
 */
package com.xd.gxm.android.ui.my

import android.os.Bundle
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCompanyShieldBinding

class CompanyShieldActivity : BaseActivity<ActivityCompanyShieldBinding>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setTranslucent()
            .setDarkContent()
            .setNavigationTitle("屏蔽公司")
            .setNavigationBack { finish() }
            .setNavigationRightIcon("批量管理", null, { })

    }
}

/*
 * A screen bound to ActivityCompanyBinding whose creation adds nothing beyond the base activity's
 * setup.
 */
package com.xd.gxm.android.ui.home

import android.os.Bundle
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCompanyBinding

class CompanyActivity : BaseActivity<ActivityCompanyBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

}

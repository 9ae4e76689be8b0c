package com.xd.gxm.android

import android.app.Application
import com.ctrip.flight.mmkv.initialize
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The application: holds the context the app reads through instance() and the IM app id, and
 * sets up what the rest of the code expects to be ready (MMKV before UserManager, the list
 * refresh header and footer).
 */
class MainApplication : Application() {
    val sdkAppId: Int = BuildConfig.TIM_APP_ID

    override fun onCreate() {
        super.onCreate()
        app = this
        initialize(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    companion object {
        private lateinit var app: MainApplication

        @JvmStatic
        fun instance(): MainApplication = app
    }
}

/*
 * Holds at most one AMapLocationClient. initLocation must come before startLocation, or the start
 * and stop calls do nothing. destroyLocation releases the client until the next initLocation.
 */
package com.xd.gxm.android.utils

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient

/**
 * One AMap location client for the app: initLocation sets where fixes go, startLocation asks for one.
 */
class GDMapUtil private constructor() {
    private var client: AMapLocationClient? = null

    fun initLocation(context: Context, listener: (AMapLocation) -> Unit) {
        // Any earlier client is destroyed first, so re-initialising never leaves two running.
        client?.onDestroy()
        client = AMapLocationClient(context).apply { setLocationListener { listener(it) } }
    }

    fun startLocation() {
        client?.startLocation()
    }

    fun stopLocation() {
        client?.stopLocation()
    }

    fun destroyLocation() {
        client?.onDestroy()
        client = null
    }

    companion object {
        /**
         * lazy is synchronized by default, so every caller gets the same instance.
         */
        private val single by lazy { GDMapUtil() }

        fun getInstance(): GDMapUtil = single
    }
}

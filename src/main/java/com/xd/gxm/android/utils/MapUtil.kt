package com.xd.gxm.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.net.URLEncoder

/**
 * Route to a place in the Gaode (AMap) or Baidu map app, or show it on AMap's web page. The app
 * launches throw ActivityNotFoundException when the map app is not installed.
 */
object MapUtil {
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    /** From (sLat, sLng, sName) to (dLat, dLng, dName); a 0.0, 0.0 start means "my location". */
    fun openGaoDeNavi(context: Context, sLat: Double, sLng: Double, sName: String, dLat: Double, dLng: Double, dName: String) {
        val start = if (sLat == 0.0 && sLng == 0.0) "" else "&slat=$sLat&slon=$sLng&sname=${enc(sName)}"
        val uri = "amapuri://route/plan/?sourceApplication=${context.packageName}$start&dlat=$dLat&dlon=$dLng&dname=${enc(dName)}&dev=0&t=0"
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage("com.autonavi.minimap").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** As openGaoDeNavi, in Baidu Maps (coordinates given as gcj02). */
    fun openBaiDuNavi(context: Context, sLat: Double, sLng: Double, sName: String, dLat: Double, dLng: Double, dName: String) {
        val start = if (sLat == 0.0 && sLng == 0.0) "" else "origin=name:${enc(sName)}|latlng:$sLat,$sLng&"
        val uri = "baidumap://map/direction?${start}destination=name:${enc(dName)}|latlng:$dLat,$dLng&coord_type=gcj02&mode=driving&src=${context.packageName}"
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage("com.baidu.BaiduMap").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The place on AMap's web map, in the browser. */
    fun openWebPage(context: Context?, lat: Double?, lng: Double?, name: String) {
        val uri = "https://uri.amap.com/marker?position=$lng,$lat&name=${enc(name)}&src=${context!!.packageName}&coordinate=gaode&callnative=0"
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/*
 * Lets the user pick a point on an AMap map and returns it to the caller as a JSON `Location` in
 * the result intent. Once the map loads, location permission is requested, and a granted fix moves
 * the camera. Each time the camera stops moving, a marker is pinned at the centre and a
 * reverse-geocode query is sent. Its result is stored in `selectLocation` and shown in the
 * marker's info window. Tapping that window's button builds the result from `selectLocation` plus
 * `latLng`, so both fields must describe the point the user settled on.
 */
package com.xd.gxm.android.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityAmapBinding
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.utils.GDMapUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.request.Location

class AMapActivity : BaseActivity<ActivityAmapBinding>() {
    /**
     * Null until `initMap` runs; `initMap` uses that null check so its listeners and camera setup
     * are applied only once.
     */
    private var aMap: AMap? = null
    /**
     * Assigned in `initData`; it must exist before the first camera-change-finish callback, which
     * calls it unguarded.
     */
    private lateinit var geocoderSearch: GeocodeSearch
    /**
     * Both views live inside the info window inflated in `initView`, and they stay null until that
     * runs.
     */
    private var mLocationName: TextView? = null
    private var mLocationBtn: TextView? = null
    private var infoWindow: View? = null
    /**
     * Replaced on each camera stop, and the previous marker is removed first.
     */
    private var centerMarker: Marker? = null
    /**
     * Null until a reverse geocode succeeds; `render` treats null as cancel.
     */
    private var selectLocation: RegeocodeResult? = null
    /**
     * Starting point for the first camera move, then overwritten by a location fix and by every
     * camera stop; the returned latitude and longitude come from it.
     */
    private var latLng = LatLng(39.909187, 116.397451)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent().setDarkContent().setNavigationTitle("获取位置")
            .setNavigationBack {
                this@AMapActivity.finish()
            }
        // The map view must get `onCreate` with the saved state before `initMap` reads
        // `binding.mapView.map`.
        binding.mapView.onCreate(savedInstanceState)
        initMap()
    }

    /**
     * Registers the fix callback before starting the client; a successful fix recentres the map,
     * places a marker and stops updates, so only one fix is used here.
     */
    fun getLocation() {
        GDMapUtil.getInstance().initLocation(applicationContext) {
            if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                latLng = LatLng(it.latitude, it.longitude)
                aMap!!.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
                addMarkerInScreenCenter()
                GDMapUtil.getInstance().stopLocation()
            } else {
                Toast.makeText(this@AMapActivity, it.errorInfo, Toast.LENGTH_SHORT).show()
            }
        }
        GDMapUtil.getInstance().startLocation()
    }

    private fun initMap() {
        if (aMap == null) {
            aMap = binding.mapView.map
            // The permission request waits for the map-loaded event, so a fix never arrives before
            // the map can move.
            aMap!!.setOnMapLoadedListener {
                XXPermissions.with(this).permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            grantedList: MutableList<String>?,
                            isAll: Boolean
                        ) {
                            // A partial grant does nothing; both the coarse and fine permissions
                            // are needed.
                            if (isAll) {
                                getLocation()
                            }
                        }

                        // Denial shows a toast and a dialog that opens the app's permission
                        // settings; coming back from settings is handled in `onActivityResult`.
                        override fun onDenied(deniedList: MutableList<String>?, never: Boolean) {
                            super.onDenied(deniedList, never)
                            ToastUtil.toastShortMessage("请手动授予获取位置权限")
                            ConfirmDialog("请手动授予获取位置权限") {
                                XXPermissions.startPermissionActivity(
                                    this@AMapActivity,
                                    deniedList
                                )
                            }.show(this@AMapActivity.supportFragmentManager)
                        }
                    })
            }
            aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(cameraPosition: CameraPosition?) {

                }

                // The camera target becomes the selected point, and `selectLocation` is updated
                // asynchronously by `onRegeocodeSearched`.
                override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                    val target = cameraPosition!!.target
                    latLng = LatLng(target.latitude, target.longitude)
                    // Without removal, a new marker would pile up on each pan.
                    if (centerMarker != null)
                        centerMarker!!.remove()
                    addMarkerInScreenCenter()
                    //位置搜索
                    val latLonPoint = LatLonPoint(target.latitude, target.longitude)
                    // Reverse-geocode within a 200-metre radius using AMap coordinates.
                    val regeocodeQuery = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
                    geocoderSearch.getFromLocationAsyn(regeocodeQuery)
                }
            })
            aMap!!.setOnInfoWindowClickListener { }
            // Both callbacks return the one shared inflated view after `render` re-binds its
            // button.
            aMap!!.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
                override fun getInfoWindow(marker: Marker?): View? {
                    render(infoWindow)
                    return infoWindow
                }

                override fun getInfoContents(marker: Marker?): View? {
                    render(infoWindow)
                    return infoWindow
                }
            })
            // The bounds hold only the starting `latLng`, and the following `zoomTo(15f)` sets the
            // final zoom level.
            val builder = LatLngBounds.Builder()
            val bounds = builder.include(latLng).build()
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10))
            aMap!!.moveCamera(CameraUpdateFactory.zoomTo(15f))
        }
    }

    override fun initView() {
        // Inflated once without a parent; the adapter reuses this view for every marker.
        infoWindow = LayoutInflater.from(this).inflate(R.layout.public_map_loaction, null)
        mLocationName = infoWindow?.findViewById(R.id.location_name)
        mLocationBtn = infoWindow?.findViewById(R.id.location_btn)
    }

    override fun initData() {
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // Runs after each `getFromLocationAsyn` call made from the camera listener.
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, code: Int) {
                // 1000: search succeeded
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    // Only a success code replaces the stored result, so a failed search leaves
                    // the earlier one in place.
                    selectLocation = regeocodeResult
                    val addressName = regeocodeResult.regeocodeAddress.formatAddress
                    Log.e("123", regeocodeResult.regeocodeAddress.toString())
                    // An empty address keeps the previously shown text.
                    if (!TextUtils.isEmpty(addressName)) {
                        mLocationName?.text = addressName
                    }
                }
            }

            override fun onGeocodeSearched(geocoderResult: GeocodeResult, i: Int) {

            }
        })
    }

    /**
     * Converts `latLng` to screen pixels and pins the marker to that pixel position, with the icon
     * centred by the 0.5 anchors.
     */
    private fun addMarkerInScreenCenter() {
        val screenPosition = aMap!!.projection.toScreenLocation(latLng)
        centerMarker = aMap!!.addMarker(
            MarkerOptions().anchor(0.5f, 0.5f).icon(
                BitmapDescriptorFactory.fromResource(R.mipmap.map_location_ic)
            )
        )
        centerMarker?.setPositionByPixels(screenPosition.x, screenPosition.y)
        centerMarker?.title = "123"
        // Showing the info window makes the adapter call `render`, which wires the button.
        centerMarker?.showInfoWindow();
    }

    /**
     * Sets the button's click action: with no geocode result it finishes with `RESULT_CANCELED`;
     * otherwise it fills a `Location` and returns it as a Gson string under the extra key
     * "AMapActivity".
     */
    fun render(view: View?) {
        mLocationBtn!!.setOnClickListener {
            val intent = Intent()
            if (selectLocation == null) {
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            } else {
                val bean = Location()
                bean.detail = selectLocation!!.regeocodeAddress.formatAddress
                // Coordinates come from `latLng` as strings, while the address fields come from
                // the geocode result.
                bean.latitude = latLng.latitude.toString()
                bean.longitude = latLng.longitude.toString()
                bean.area1Name = selectLocation!!.regeocodeAddress.province
                // The area codes assume adCode has at least 4 characters, or substring throws. For
                // "110105", area1Code is "11" + "0000" = "110000" and area2Code is "1101" + "00" =
                // "110100". area3Code keeps the full code.
                bean.area1Code = selectLocation!!.regeocodeAddress.adCode.toString()
                    .substring(0, 2) + "0000"
                // City and district become area levels 2 and 3; province is level 1.
                bean.area2Name = selectLocation!!.regeocodeAddress.city
                bean.area2Code = selectLocation!!.regeocodeAddress.adCode.toString()
                    .substring(0, 4) + "00"
                bean.area3Name = selectLocation!!.regeocodeAddress.district
                bean.area3Code = selectLocation!!.regeocodeAddress.adCode
                val paramsJson = Gson().toJson(bean)
                Log.e("paramsJson", paramsJson)
                // Callers read the JSON from the extra named "AMapActivity".
                setResult(Activity.RESULT_OK, intent.putExtra("AMapActivity", paramsJson))
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1025: return from the permission settings page
        if (requestCode == XXPermissions.REQUEST_CODE) {
            // Rechecks both permissions after returning, because the user may have changed either
            // one in settings.
            if (XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION) && XXPermissions.isGranted(
                    this, Permission.ACCESS_FINE_LOCATION
                )
            ) {
                getLocation()
            } else {
                ToastUtil.toastShortMessage("获取位置信息权限失败")
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The map view needs the activity's lifecycle calls forwarded to it, here and in the
        // methods below.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // Stops location updates while the activity is not visible.
        GDMapUtil.getInstance().stopLocation();
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // Releases the shared location client after the map view is destroyed.
        GDMapUtil.getInstance().destroyLocation()
    }
}

/*
 * Shows a fixed, non-interactive map that centres on one location with a marker and a custom info
 * window. The host must forward onCreate, onResume, onPause and onDestroy to the inner MapView.
 * aMap is assigned only in onCreate, so setMarker must be called after it. Tapping the info window
 * opens SelectMapDialog with the location and title stored by setMarker, but only when a fragment
 * manager was passed in.
 */
package com.xd.gxm.android.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.xd.gxm.android.R
import com.xd.gxm.android.ui.dialog.SelectMapDialog
import com.xd.gxm.android.utils.PixelUtil

class MapAddressView : RelativeLayout {

    private var mMapView: MapView? = null
    private var aMap: AMap? = null
    private var infoWindow: View? = null
    private var mLocationName: TextView? = null
    private var latLng: LatLng? = null
    private var title = ""
    private var marker: Marker? = null
    private var supportFragmentManager: FragmentManager? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.public_map_address, this)
        // Inflated with no parent because the map draws it as its info window; it is never added
        // to this layout.
        infoWindow = LayoutInflater.from(context).inflate(R.layout.public_info_window, null)
        mLocationName = infoWindow?.findViewById(R.id.location_name)
        mMapView = findViewById(R.id.map_view)
    }

    fun onCreate(savedInstanceState: Bundle?) {
        mMapView?.onCreate(savedInstanceState)
        // Setup runs only once per instance: the zoom buttons are hidden and every gesture is
        // disabled, so the user cannot pan or zoom the map.
        if (aMap == null) {
            aMap = mMapView?.map
            val uiSettings = aMap?.uiSettings
            uiSettings?.setZoomControlsEnabled(false);
            uiSettings?.setAllGesturesEnabled(false)
        }
        // The zoom is fixed at level 15, and setMarker later moves only the centre.
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(15f))
        // Both adapter methods return the one shared infoWindow view after writing the marker's
        // title into it, so whichever method the map calls, the same view is shown.
        aMap!!.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoWindow(p0: Marker?): View? {
                mLocationName?.text = p0?.title
                return infoWindow
            }

            override fun getInfoContents(p0: Marker?): View? {
                mLocationName?.text = p0?.title
                return infoWindow
            }
        })
        infoWindow?.setOnClickListener {
            // A click does nothing until setMarker has stored a location and a non-empty title and
            // a non-null fragment manager is available.
            if (latLng != null && !TextUtils.isEmpty(title)) {
                if (supportFragmentManager != null) {
                    SelectMapDialog(latLng!!, title).show(supportFragmentManager!!)
                }
            }
        }
    }

    /**
     * Stores the location, title and manager for the info window click, then centres the camera on
     * the location at the zoom level set in onCreate.
     */
    fun setMarker(latLng: LatLng, tile: String, supportFragmentManager: FragmentManager?) {
        this.latLng = latLng
        this.title = tile
        this.supportFragmentManager = supportFragmentManager
        val changeLatLng = CameraUpdateFactory.changeLatLng(latLng)
        aMap!!.moveCamera(changeLatLng)
        // Each call adds a new marker and keeps only the latest one in marker; the info window is
        // offset by 2dp.
        marker = aMap!!.addMarker(
            MarkerOptions().position(
                latLng
            ).title(tile).infoWindowEnable(true).setInfoWindowOffset(0, PixelUtil.dp2Px(2f).toInt())
                .icon(
                    BitmapDescriptorFactory
                        .fromResource(R.mipmap.map_location)
                )
        )
        // Opens the info window right away, so the location name shows without a tap.
        marker!!.showInfoWindow()
    }

    /**
     * The lifecycle methods only pass the call on to the MapView and do nothing when it is null.
     */
    fun onResume() {
        mMapView?.onResume()
    }


    fun onPause() {
        mMapView?.onPause()
    }

    fun onDestroy() {
        mMapView?.onDestroy()
    }

}

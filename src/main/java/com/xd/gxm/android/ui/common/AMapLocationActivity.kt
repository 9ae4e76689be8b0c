/*
 * Lets the user pick a place on an AMap map and returns it to the caller as JSON. Once the map
 * loads, location permission is requested. The first location fix drops a marker, reverse-geocodes
 * the point to get cityCode, and runs a 1000 m nearby POI search. Later camera moves rerun that
 * nearby search around the new centre, and typing in the search box runs keyword searches limited
 * to the city. Every search result lands in onPoiSearched and fills mAdapter. The shared fields
 * position, list, cityCode and moveCameraAndUpdateList tie the map callbacks, the search box, the
 * list rows and the confirm button together.
 */
package com.xd.gxm.android.ui.common

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityAmapLocationBinding
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.StatusBarUtils
import com.xd.gxm.android.utils.ToastUtil

class AMapLocationActivity : BaseActivity<ActivityAmapLocationBinding>(),
    GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    /**
     * Set once in initView; later code uses !! on it, so it is expected to be non-null once
     * initView has run.
     */
    var aMap: AMap? = null
    private var mMapView: MapView? = null
    private var geocoderSearch: GeocodeSearch? = null
    /**
     * Pixel size of the map view, measured in the post callback in initView; both stay 0 until
     * that callback runs.
     */
    private var screenWidth: Int = 0
    private var mapViewHeight: Int = 0
    /**
     * Holds the first location fix; it stays null until then, and the location listener uses that
     * null as a guard so marker, geocode and nearby search happen once.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Empty until a reverse geocode succeeds, so queries built before that carry an empty city.
     */
    private var cityCode = ""
    /**
     * Set to false just before a camera move made in code, so that the next onCameraChangeFinish
     * skips its nearby search; that callback sets it back to true.
     */
    var moveCameraAndUpdateList: Boolean = true

    /**
     * Snapshot of the nearby results taken on entering search mode, restored when search is
     * cancelled.
     */
    private var list: MutableList<PoiItem> = arrayListOf()

    /**
     * Index of the selected adapter row; every search sets it to -1, meaning no selection, and the
     * confirm button checks it against the list size.
     */
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The MapView gets the saved state through its own onCreate, forwarded here before the
        // base class's onCreate runs.
        mMapView = binding.mapView
        mMapView?.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        setTranslucent()
        setWhiteContent()
        // The window is made translucent, so the header is padded down by the status bar height.
        val stateBarHeight = StatusBarUtils.getStateBarHeight(this).toInt()
        binding.aMapHead.setPadding(0, stateBarHeight, 0, 0)
    }

    override fun initData() {
    }

    private class JSInterface

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        //构造 GeocodeSearch 对象，并设置监听。
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch?.setOnGeocodeSearchListener(this)

        //构造 poiSearch 对象
        poiSearch = PoiSearch(this, query)
        poiSearch?.setOnPoiSearchListener(this)

        if (aMap == null) {
            //获取地图对象
            aMap = mMapView?.map

            aMap?.uiSettings?.isZoomControlsEnabled = false
            aMap?.uiSettings?.isRotateGesturesEnabled = false

            aMap!!.moveCamera(CameraUpdateFactory.zoomTo(17.5f))

            //开启实时路况
            aMap!!.setTrafficEnabled(true)

            // Permission is asked only after the map has loaded; when every permission is granted,
            // the my-location layer is switched on, which starts the location callbacks below.
            aMap!!.setOnMapLoadedListener {
                XXPermissions.with(this)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                aMap!!.isMyLocationEnabled = true
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            super.onDenied(permissions, never)
                            ToastUtil.toastShortMessage("请手动授予获取位置权限")
                            val dialog = ConfirmDialog("请手动授予获取位置权限") {
                                //授权失败，跳转到手机设置-应用设置-权限授予 页面
                                XXPermissions.startPermissionActivity(this@AMapLocationActivity, permissions)
                            }
                            dialog.show(supportFragmentManager)
                        }
                    })
            }

            // Every callback turns the my-location layer off again at the end. Each time the layer
            // is switched on (permission grant, my-location button, return from settings), at most
            // one fix is handled, and only the first one ever sets currentLatLng.
            aMap!!.addOnMyLocationChangeListener {
                if (currentLatLng == null) {
                    currentLatLng = LatLng(it.latitude, it.longitude)

                    aMap!!.addMarker(
                        MarkerOptions().position(currentLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_location))
                    ).showInfoWindow()

                    val latLonPoint = LatLonPoint(it.latitude, it.longitude)
                    // Searches within 200 metres of the fix, with coordinates given in the AMap
                    // system.
                    val query = RegeocodeQuery(latLonPoint, 200F, GeocodeSearch.AMAP)
                    geocoderSearch!!.getFromLocationAsyn(query)
                    searchBound(latLonPoint)
                }

                aMap!!.isMyLocationEnabled = false
            }

            // The cancel button is visible only in search mode, so camera moves made while
            // searching don't replace keyword results with nearby ones.
            aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                    if (moveCameraAndUpdateList && binding.cancelBtn.visibility == View.GONE) {
                        val target = cameraPosition!!.target
                        val latLonPoint = LatLonPoint(target.latitude, target.longitude)
                        searchBound(latLonPoint)
                    }
                    // Reset on every finished move, so a false flag suppresses exactly one search.
                    moveCameraAndUpdateList = true
                }

                override fun onCameraChange(cameraPosition: CameraPosition?) {

                }
            })

        }

        // Runs after layout, so width and height are measured. The centre marker is pinned by
        // pixel to the middle of the map view, so it stays still while the map pans under it and
        // marks the point that camera-change searches use.
        mMapView?.post {
            screenWidth = mMapView?.width!!
            mapViewHeight = mMapView?.height!!

            centerMarker = aMap!!.addMarker(
                MarkerOptions().draggable(false)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.a_map_marker))
            )
            centerMarker?.showInfoWindow()

            centerMarker?.setPositionByPixels(screenWidth / 2, mapViewHeight / 2)
        }

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout)

        // The keyboard is hidden only while in search mode, the only time it can be up.
        binding.collapseBtn.setOnClickListener {
            if (binding.cancelBtn.visibility == View.VISIBLE) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchBox.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Leaves search mode and restores the saved nearby list. The camera pans to the first
        // saved item with the flag false, so that move does not start a nearby search that would
        // overwrite the restored list.
        binding.cancelBtn.setOnClickListener {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.searchBox.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            binding.searchBox.setText("")
            // With focus off, a tap on the box reaches the click listener below instead of only
            // focusing it; the click listener turns focus back on.
            binding.searchBox.setFocusable(false)
            binding.searchBox.setFocusableInTouchMode(false)
            binding.cancelBtn.visibility = View.GONE
            binding.searchBoxReset.visibility = View.GONE

            if (list.isNotEmpty()) {
                val latLng = LatLng(list[0].latLonPoint.latitude, list[0].latLonPoint.longitude)
                moveCameraAndUpdateList = false
                aMap!!.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
            }

            mAdapter.setList(list)
        }

        binding.searchBox.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            binding.searchBox.setFocusable(true)
            binding.searchBox.setFocusableInTouchMode(true)

            binding.searchBox.requestFocus()

            //获取焦点之后弹出输入法
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.searchBox, 0)

            // The snapshot is taken only on entering search mode; a second tap while searching
            // would otherwise save keyword results in place of the nearby list.
            if (binding.cancelBtn.visibility == View.GONE) {
                list = mAdapter.data.toMutableList()
            }

            binding.cancelBtn.visibility = View.VISIBLE
            mAdapter.setList(arrayListOf())
        }

        binding.searchBoxReset.setOnClickListener {
            binding.searchBox.setText("")
            mAdapter.setList(arrayListOf())
        }

        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each non-blank edit runs a fresh keyword search; blank text only hides the reset
            // button.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    searchKeyword(s.toString())
                    binding.searchBoxReset.visibility = View.VISIBLE
                } else {
                    binding.searchBoxReset.visibility = View.GONE
                }
            }

        })

        binding.aMapCancel.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        binding.aMapTrue.setOnClickListener {
            // Does nothing unless a row is selected and still in range; searches set position to
            // -1.
            if (position < 0 || mAdapter.data.size <= position) {
                return@setOnClickListener
            }

            val poiItem = mAdapter.data[position]

            val data = com.xd.gxm.api.request.Location()
            data.detail = poiItem.cityName + poiItem.adName + poiItem.snippet
            data.latitude = poiItem.latLonPoint.latitude.toString()
            data.longitude = poiItem.latLonPoint.longitude.toString()
            data.area1Name = poiItem.provinceName
            data.area1Code = poiItem.provinceCode
            data.area2Name = poiItem.cityName
            // Builds a city-level code from the district code by keeping its first four characters
            // and appending "00", e.g. "110105" gives "110100". substring needs adCode to have at
            // least four characters.
            data.area2Code = poiItem.adCode.substring(0, 4) + "00"
            data.area3Name = poiItem.adName
            data.area3Code = poiItem.adCode
            val json = Gson().toJson(data)

            // The JSON goes back under the key "AMapActivity", attached to the intent that started
            // this activity.
            setResult(RESULT_OK, intent.putExtra("AMapActivity", json))
            finish()
        }

        binding.searchBox.setOnKeyListener { v, keyCode, event ->
            if (event != null) {
                // Only ACTION_DOWN of Enter is handled, so one key press searches once; returning
                // true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    //关闭键盘
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                    //搜索结果
                    if (!TextUtils.isEmpty(binding.searchBox.text.toString().trim())) {
                        searchKeyword(binding.searchBox.text.toString())
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        binding.myLocationBtn.setOnClickListener {
            // Checks that a location provider is on; if it is, enabling the layer yields one fix
            // in the location listener.
            if (isLocServiceEnable().not()) {
                val dialog = ConfirmDialog("系统检测到未开启GPS定位服务") {
                    //去设置界面设置位置信息
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
                dialog.show(supportFragmentManager)
            } else {
                aMap!!.isMyLocationEnabled = true
            }
        }

        // The visible map area shrinks by up to 260 dp as the sheet expands, and the centre point
        // and marker move with it.
        val offsetHeight = PixelUtil.dp2Px(260F)
        val layoutParams = binding.myLocationBtn.layoutParams as RelativeLayout.LayoutParams
        // The base margin is captured once, so each onSlide sets an absolute margin and offsets
        // don't pile up.
        val bottomMargin = layoutParams.bottomMargin

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The collapse button shows only while the sheet is fully expanded.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.collapseBtn.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.collapseBtn.visibility = View.GONE
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.collapseBtn.visibility = View.GONE
                    }
                    else -> {

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from 0 (collapsed) to 1 (expanded). With mapViewHeight 2000 px,
                // offsetHeight 780 px and slideOffset 0.5, currentViewHeight is 1610, so the
                // centre y is 805 and the button's margin grows by 390 px.
                val currentViewHeight = (mapViewHeight - offsetHeight * slideOffset).toInt()
                aMap!!.setPointToCenter(screenWidth / 2, currentViewHeight / 2)
                centerMarker?.setPositionByPixels(screenWidth / 2, currentViewHeight / 2)

                layoutParams.bottomMargin = bottomMargin + (offsetHeight * slideOffset).toInt()
                binding.myLocationBtn.layoutParams = layoutParams
            }

        })
    }

    /**
     * Clears the search bound so the keyword search covers all of cityCode. It asks for the first
     * page of 20 with extensions "all" for address detail, clears the selection and greys the
     * confirm button.
     */
    private fun searchKeyword(keyword: String) {
        pageNum = 0
        position = -1

        binding.aMapTrue.setBackgroundResource(R.drawable.button_transparent_gray_4)
        poiSearch?.bound = null
        query = PoiSearch.Query(keyword, "", cityCode)
        query.pageSize = 20
        query.pageNum = 0
        poiSearch?.query = query
        query.extensions = "all"
        poiSearch?.searchPOIAsyn()
    }

    /**
     * Searches POIs with no keyword within 1000 metres of the given point, with the same paging
     * and selection reset as searchKeyword.
     */
    private fun searchBound(latLonPoint: LatLonPoint) {
        pageNum = 0
        position = -1

        binding.aMapTrue.setBackgroundResource(R.drawable.button_transparent_gray_4)
        poiSearch?.bound = PoiSearch.SearchBound(latLonPoint, 1000)
        query = PoiSearch.Query("", "", cityCode)
        query.pageSize = 20
        query.pageNum = 0
        query.extensions = "all"
        poiSearch?.query = query
        poiSearch?.searchPOIAsyn()
    }

    /**
     * True when either the GPS or the network provider is enabled.
     */
    private fun isLocServiceEnable(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val gps: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return (gps || network)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Runs on return from the permission settings page opened on denial; both permissions
            // are checked again before the location layer is switched on.
            XXPermissions.REQUEST_CODE -> {
                if (XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION) &&
                    XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)
                ) {
                    aMap!!.isMyLocationEnabled = true
                } else {
                    ToastUtil.toastShortMessage("获取位置信息权限失败")
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()

        // Checked on every resume, so coming back from the location settings page with providers
        // still off shows the dialog again.
        if (isLocServiceEnable().not()) {
            val dialog = ConfirmDialog("系统检测到未开启GPS定位服务") {
                //去设置界面设置位置信息
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
            dialog.show(supportFragmentManager)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map view is destroyed before the base class's onDestroy runs.
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, resultCode: Int) {
        when (resultCode) {
            AMapException.CODE_AMAP_SUCCESS -> {
                // Only a success code updates cityCode; if the address or its city code is null,
                // toString stores the text "null".
                val cc = result?.regeocodeAddress?.cityCode
                cityCode = cc.toString()
            }
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, resultCode: Int) {

    }

    private var poiSearch: PoiSearch? = null
    private var query = PoiSearch.Query("", "商务住宅", cityCode)
    /**
     * Failure codes leave the list as it is. On page 0 the list is replaced and scrolled to the
     * top.
     */
    override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
        when (resultCode) {
            AMapException.CODE_AMAP_SUCCESS -> {
                if (pageNum == 0) {
                    mAdapter.setList(result?.pois)
                    binding.recyclerView.smoothScrollToPosition(0)
                } else {
                    mAdapter.setList(result?.pois)
                }
            }
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, resultCode: Int) {
        TODO("Not yet implemented")
    }

    private var pageNum = 0

    /**
     * Created lazily on first use in initView. A row shows the check image only when its layout
     * position equals position.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_locatico_address) {
            override fun convert(holder: BaseViewHolder, item: PoiItem) {
                holder.setText(R.id.address_name, item.title)
                holder.setText(R.id.address_detail, item.cityName + item.adName + item.snippet)
                if (position == holder.layoutPosition) holder.getView<ImageView>(R.id.select_image).visibility = View.VISIBLE
                else holder.getView<ImageView>(R.id.select_image).visibility = View.GONE

                holder.getView<View>(R.id.list_item).setOnClickListener {
                    // Tapping the selected row again does nothing. Otherwise the old and new rows
                    // are redrawn, the confirm button takes its active colour, and the camera pans
                    // to the item with the flag false so the pan doesn't trigger a nearby search.
                    if (position != holder.layoutPosition) {
                        val up = position
                        position = holder.layoutPosition

                        val latLng = LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
                        moveCameraAndUpdateList = false
                        notifyItemChanged(up)
                        notifyItemChanged(position)
                        binding.aMapTrue.setBackgroundResource(R.drawable.button_theme_linear_r4)
                        aMap!!.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
                    }
                }
            }
        }
    }

    /**
     * Assigned in the post callback in initView and null before it, which is why onSlide reaches
     * it with ?. calls.
     */
    private var centerMarker: Marker? = null
}

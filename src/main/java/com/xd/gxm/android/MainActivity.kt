/*
 * Hosts five tab pages in one container, adding each page on its first selection and then
 * switching by hide and show. The home slot alternates between EmployeeFragment and BossFragment,
 * and each switch builds a fresh one. A successful location fix is reverse-geocoded, written into
 * the shared UserInfo, posted on EventBus and uploaded. A static reference lets other code reach
 * or close the live activity.
 */
package com.xd.gxm.android

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.ActivityMainBinding
import com.xd.gxm.android.ui.chat.ChatFragment
import com.xd.gxm.android.ui.circle.CircleFragment
import com.xd.gxm.android.ui.contact.ContactFragment
import com.xd.gxm.android.ui.home.BossFragment
import com.xd.gxm.android.ui.home.EmployeeFragment
import com.xd.gxm.android.ui.my.MyFragment
import com.xd.gxm.android.utils.AppLink
import com.xd.gxm.android.utils.GDMapUtil
import com.xd.gxm.api.impl.CommonApiImpl
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The main screen: the five tabs. Home holds EmployeeFragment or BossFragment; each one's switch
 * button swaps in the other. A location fix fills UserInfo.location, which the home tab shows and
 * the nearby searches send, and goes to the server.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    companion object {
        /**
         * Set in onCreate and cleared in onDestroy; it is null when no main screen exists, and
         * finishMainActivity then does nothing.
         */
        private var instance: MainActivity? = null

        @JvmStatic
        fun getInstance(): MainActivity? = instance

        @JvmStatic
        fun finishMainActivity() {
            instance?.finish()
        }
    }

    /**
     * Lazy because binding is usable only after creation; the order matches pages, so tab k
     * selects pages[k].
     */
    private val tabs by lazy {
        listOf(binding.tabHome, binding.tabChat, binding.tabContact, binding.tabCircle, binding.tabMy)
    }
    /**
     * Filled in onCreate before the first select, because select force-unwraps every entry.
     */
    private val pages = arrayOfNulls<Fragment>(5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreate (rotation) brings back the old pages, which would show under the new ones: they go.
        supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.forEach { remove(it) } }.commitNow()
        instance = this
        pages[0] = employeeHome()
        pages[1] = ChatFragment()
        pages[2] = ContactFragment()
        pages[3] = CircleFragment()
        pages[4] = MyFragment()
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { select(index) } }
        select(0)
        AppLink.checkLink(this)
        GDMapUtil.getInstance().initLocation(this) { if (it.errorCode == AMapLocation.LOCATION_SUCCESS) locate(it.latitude, it.longitude) }
        GDMapUtil.getInstance().startLocation()
    }

    /**
     * Each fix gets a fresh GeocodeSearch. The coordinates are stored even when the reverse lookup
     * fails, and the detail and area fields then keep their earlier values.
     */
    private fun locate(latitude: Double, longitude: Double) {
        val search = GeocodeSearch(this)
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
                val location = UserInfo.getInstance().location
                location.latitude = latitude.toString()
                location.longitude = longitude.toString()
                if (code == AMapException.CODE_AMAP_SUCCESS && result != null) result.regeocodeAddress.let {
                    location.detail = it.formatAddress
                    location.area1Name = it.province
                    // From a six-digit adCode such as 123456, the three levels become 120000,
                    // 123400 and 123456; each substring needs the code to have at least four
                    // characters.
                    location.area1Code = it.adCode.substring(0, 2) + "0000"
                    location.area2Name = it.city
                    location.area2Code = it.adCode.substring(0, 4) + "00"
                    location.area3Name = it.district
                    location.area3Code = it.adCode
                }
                UserInfo.setUserInfo()
                EventBus.getDefault().post(UserInfo.getInstance())
                // lifecycleScope cancels the upload if this activity is destroyed before it
                // completes.
                lifecycleScope.launch { CommonApiImpl.updateLocation(location) }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {}
        })
        search.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(latitude, longitude), 200f, GeocodeSearch.AMAP))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing only on a match keeps a newer instance's reference when an older activity is
        // destroyed after the newer one was created.
        if (instance == this) instance = null
        GDMapUtil.getInstance().destroyLocation()
    }

    /**
     * The Boss home's callback calls employeeHome again, so switching can repeat any number of
     * times, each time with a new fragment.
     */
    private fun employeeHome(): Fragment = EmployeeFragment { swapHome(BossFragment { swapHome(employeeHome()) }) }

    private fun swapHome(home: Fragment) {
        // The old home is removed at once, not hidden, so only one home fragment stays in the
        // container; select then adds the replacement.
        supportFragmentManager.beginTransaction().remove(pages[0]!!).commitNow()
        pages[0] = home
        select(0)
    }

    private fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        pages.forEachIndexed { i, page ->
            if (i == index && !page!!.isAdded) transaction.add(binding.mainContainer.id, page)
            // A page added in this same transaction is not yet isAdded, so it gets no show call;
            // the add alone makes it visible.
            if (page!!.isAdded) if (i == index) transaction.show(page) else transaction.hide(page)
        }
        transaction.commitNow()
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.theme else R.color.text_unselect))
        }
    }
}

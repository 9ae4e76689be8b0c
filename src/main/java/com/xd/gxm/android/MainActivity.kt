package com.xd.gxm.android

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityMainBinding
import com.xd.gxm.android.ui.chat.ChatFragment
import com.xd.gxm.android.ui.circle.CircleFragment
import com.xd.gxm.android.ui.contact.ContactFragment
import com.xd.gxm.android.ui.home.BossFragment
import com.xd.gxm.android.ui.home.EmployeeFragment
import com.xd.gxm.android.ui.my.MyFragment
import com.xd.gxm.android.utils.AppLink

/**
 * The main screen: the five tabs. Home holds EmployeeFragment or BossFragment; each one's switch
 * button swaps in the other.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    companion object {
        private var instance: MainActivity? = null

        @JvmStatic
        fun getInstance(): MainActivity? = instance

        @JvmStatic
        fun finishMainActivity() {
            instance?.finish()
        }
    }

    private val tabs by lazy {
        listOf(binding.tabHome, binding.tabChat, binding.tabContact, binding.tabCircle, binding.tabMy)
    }
    private val pages = arrayOfNulls<Fragment>(5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        pages[0] = employeeHome()
        pages[1] = ChatFragment()
        pages[2] = ContactFragment()
        pages[3] = CircleFragment()
        pages[4] = MyFragment()
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { select(index) } }
        select(0)
        AppLink.checkLink(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance == this) instance = null
    }

    private fun employeeHome(): Fragment = EmployeeFragment { swapHome(BossFragment { swapHome(employeeHome()) }) }

    private fun swapHome(home: Fragment) {
        supportFragmentManager.beginTransaction().remove(pages[0]!!).commitNow()
        pages[0] = home
        select(0)
    }

    private fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        pages.forEachIndexed { i, page ->
            if (i == index && !page!!.isAdded) transaction.add(binding.mainContainer.id, page)
            if (page!!.isAdded) if (i == index) transaction.show(page) else transaction.hide(page)
        }
        transaction.commitNow()
        tabs.forEachIndexed { i, tab ->
            (tab as TextView).setTextColor(ContextCompat.getColor(this, if (i == index) R.color.theme else R.color.text_unselect))
        }
    }
}

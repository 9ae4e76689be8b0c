/*
 * Robolectric tests for the app's start: the first-run guide and agreement, phone login with the
 * code Backend records, a start with a stored session, and a location fix on the home tab. Each
 * test starts from a freshly reset server, and windows are closed afterwards. The login test reads
 * the code the server issued through Backend.lastSmsCode. It uses that code to check both a
 * refused and an accepted login.
 */
package com.xd.gxm.android

import android.widget.TextView
import backend.Backend
import com.xd.gxm.android.AppTestSupport.click
import com.xd.gxm.android.AppTestSupport.idleUntil
import com.xd.gxm.android.AppTestSupport.launch
import com.xd.gxm.android.AppTestSupport.nextStarted
import com.xd.gxm.android.AppTestSupport.tap
import com.xd.gxm.android.AppTestSupport.texts
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.ui.home.EmployeeFragment
import com.xd.gxm.android.ui.login.LoginActivity
import com.xd.gxm.android.ui.login.LoginPhoneActivity
import com.xd.gxm.android.ui.my.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: first run, phone login against the stand-in server, and a start with a stored session. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = AppTestSupport.freshServer()

    @After
    fun closeWindows() = AppTestSupport.closeWindows()

    @Test
    fun firstRunShowsTheGuideAndAgreementThenTheLoginScreen() {
        // Setting firstLogin makes the splash show the agreement and the guide, not the login
        // route.
        UserInfo.getInstance().firstLogin = true
        val splash = launch(SplashActivity::class.java)
        assertTrue(texts().any { it.startsWith("请你务必审慎阅读") })
        click("同意")
        assertEquals(3, splash.binding.guidePager.adapter!!.itemCount)
        // Jumps to the last of the three pages without animation, so the enter button can show.
        splash.binding.guidePager.setCurrentItem(2, false)
        idleUntil { splash.binding.guideEnter.isShown }
        val turned = AppTestSupport.recreate(splash)
        // After the rebuild, the page index and the enter button must survive, and the agreement
        // must not come back.
        AppTestSupport.waitFor { turned.binding.guidePager.currentItem == 2 && turned.binding.guideEnter.isShown && "同意" !in texts() }
        tap(turned.binding.guideEnter)
        // Entering the app clears firstLogin, so the guide is not shown on later starts.
        assertFalse(UserInfo.getInstance().firstLogin)
        val login = nextStarted(turned)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // LoginActivity is expected to pass straight on to the phone login screen.
        assertEquals(LoginPhoneActivity::class.java.name, nextStarted(launch(LoginActivity::class.java)).component!!.className)
    }

    @Test
    fun phoneLoginWithTheServersCodeOpensTheMainScreen() {
        val screen = launch(LoginPhoneActivity::class.java)
        screen.binding.phoneNumber.setText(AppTestSupport.WORKER)
        tap(screen.binding.getCodeButton)
        idleUntil { Backend.lastSmsCode(AppTestSupport.WORKER) != null }
        val code = Backend.lastSmsCode(AppTestSupport.WORKER)
        // The button's countdown text shows that the request went out.
        idleUntil { screen.binding.getCodeButton.text.endsWith("秒后重新获取") }
        tap(screen.binding.getCodeButton) // the countdown sends no second code
        // Picks a code that is sure to be wrong: "000000", unless that is the real code, in which
        // case "111111".
        screen.binding.codeNumber.setText("000000".takeIf { it != code } ?: "111111")
        screen.binding.checkbox.isChecked = true
        tap(screen.binding.buttonLogin)
        // The wrong code must leave the screen open with some text still shown.
        idleUntil { texts().isNotEmpty() && !screen.isFinishing }
        // The code has not changed, so the tap during the countdown did not issue a new one.
        assertEquals(code, Backend.lastSmsCode(AppTestSupport.WORKER))
        screen.binding.codeNumber.setText(code)
        tap(screen.binding.buttonLogin)
        assertEquals(MainActivity::class.java.name, nextStarted(screen).component!!.className)

        val main = launch(MainActivity::class.java)
        // The home tab is expected to open first, with EmployeeFragment showing.
        assertTrue(main.supportFragmentManager.fragments.any { it is EmployeeFragment && it.isVisible })
        assertEquals(listOf("首页", "消息", "联系人", "圈子", "我的"),
            listOf(main.binding.tabHome, main.binding.tabChat, main.binding.tabContact, main.binding.tabCircle, main.binding.tabMy).map { (it as TextView).text.toString() })
        tap(main.binding.tabMy)
        assertTrue(main.supportFragmentManager.fragments.any { it is MyFragment && it.isVisible })
    }

    @Test
    fun storedSessionGoesStraightToTheMainScreen() {
        AppTestSupport.signIn(AppTestSupport.WORKER)
        val splash = launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun aLocationFixFillsTheUsersPlaceOnTheHomeTab() {
        AppTestSupport.signIn(AppTestSupport.WORKER)
        System.setProperty("gxm.location", "39.9087,116.3975")
        try {
            val main = launch(MainActivity::class.java)
            // Waits until the fix has filled the second-level area name and that name is shown on
            // screen.
            idleUntil { UserInfo.getInstance().location.area2Name.isNotEmpty() && texts().contains(UserInfo.getInstance().location.area2Name) }
            assertTrue(UserInfo.getInstance().location.detail.isNotEmpty())
            main.finish()
        } finally {
            // Cleared in finally, so no later test gets this fix.
            System.clearProperty("gxm.location")
        }
    }
}

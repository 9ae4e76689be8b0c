package com.xd.gxm.android

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import backend.Backend
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.manager.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * What the job tests share: a fresh stand-in server the app points at, a seed account signed in
 * the way the login screen does it, and waiting for the app's coroutines and server answers.
 * Seed phones: 13800000001 worker (5 猫豆), 13800000002 boss of company 1, 13800000003 worker (0 猫豆).
 */
object AppTestSupport {
    const val WORKER = "13800000001"
    const val BOSS = "13800000002"

    /** Starts a fresh server, points gxm.server at it, and forgets any earlier session and first-run state. */
    fun freshServer() {
        System.setProperty("gxm.server", "http://127.0.0.1:" + Backend.start(0))
        UserManager.authInfo = null
        // A fresh server numbers its groups from 1 again: forget the IM groups of earlier tests.
        (com.tencent.imsdk.v2.V2TIMManager::class.java.getDeclaredField("groups").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        UserInfo::class.java.getDeclaredField("mUserInfo").apply { isAccessible = true }.set(null, null)
        UserInfo.getInstance().firstLogin = false
        // PictureSelector ignores a tap within 600 ms of the last one (its clock restarts with each test).
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
    }

    /** Signs in with the code the server printed, stores the session and logs in to IM, as LoginPhoneActivity does. */
    fun signIn(phone: String) = runBlocking {
        AccountApiImpl.getSmsCode(phone, "clientLogin")
        UserManager.setAuthInfo(AccountApiImpl.loginByPhoneAndSmsCode(phone, Backend.lastSmsCode(phone)).data)
        UserManager.saveAuthInfo()
        val auth = UserManager.authInfo!!
        TUILogin.login(MainApplication.instance(), 0, auth.conversationId, auth.timSign, object : TUICallback {
            override fun onSuccess() {}
            override fun onError(errorCode: Int, errorMessage: String?) {}
        })
    }

    /**
     * Lets the answers still on their way land (for 200 ms) while the screens are there, then closes the windows the
     * test left open, so nothing of this test runs in the next test's setup.
     */
    fun closeWindows() {
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.forEach { windows.removeView(windows.getRootView(it), true) }
        controllers.clear()
    }

    /** Runs the main looper until [done] holds (server calls answer on other threads), at most 10 s. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Like [idleUntil], with the main clock running on (100 ms a turn) for screens that wait with delay() or post later. */
    fun waitFor(done: () -> Boolean) = try {
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
    } catch (e: AssertionError) {
        throw AssertionError("timed out; the screen shows " + texts())
    }

    private val controllers = HashMap<Activity, ActivityController<*>>()

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent.setClass(MainApplication.instance(), type)))
            .setup().also { controllers[it.get()] = it }.get()

    /** Turns the phone: the system saves [activity], destroys it and makes it again from what it saved. Gives the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T {
        val controller = controllers.remove(activity)!!.recreate()
        controllers[controller.get()] = controller
        return controller.get() as T
    }

    /** The next activity [from] started, waiting for it. */
    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        idleUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /** Visible texts of every window (activity, dialogs, popups). */
    fun texts(): List<String> {
        val windows = WindowManagerGlobal.getInstance()
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        windows.viewRootNames.forEach { walk(windows.getRootView(it)) }
        return out
    }

    /** The first visible view showing [text] in any window, the topmost window first. */
    fun find(text: String): View? {
        val windows = WindowManagerGlobal.getInstance()
        fun find(view: View): View? {
            if (view.visibility != View.VISIBLE) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return windows.viewRootNames.reversed().firstNotNullOfOrNull { find(windows.getRootView(it)) }
    }

    /** Clicks the first visible view showing [text] in any window. */
    fun click(text: String) {
        val view = find(text)
        assertTrue("no view shows $text", view != null)
        tap(view!!)
    }

    /** Lets the clock run a frame, so the screens lay out (the test clock runs no frames by itself). */
    fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Taps [view] as a finger would: its scrolling parents bring it on screen, then a touch goes down and up at the
     * centre of what shows of it. Fails when it shows nowhere in its window, or another view takes the touch there.
     */
    fun tap(view: View) {
        frame()
        // A header that scrolled away above a list comes back as the finger pulls the list down; one taller than the
        // screen goes up as the finger pushes it, till the view shows.
        generateSequence(view.parent) { it.parent }.filterIsInstance<AppBarLayout>().forEach { bar ->
            bar.setExpanded(true, false)
            frame()
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val below = at[1] + view.height - bar.rootView.height
            if (below > 0) ((bar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior).topAndBottomOffset = -below
        }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        frame()
        val shown = Rect()
        assertTrue("$view is not on screen", view.isShown && view.getGlobalVisibleRect(shown) && !shown.isEmpty)
        val x = shown.exactCenterX()
        val y = shown.exactCenterY()
        // The deepest view that takes a touch at (x, y), topmost first, as ViewGroup hands touches down.
        fun hit(v: View, x: Float, y: Float): View? {
            if (v.visibility != View.VISIBLE || x < 0 || y < 0 || x >= v.width || y >= v.height) return null
            if (v is ViewGroup) for (c in (0 until v.childCount).map(v::getChildAt).sortedBy { it.z }.reversed())
                hit(c, x + v.scrollX - c.left - c.translationX, y + v.scrollY - c.top - c.translationY)?.let { return it }
            return v.takeIf { it.isClickable || it.isLongClickable }
        }
        val taker = hit(view.rootView, x, y)
        fun View.within(other: View): Boolean = this === other || (parent as? View)?.within(other) == true
        assertTrue("$taker takes the touch meant for $view", taker != null && (view.within(taker) || taker.within(view) && !view.hasOnClickListeners()))
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/*
 * Routes incoming deep-link URIs and offline push intents to the right screen, using the shared
 * fields of this object as a hand-off between calls. openLink picks a target activity from the
 * first non-empty query parameter and launches it right away if MainActivity has an instance. If
 * MainActivity has no instance, it starts the splash screen instead and leaves the target in
 * openClass and openLinkId. handleOfflinePush likewise parks its intent in pushIntent. A later
 * checkLink call then consumes the pending link first, and only replays the stored push intent
 * when no link is pending.
 */
package com.xd.gxm.android.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
import android.net.Uri
import android.text.TextUtils
import com.xd.gxm.android.MainActivity
import com.xd.gxm.android.SplashActivity
import com.xd.gxm.android.push.OfflineMessageBean
import com.xd.gxm.android.push.OfflineMessageDispatcher
import com.xd.gxm.android.ui.common.WebViewActivity

object AppLink {

    /**
     * Only http(s) links whose host equals this value, compared ignoring case, open in
     * WebViewActivity when no id parameter matched.
     */
    private const val APP_HOST = "admin.app.example"

    /**
     * Pending target shared between openLink and checkLink; it is reset to empty after each
     * launch, and checkLink ignores a class with an empty id.
     */
    var openLinkId: String = ""
    var openClass: Class<*>? = null
    /**
     * Push intent parked while MainActivity has no instance; it is cleared only after it parses
     * into a bean.
     */
    var pushIntent: Intent? = null

    fun openLink(context: Context, uri: Uri) {
        // Cleared first so a target left over from an earlier link cannot be launched for this
        // one.
        openClass = null
        val host = uri.host
        val scheme = uri.scheme
        val query = uri.query
        // Any other scheme, or a null one, falls through with nothing opened and openClass left
        // null.
        when (scheme) {
            "gxm", "http", "https" -> {
                val postCode: String? = uri.getQueryParameter("postCode")
                val circleId: String? = uri.getQueryParameter("circleId")
                val accountId: String? = uri.getQueryParameter("accountId")
                val groupId: String? = uri.getQueryParameter("groupId")
                // First non-empty parameter wins, in the order postCode, circleId, accountId,
                // groupId; e.g. ?postCode=7&circleId=3 opens post detail with id "7".
                if (!TextUtils.isEmpty(postCode)) {
                    openClass = Class.forName("com.xd.gxm.android.ui.home.PostDetailFromCompanyActivity")
                    openLinkId = postCode!!
                } else if (!TextUtils.isEmpty(circleId)) {
                    openClass = Class.forName("com.xd.gxm.android.ui.circle.CircleInformationActivity")
                    openLinkId = circleId!!
                } else if (!TextUtils.isEmpty(accountId)) {
                    openClass = Class.forName("com.xd.gxm.android.ui.contact.FriendInformationActivity")
                    openLinkId = accountId!!
                } else if (!TextUtils.isEmpty(groupId)) {
                    openClass = Class.forName("com.xd.gxm.android.ui.chat.GroupJoinActivity")
                    openLinkId = groupId!!
                }

                // The target stays in openClass and openLinkId so checkLink can open it once the
                // app has started.
                if (MainActivity.getInstance() == null) {
                    startSplashActivity(context)
                } else {
                    if (openClass != null) {
                        val intent = Intent(context, openClass)
                        intent.putExtra("openLinkId", openLinkId)
                        intent.addFlags(FLAG_ACTIVITY_REORDER_TO_FRONT)
                        context.startActivity(intent)
                        // Cleared after launch so a later checkLink does not open the same screen
                        // again.
                        openClass = null
                        openLinkId = ""
                    } else if ((scheme == "https" || scheme == "http") && APP_HOST.equals(host, ignoreCase = true)) {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("URL", uri.toString())
                        intent.addFlags(FLAG_ACTIVITY_REORDER_TO_FRONT)
                        context.startActivity(intent)
                    } else {
                        startMainActivity(context)
                    }

                }
            }
        }
    }

    fun startMainActivity(context: Context) {
        val intent = android.content.Intent(context, com.xd.gxm.android.MainActivity::class.java)
        intent.addFlags(FLAG_ACTIVITY_REORDER_TO_FRONT)
        context.startActivity(intent)
    }

    fun startSplashActivity(context: Context) {
        val intent = android.content.Intent(context, SplashActivity::class.java)
        intent.addFlags(FLAG_ACTIVITY_REORDER_TO_FRONT)
        context.startActivity(intent)
    }

    /**
     * A pending link takes priority; the stored push intent is only tried when no link is pending.
     */
    fun checkLink(context: Context) {
        if (openClass != null && !TextUtils.isEmpty(openLinkId)) {
            val intent = Intent(context, openClass)
            intent.putExtra("openLinkId", openLinkId)
            intent.addFlags(FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
            openClass = null
            openLinkId = ""
        } else {
            if (pushIntent != null) {
                // pushIntent is not cleared here; if it still fails to parse, it stays set for the
                // next call.
                handleOfflinePush(context, pushIntent!!)
            }
        }
    }

    fun handleOfflinePush(context: Context, intent: android.content.Intent) {
        if (MainActivity.getInstance() == null) {
            startSplashActivity(context)
            // Parked after starting the splash screen, so checkLink can replay it.
            pushIntent = intent
            return
        }
        val bean: OfflineMessageBean? = OfflineMessageDispatcher.parseOfflineMessage(intent)
        if (bean != null) {
            pushIntent = null
            val manager: NotificationManager? =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Every notification the app has shown is removed once a push has been parsed.
            manager?.cancelAll()

            // Only action 1 is handled: it opens a chat with the sender, and a push with no sender
            // is dropped.
            when (bean.action) {
                1 -> {
                    if (TextUtils.isEmpty(bean.sender)) {
                        return
                    }
                    TUIUtils.startChat(bean.sender, bean.nickname, bean.chatType)
                }
            }
        }
    }
}

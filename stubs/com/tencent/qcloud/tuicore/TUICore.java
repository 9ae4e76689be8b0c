// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore), which is not served.
package com.tencent.qcloud.tuicore;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";

    /** TUIKit's chat routes open the app's chat screens. */
    static String activityClassName(String activityName) {
        switch (activityName) {
            case "TUIC2CChatActivity":
                return "com.xd.gxm.android.ui.chat.GXMC2CChatActivity";
            case "TUIGroupChatActivity":
                return "com.xd.gxm.android.ui.chat.GXMGroupChatActivity";
            default:
                return activityName;
        }
    }

    /** Starts the route's activity with the bundle as its extras (chatId, chatName, chatType, ...). */
    public static void startActivity(String activityName, Bundle param) {
        Intent intent = new Intent().setClassName(TUIConfig.getAppContext(), activityClassName(activityName));
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            TUIConfig.getAppContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no activity for " + activityName);
        }
    }

    /** "eventGroup"/"eventSubKeyGroupClearMessage" with "groupId" clears that group's history for the user. */
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        if ("eventGroup".equals(key) && "eventSubKeyGroupClearMessage".equals(subKey) && param != null) {
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(String.valueOf(param.get("groupId")), null);
        } else {
            Log.i(TAG, "no listener for " + key + "/" + subKey);
        }
    }
}

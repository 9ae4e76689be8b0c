/*
 * Classifies conversation user IDs by prefix, one for user chats and one for circle chats; a null
 * ID throws NullPointerException.
 */
package com.tencent.qcloud.tuicore.util;

public class GxmUtil {
    public final static String tim_userid_prefix_user = "gxm_wi_user_";
    public final static String tim_userid_prefix_circle = "gxm_wi_circle_";

    public static boolean isUserConversation(String userid) {
        return userid.startsWith(tim_userid_prefix_user);
    }

    public static boolean isCircleConversation(String userid) {
        return userid.startsWith(tim_userid_prefix_circle);
    }
}

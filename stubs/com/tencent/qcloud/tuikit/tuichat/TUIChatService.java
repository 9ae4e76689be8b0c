// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.message.*;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.*;

import java.util.HashMap;
import java.util.Map;

/**
 * The custom message table: a custom message's JSON "businessID" picks its bean, and the bean's
 * class picks its holder. "group_create" and unknown ids show as a tips line.
 */
public class TUIChatService {
    private static final Map<String, Class<? extends TUIMessageBean>> beans = new HashMap<>();
    private static final Map<Class<? extends TUIMessageBean>, Class<? extends MessageBaseHolder>> holders = new HashMap<>();

    static {
        // This stub fixes the app's own business ids and beans in a table at class load; the
        // library's TUIChatService does not list them.
        addCustomMessageType("apply_interview", ApplyInterviewMessageBean.class, ApplyInterviewMessageHolder.class);
        addCustomMessageType("accept_interview", AcceptInterviewMessageBean.class, AcceptInterviewMessageHolder.class);
        addCustomMessageType("apply_phone", ApplyPhoneMessageBean.class, ApplyPhoneMessageHolder.class);
        addCustomMessageType("accept_phone", AcceptPhoneMessageBean.class, AcceptPhoneMessageHolder.class);
        addCustomMessageType("apply_location", ApplyLocationMessageBean.class, ApplyLocationMessageHolder.class);
        addCustomMessageType("apply_resume_by_boss", ApplyResumeByBossMessageBean.class, ApplyResumeByBossMessageHolder.class);
        addCustomMessageType("apply_resume_by_person", ApplyResumeByPersonMessageBean.class, ApplyResumeByPersonMessageHolder.class);
        addCustomMessageType("accept_resume", AcceptResumeMessageBean.class, AcceptResumeMessageHolder.class);
        addCustomMessageType("czp_common", CZPCommonMessageBean.class, CZPCommonMessageHolder.class);
        addCustomMessageType("czp_person_card", CZPPersonMessageBean.class, CZPPersonMessageHolder.class);
        addCustomMessageType("czp_post_card", CZPPostMessageBean.class, CZPPostMessageHolder.class);
        addCustomMessageType("circle_post", CirclePostMessageBean.class, CirclePostMessageHolder.class);
        addCustomMessageType("gxm_notice", GXMNoticeMessageBean.class, GXMNoticeMessageHolder.class);
        holders.put(TextMessageBean.class, TextMessageHolder.class);
        holders.put(TipsMessageBean.class, TipsMessageHolder.class);
    }

    private static void addCustomMessageType(String businessID, Class<? extends TUIMessageBean> bean, Class<? extends MessageBaseHolder> holder) {
        beans.put(businessID, bean);
        holders.put(bean, holder);
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    /** null for "group_create" and ids no bean reads. */
    public static Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        return beans.get(businessID);
    }

    public static Class<? extends MessageBaseHolder> getMessageHolderClass(Class<? extends TUIMessageBean> beanClass) {
        return holders.get(beanClass);
    }
}

// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;

import java.nio.charset.StandardCharsets;

public class ChatMessageParser {
    private static final String TAG = "ChatMessageParser";

    /**
     * The bean for a message: text, or the bean TUIChatService names for the custom data's
     * businessID. When the app has stored the changed bean in cloudCustomData (same businessID),
     * the bean is read from there.
     */
    public static TUIMessageBean parseMessage(V2TIMMessage msg) {
        // Every element type other than custom becomes a TextMessageBean here, whereas TUIChat's
        // parser builds a bean for each element type, such as an ImageMessageBean for an image or
        // a SoundMessageBean for a voice message.
        if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            TUIMessageBean bean = new TextMessageBean();
            bean.setCommonAttribute(msg);
            bean.onProcessMessage(msg);
            return bean;
        }
        byte[] data = msg.getCustomElem().getData();
        String businessID = businessID(data);
        Class<? extends TUIMessageBean> beanClass = TUIChatService.getMessageBeanClass(businessID);
        if (beanClass != null) {
            String cloud = msg.getCloudCustomData();
            boolean fromCloud = cloud != null && !cloud.isEmpty()
                    && businessID.equals(businessID(cloud.getBytes(StandardCharsets.UTF_8)));
            try {
                TUIMessageBean bean = beanClass.newInstance();
                bean.setCommonAttribute(msg);
                if (fromCloud) {
                    msg.getCustomElem().setData(cloud.getBytes(StandardCharsets.UTF_8));
                }
                try {
                    bean.onProcessMessage(msg);
                } finally {
                    msg.getCustomElem().setData(data);
                }
                return bean;
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.e(TAG, "cannot read " + businessID + " message " + msg.getMsgID(), e);
            }
        }
        TUIMessageBean bean = new TipsMessageBean();
        bean.setCommonAttribute(msg);
        bean.onProcessMessage(msg);
        return bean;
    }

    private static String businessID(byte[] data) {
        try {
            JsonElement id = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject().get("businessID");
            return id == null || id.isJsonNull() ? null : id.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }
}

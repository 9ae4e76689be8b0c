// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

/** A centred line: the "group_create" notice (who invited whom), or a custom message no bean reads. */
public class TipsMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        text = "[自定义消息]";
        try {
            JsonObject json = JsonParser.parseString(new String(v2TIMMessage.getCustomElem().getData(), StandardCharsets.UTF_8)).getAsJsonObject();
            if ("group_create".equals(string(json, "businessID"))) {
                String content = string(json, "content");
                text = v2TIMMessage.getNickName() + (content == null ? " 创建了群聊" : content);
            }
        } catch (RuntimeException e) {
            // not JSON: stays a plain custom message
        }
    }

    private static String string(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

// Stand-in for Huawei HMS com.huawei.hms.framework.common.StringUtils (not served): replace, null-safe.
package com.huawei.hms.framework.common;

public class StringUtils {
    public static String replace(String text, String target, String replacement) {
        if (text == null || target == null || replacement == null) return text;
        return text.replace(target, replacement);
    }
}

// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore), which is not served.
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

public class ScreenUtil {
    public static float dip2px(float dpValue) {
        return dpValue * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getPxByDp(float dp) {
        return Math.round(dip2px(dp));
    }
}

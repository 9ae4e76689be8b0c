// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore), which is not served.
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/** An avatar: the first URL of the list, grey until it loads or when there is none. */
public class UserIconView extends AppCompatImageView {
    public UserIconView(Context context) {
        super(context);
    }

    public UserIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconUrls(List<Object> iconUrls) {
        Object url = iconUrls == null || iconUrls.isEmpty() ? null : iconUrls.get(0);
        Glide.with(this).load(url).placeholder(new ColorDrawable(0xFFBDBDBD)).into(this);
    }
}

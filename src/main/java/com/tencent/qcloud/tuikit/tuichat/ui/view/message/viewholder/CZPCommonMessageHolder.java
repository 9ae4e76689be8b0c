/*
 * Binds a plain text chat row from a CZPCommonMessageBean's content on top of the base message
 * holder's layout.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CZPCommonMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CZPCommonMessageHolder extends MessageBaseHolder {

    private TextView mCommonText;

    public CZPCommonMessageHolder(View itemView) {
        super(itemView);
        mCommonText = itemView.findViewById(R.id.common_text);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_czp_common_text;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // The base bind runs first and the text is set after it; a bean of another type fails on
        // the cast below.
        super.layoutViews(msg, position);
        CZPCommonMessageBean commonBean = (CZPCommonMessageBean) msg;
        mCommonText.setText(commonBean.content);
    }
}

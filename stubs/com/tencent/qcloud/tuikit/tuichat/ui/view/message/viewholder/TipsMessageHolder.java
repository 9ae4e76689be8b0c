// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/** A grey centred line, no sender. */
public class TipsMessageHolder extends MessageBaseHolder {
    private final TextView tipsText;

    public TipsMessageHolder(View itemView) {
        super(itemView);
        tipsText = new TextView(itemView.getContext());
        tipsText.setTextSize(12f);
        tipsText.setTextColor(0xFF888888);
        tipsText.setGravity(Gravity.CENTER);
        msgContentFrame.addView(tipsText);
        ((LinearLayout) itemView.findViewById(R.id.msg_row)).setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public int getVariableLayout() {
        // Returns 0 and adds the tip in code; TUIKit's holder inflates a tips layout here.
        return 0;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        tipsText.setText(msg.onGetDisplayString());
    }
}

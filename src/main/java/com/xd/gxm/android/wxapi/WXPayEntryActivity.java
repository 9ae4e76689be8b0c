/*
 * Receives the result of a WeChat payment. onCreate builds the OpenSDK api and hands it the
 * launching intent, and onNewIntent does the same for an intent that reaches a running instance;
 * either way the SDK calls back onReq or onResp. onResp posts a WeiXin event only for pay
 * responses and closes the screen for any response.
 */
package com.xd.gxm.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with the result of a payment (PayUtil.wechatPayClick); it posts
 * WeiXin(3, errCode, "") for DoPayDialog and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent being handled.
        setIntent(intent);
        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode is passed through unchanged; a payment has no sign-in code, so code is
            // empty.
            EventBus.getDefault().post(new WeiXin(3, baseResp.errCode, ""));
        }
        // Runs for every response type, not just payments, so the screen never stays open after a
        // response.
        finish();
    }
}

/*
 * Relays WeChat SDK callbacks: each incoming intent goes to the SDK, which calls onReq or onResp;
 * requests are forwarded to MainActivity as extras, and share or login results are posted on the
 * default EventBus, then the activity finishes.
 */
package com.xd.gxm.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xd.gxm.android.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created and registered before handleIntent, which dispatches through it.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxAPI.registerApp("YOUR_WX_APP_ID");
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the creating intent and this delivery
        // would be missed.
        setIntent(intent);
        wxAPI.handleIntent(getIntent(), this);
        Log.i("wxentry", "WXEntryActivity onNewIntent");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Bundle bundle = new Bundle();
        // Flattens the request so MainActivity reads it as extras.
        baseReq.toBundle(bundle);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            Log.i("wxentry", "微信分享操作.....");
            WeiXin res = new WeiXin(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, baseResp.errCode, "");
            EventBus.getDefault().post(res);
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            Log.i("wxentry", "微信登录操作.....");
            // This cast holds for a COMMAND_SENDAUTH response; its code reaches subscribers, while
            // share results carry an empty string.
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            WeiXin res = new WeiXin(ConstantsAPI.COMMAND_SENDAUTH, baseResp.errCode, resp.code);
            EventBus.getDefault().post(res);
        }
        // Other response types post nothing but still close the activity.
        finish();
    }

}

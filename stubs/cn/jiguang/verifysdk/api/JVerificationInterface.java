// Stand-in for JVerification (cn.jiguang.verifysdk, JiGuang's one-tap operator sign-in; not served). A
// sign-in service is not rebuilt: loginAuth always answers the failure code 6001 ("no login token"),
// so the app goes on to its SMS-code login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    public static final int CODE_LOGIN_FAILED = 6001;

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {}

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        loginAuth(context, listener);
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onResult(CODE_LOGIN_FAILED, "one-tap login is not available here", ""));
    }
}

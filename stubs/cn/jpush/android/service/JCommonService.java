// Stand-in for JPush's cn.jpush.android.service.JCommonService (not served): a plain Android service
// that does nothing; no push channel exists here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

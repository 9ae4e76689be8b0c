// Stand-in for AppUpdate's com.azhon.appupdate.manager.DownloadManager (not served). download() shows no
// dialog and installs nothing: it fetches the apk URL it was given into the app's cache folder on a
// background thread and reports the result in a toast (and the log).
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static DownloadManager instance;

    private final Context context;
    private String apkName = "update.apk";
    private String apkUrl = "";
    private String apkDescription = "";
    private int apkVersionCode;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager(context);
        return instance;
    }

    public DownloadManager setApkName(String apkName) { this.apkName = apkName; return this; }

    public DownloadManager setApkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }

    public DownloadManager setSmallIcon(int smallIcon) { this.smallIcon = smallIcon; return this; }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) { this.configuration = configuration; return this; }

    public DownloadManager setApkVersionCode(int apkVersionCode) { this.apkVersionCode = apkVersionCode; return this; }

    public DownloadManager setApkDescription(String apkDescription) { this.apkDescription = apkDescription; return this; }

    /** The file download() writes. */
    public File getApkFile() {
        return new File(context.getCacheDir(), apkName);
    }

    /**
     * Unlike AppUpdate's download(), which compares apkVersionCode with the installed version,
     * shows its update dialog and notification and can open the installer, this stub ignores the
     * version code, description, icon and configuration. It only saves the file and toasts the
     * outcome.
     */
    public void download() {
        final String url = apkUrl;
        final File target = getApkFile();
        new Thread(() -> {
            String message;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                } finally {
                    connection.disconnect();
                }
                message = "下载完成：" + target.getName();
            } catch (Exception e) {
                Log.e(TAG, "download " + url, e);
                message = "下载失败：" + e.getMessage();
            }
            Log.i(TAG, message);
            final String report = message;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, report, Toast.LENGTH_SHORT).show());
        }, "apk-download").start();
    }
}

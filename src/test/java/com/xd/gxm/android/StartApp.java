/*
 * Starts Backend on a free port, builds SplashActivity and dumps what is then on screen. The
 * looper is idled fifty times with short real sleeps between rounds, so work on other threads can
 * post back before anything is read. Then the visible texts of the activity's decor view and of
 * every other window root are printed. If native graphics can make a bitmap, all roots are also
 * drawn into one PNG. Backend is stopped last.
 */
package com.xd.gxm.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start (run with `mvn -B -o test -Dtest=StartApp`): starts the stand-in
 * server on a free port, points the app at it (gxm.server), launches SplashActivity, lets the main
 * looper settle, prints the visible texts of what shows and writes target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        int port = Backend.start(0);
        System.setProperty("gxm.server", "http://127.0.0.1:" + port);
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 50 rounds of 20 ms give background threads about a second of real time to post their
        // results.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = null;
        try {
            // Creating the bitmap can fail when native graphics are not available. The texts are
            // still printed and only the picture is skipped.
            bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (RuntimeException | LinkageError e) {
            System.out.println("== no screen picture (native graphics): " + e);
        }
        java.util.List<View> roots = new java.util.ArrayList<>();
        roots.add(screen);
        // Other windows have their own roots. The decor view is left out by identity, so it is not
        // printed or drawn twice.
        for (String name : windows.getViewRootNames()) {
            if (windows.getRootView(name) != screen) roots.add(windows.getRootView(name));
        }
        for (View root : roots) {
            print(root);
            if (bitmap != null) {
                int[] at = new int[2];
                // Each root is drawn at its own offset on the screen, so the windows land where
                // they show.
                root.getLocationOnScreen(at);
                Canvas canvas = new Canvas(bitmap);
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
            }
        }
        if (bitmap != null) {
            File out = new File("target/screens/start.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("== screen: " + out.getAbsolutePath());
        }
        Backend.stop();
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is skipped along with all its
     * children, and any TextView subclass with non-empty text is printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}

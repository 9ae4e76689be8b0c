// Stand-in for uCrop (com.yalantis.ucrop; the served 2.2.0 is built on the support library). It crops
// nothing: start() copies the source image to the destination and hands that back as the crop result,
// through the fragment's onActivityResult as uCrop's screen would.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;

public final class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /**
     * Both values are ignored, so the copied result keeps the source's proportions; real uCrop
     * passes the ratio to its crop screen as the shape of the cropping frame.
     */
    public UCrop withAspectRatio(float x, float y) {
        return this;
    }

    /**
     * The limits are ignored, so the result keeps the source's full size; real uCrop scales the
     * cropped image down to fit within them.
     */
    public UCrop withMaxResultSize(int width, int height) {
        return this;
    }

    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int result = Activity.RESULT_OK;
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(destination.getPath(), bounds);
            data.putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, bounds.outWidth)
                    .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, bounds.outHeight);
        } catch (Exception e) {
            data.putExtra(EXTRA_ERROR, e);
            result = RESULT_ERROR;
        }
        int code = result;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }
}

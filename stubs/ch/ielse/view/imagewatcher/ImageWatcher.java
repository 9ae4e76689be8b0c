// Stand-in for ImageWatcher (ch.ielse.view.imagewatcher, not served): a plain full-size viewer. show()
// displays the tapped picture of the list through the Loader; a tap moves to the next picture, a tap on
// the last one (or back) closes it.
package ch.ielse.view.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    public interface Loader {
        void load(Context context, String url, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final ImageView image;
    private Loader loader;
    private int errorImageRes;
    private List<String> urls = new ArrayList<>();
    private int index;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.BLACK);
        setVisibility(View.GONE);
        setOnClickListener(v -> {
            if (index + 1 < urls.size()) showAt(index + 1);
            else handleBackPressed();
        });
    }

    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int resId) {
        errorImageRes = resId;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    /** Shows urls at the position of the tapped view among imageGroupList (0 when it is not there). */
    public boolean show(ImageView tapped, SparseArray<ImageView> imageGroupList, List<String> urls) {
        if (urls == null || urls.isEmpty()) return false;
        this.urls = new ArrayList<>(urls);
        int at = imageGroupList == null ? -1 : imageGroupList.indexOfValue(tapped);
        showAt(at < 0 ? 0 : Math.min(imageGroupList.keyAt(at), urls.size() - 1));
        setVisibility(View.VISIBLE);
        bringToFront();
        return true;
    }

    private void showAt(int i) {
        index = i;
        image.setImageDrawable(null);
        if (loader == null) return;
        loader.load(getContext(), urls.get(i), new LoadCallback() {
            @Override
            public void onResourceReady(Drawable resource) {
                image.setImageDrawable(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                image.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (errorDrawable != null) image.setImageDrawable(errorDrawable);
                else if (errorImageRes != 0) image.setImageResource(errorImageRes);
            }
        });
    }

    /** Closes the viewer if it is open; true when it was. */
    public boolean handleBackPressed() {
        if (getVisibility() != View.VISIBLE) return false;
        setVisibility(View.GONE);
        image.setImageDrawable(null);
        return true;
    }
}

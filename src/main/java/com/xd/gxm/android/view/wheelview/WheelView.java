/*
 * A LinearLayout picker whose children are exactly visibleItems rows of rowHeight each, torn down
 * and rebuilt from the adapter each time the current item, the adapter or the row count changes;
 * without an adapter it has no rows. rebuild centres currentItem in the middle slot and fills
 * slots before the first or after the last item with empty views. dispatchDraw frames that middle
 * slot with two lines. All touches are taken from the rows and handled in onTouchEvent, which only
 * ever moves the current item through setCurrentItem.
 */
package com.xd.gxm.android.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.xd.gxm.android.view.wheelview.adapter.AbstractWheelTextAdapter1;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker: shows visibleItems rows of the adapter with the current item in the middle row.
 * Dragging moves the current item one row per row height; tapping a row makes it current.
 */
public class WheelView extends LinearLayout {

    /**
     * Each row's height in dp; both the layout and the touch math use the pixel value.
     */
    private static final int ROW_HEIGHT_DP = 40;

    private int visibleItems = 5;
    private int currentItem = 0;
    private AbstractWheelTextAdapter1 viewAdapter;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private final int rowHeight;
    private final int touchSlop;
    /**
     * Where the gesture started, used only for the touch-slop test.
     */
    private float downY;
    /**
     * Last point at which a whole-row step was taken; it moves in rowHeight units, not to each
     * event's y.
     */
    private float lastY;
    /**
     * Set once the finger has moved beyond touch slop; ACTION_UP treats the gesture as a tap only
     * while this is false.
     */
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        rowHeight = (int) (ROW_HEIGHT_DP * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    /**
     * With an even count the current item sits just below the middle: with 4 rows, first =
     * currentItem - 2, so it is the third row, and dispatchDraw's lines frame that same third row.
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public AbstractWheelTextAdapter1 getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(AbstractWheelTextAdapter1 viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Clamps the old index into the new adapter; with an empty adapter, min(currentItem, -1)
        // is -1 and max(0, -1) gives 0.
        currentItem = Math.max(0, Math.min(currentItem, itemsCount() - 1));
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to index (kept within the adapter's items) and tells the changing listeners. */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        // Without an adapter, or with one that has no items, the call changes nothing and tells no
        // one.
        if (count == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, count - 1));
        // Requests past either end clamp to the current index and end here, so a drag beyond the
        // last item neither rebuilds nor notifies.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Rows are rebuilt before the listeners run, so they already see the new rows and
        // getCurrentItem.
        rebuild();
        // Iterates over a copy, so a listener can register another listener during the callback
        // without breaking the loop.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void rebuild() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        // The adapter sizes each item's text by comparing its index with this value, so it has to
        // be set before any row is created.
        viewAdapter.setCurrentItem(currentItem);
        // Example: currentItem 0 and visibleItems 5 give first = -2, so slots -2 and -1 become
        // empty views and items 0 to 2 fill the rest.
        int first = currentItem - visibleItems / 2;
        for (int i = first; i < first + visibleItems; i++) {
            // A null cachedView makes the adapter inflate a fresh view for every slot on every
            // rebuild.
            View row = i >= 0 && i < itemsCount() ? viewAdapter.getItem(i, null, this) : new View(getContext());
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // lines above and below the middle (current) row
        int top = visibleItems / 2 * rowHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + rowHeight, getWidth(), top + rowHeight, linePaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true sends every touch to this view's onTouchEvent, so the rows themselves
        // never receive touches.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragged = false;
                // Stops scrolling parents from taking over the drag once it has started.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // This only decides whether ACTION_UP counts as a tap; the row steps below happen
                // even within the slop.
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                // dragging up shows later items
                while (lastY - event.getY() >= rowHeight) {
                    // The leftover stays in the gap between lastY and the finger; for example,
                    // with rowHeight 80, moving 170 up steps twice and carries 10 px to the next
                    // event.
                    lastY -= rowHeight;
                    setCurrentItem(currentItem + 1);
                }
                while (event.getY() - lastY >= rowHeight) {
                    lastY += rowHeight;
                    setCurrentItem(currentItem - 1);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // Example: y 250 with rowHeight 80 gives row 3; with 5 rows that is
                    // currentItem - 2 + 3, one past the current item. Taps on empty slots clamp in
                    // setCurrentItem.
                    int row = (int) (event.getY() / rowHeight);
                    setCurrentItem(currentItem - visibleItems / 2 + row);
                    // Lets click listeners and accessibility services see the tap.
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

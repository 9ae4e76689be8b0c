/*
 * Text view that draws its glyphs thicker. The two-argument constructor reads a stroke width from
 * the XML attribute, and each draw pass paints with fill-and-stroke at that width before normal
 * text rendering.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MediumTextView extends androidx.appcompat.widget.AppCompatTextView {

    private float strokeWidth = 0.0f;

    public MediumTextView(Context context) {
        super(context);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MediumTextView, 0, 0);
        try {
            // Defaults to 0. Views built without the attribute, or with the one-argument
            // constructor, draw with no added stroke.
            strokeWidth = obtainStyledAttributes.getFloat(R.styleable.MediumTextView_textBold, 0);
        } catch (Exception e) {
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = this.getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}

/*
 * Image view that lets its parent decide the width and then forces the height to match it.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view as tall as it is wide (thumbnails, colour swatches).
 */
public class SquareImageViewSea extends AppCompatImageView {

    public SquareImageViewSea(Context context) {
        this(context, null);
    }

    public SquareImageViewSea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures first, so the measured width reflects the width spec and the drawable.
        // The height spec is then ignored, e.g. a 120px-wide view becomes 120x120 even in a
        // 60px-tall slot.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}

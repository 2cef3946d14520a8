/*
 * Relative layout that measures its children with the width spec in both directions. It then takes
 * the smaller of the two spec sizes as both its width and its height.
 */
package com.jalrifen.formessenger.messages.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public final class SquareRelativeView extends RelativeLayout {
    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i);
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        // For specs of 400 wide and 300 high, the view measures 300 by 300.
        if (size > size2) {
            size = size2;
        }
        setMeasuredDimension(size, size);
    }

    public SquareRelativeView(Context context) {
        super(context);
    }

    public SquareRelativeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SquareRelativeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}

/*
 * RecyclerView whose onLayout override only delegates to the base class, so its layout and every
 * other behaviour are those of a plain RecyclerView.
 */
package com.jalrifen.formessenger.messages.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewChat extends RecyclerView {
    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
    }

    public RecyclerViewChat(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RecyclerViewChat(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}

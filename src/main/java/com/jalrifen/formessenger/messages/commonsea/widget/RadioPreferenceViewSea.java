/*
 * Inflates a radio-button preference row into itself and fills the title and summary from the XML
 * attributes once, at construction. getBinding gives callers the inflated views to change later.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalrifen.formessenger.messages.R;

import app.ui.attrs.AttrIds;
import app.ui.binding.RadioPreferenceViewBinding;

/**
 * Preference row with a radio button: a title and an optional summary (the title and summary
 * attributes, as in PreferenceViewSea).
 */
public class RadioPreferenceViewSea extends LinearLayoutCompat {

    public final RadioPreferenceViewBinding binding;

    public RadioPreferenceViewSea(Context context) {
        this(context, null);
    }

    public RadioPreferenceViewSea(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's children to this view and returns it,
        // so bind finds them here.
        binding = RadioPreferenceViewBinding.bind(View.inflate(context, R.layout.radio_preference_view, this));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Indexes as in PreferenceViewSea: 3 is the summary, 4 the title.
        TypedArray attr = context.obtainStyledAttributes(attrs, AttrIds.cardAttrs);
        binding.titleView.setText(attr.getString(4));
        String summary = attr.getString(3);
        binding.summaryView.setText(summary);
        // An empty summary counts as absent: summary="" hides the line rather than leaving a blank
        // gap.
        binding.summaryView.setVisibility(summary != null && !summary.isEmpty() ? View.VISIBLE : View.GONE);
        // Recycled only after both reads, since a recycled TypedArray may not be read.
        attr.recycle();
    }

    public final RadioPreferenceViewBinding getBinding() {
        return binding;
    }
}

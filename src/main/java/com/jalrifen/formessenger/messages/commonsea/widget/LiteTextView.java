/*
 * A text view styled through the app component's TextStyler, with an optional shortening of
 * comma-separated lists. setText stores each outside text as fullText. After each layout, collapse
 * measures fullText and then shorter versions with StaticLayout until one fits. The collapsing
 * flag keeps collapse's own setText from replacing fullText.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.theme.TextStyler;
import app.inject.AppComponent;

/**
 * Plain text view of the app: font, text colour and text size follow the user's settings through
 * TextStyler (the textColor and textSize slots of the view's XML attributes). With collapse on, a
 * comma-separated list of names that does not fit on its lines ends in "+N" for the names left out.
 */
public class LiteTextView extends AppCompatTextView {

    /**
     * Null in the layout editor, where no style is applied.
     */
    public TextStyler textHelper;

    /** Whether a list of names that overflows is shortened to the names that fit plus a count. */
    public boolean collapseEnabled;

    /** The text last set from outside, kept whole so that collapsing can start again from it. */
    private CharSequence fullText;

    /**
     * True only while collapse is setting its shortened text.
     */
    private boolean collapsing;

    public LiteTextView(Context context) {
        this(context, null);
    }

    public LiteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            textHelper = AppComponent.instance().textHelper();
            textHelper.applyTextStyle(this, attrs);
        }
    }

    public final void setCollapseEnabled(boolean collapseEnabled) {
        this.collapseEnabled = collapseEnabled;
        // requestLayout leads to onLayout, which is where collapsing happens.
        requestLayout();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The shortened text must not become fullText, or each pass would shorten the already
        // shortened list again.
        if (!collapsing) {
            fullText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (collapseEnabled && fullText != null) {
            collapse();
        }
    }

    /**
     * Drops names from the end, one at a time, until the rest and the "+N" count fit without an
     * ellipsis; a single name is left to the normal ellipsis.
     */
    private void collapse() {
        // Names are split only on a comma followed by a space.
        String[] names = fullText.toString().split(", ");
        // A single name, or a list that already fits, is left unchanged.
        if (names.length < 2 || !isEllipsized(fullText)) {
            return;
        }
        // Example: "a, b, c, d" that overflows tries "a, b, c +1", then "a, b +2", then "a +3".
        // The last one is used even if it still overflows.
        for (int shown = names.length - 1; shown >= 1; shown--) {
            StringBuilder text = new StringBuilder(names[0]);
            for (int i = 1; i < shown; i++) {
                text.append(", ").append(names[i]);
            }
            text.append(" +").append(names.length - shown);
            if (shown == 1 || !isEllipsized(text)) {
                collapsing = true;
                setText(text);
                collapsing = false;
                return;
            }
        }
    }

    private boolean isEllipsized(CharSequence text) {
        // Before layout the width is 0, so nothing counts as overflowing and no collapse happens.
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            return false;
        }
        // A maxLines from 1 up to just below MAX_VALUE is the limit; an unset or non-positive
        // value counts as one line.
        int lines = getMaxLines() > 0 && getMaxLines() < Integer.MAX_VALUE ? getMaxLines() : 1;
        // The layout is built at the text width with no line limit, so its line count is the
        // number of lines the text needs. Two needed lines against a limit of one counts as
        // overflowing.
        Layout layout = android.text.StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width).build();
        return layout.getLineCount() > lines;
    }
}

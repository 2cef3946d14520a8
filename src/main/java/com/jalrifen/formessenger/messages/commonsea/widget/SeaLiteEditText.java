/*
 * Plain AppCompat edit text whose font, colour and size TextStyler applies once, when it is built.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.theme.TextStyler;
import app.inject.AppComponent;

/**
 * Plain input field of the app (search boxes): font, text colour and text size follow the user's
 * settings through TextStyler.
 */
public class SeaLiteEditText extends AppCompatEditText {

    public TextStyler textHelper;

    public SeaLiteEditText(Context context) {
        this(context, null);
    }

    public SeaLiteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor's preview, leaving textHelper null there.
        if (!isInEditMode()) {
            textHelper = AppComponent.instance().textHelper();
            textHelper.applyTextStyle(this, attrs);
        }
    }
}

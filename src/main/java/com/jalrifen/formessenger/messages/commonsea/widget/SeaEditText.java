package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.emoji.widget.EmojiAppCompatEditText;

import app.theme.TextStyler;
import app.inject.AppComponent;

/**
 * Emoji-capable input field of the app (the message box): font, text colour and text size follow
 * the user's settings through TextStyler.
 */
public class SeaEditText extends EmojiAppCompatEditText {

    public TextStyler textHelper;

    public SeaEditText(Context context) {
        this(context, null);
    }

    public SeaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            textHelper = AppComponent.instance().textHelper();
            textHelper.applyTextStyle(this, attrs);
        }
    }
}

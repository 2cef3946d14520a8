/*
 * Emoji-aware edit text, styled from the user's text settings at construction, that can also
 * accept images committed by the keyboard. The supportsInputContent flag is read only when the
 * keyboard opens an input connection. When it is set, image types are advertised and the
 * connection is wrapped, and each accepted image is pushed to the inputContentSelected subject.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import io.reactivex.subjects.PublishSubject;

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
        // In the layout editor's preview the AppComponent lookup is skipped and textHelper stays
        // null.
        if (!isInEditMode()) {
            textHelper = AppComponent.instance().textHelper();
            textHelper.applyTextStyle(this, attrs);
        }
    }

    /** The images that the keyboard inserts (GIFs, stickers), once setSupportsInputContent(true) was called. */
    public final PublishSubject<InputContentInfoCompat> inputContentSelected = PublishSubject.create();

    private boolean supportsInputContent;

    /** Whether the field takes images from the keyboard; false by default. */
    public void setSupportsInputContent(boolean supportsInputContent) {
        // Read only in onCreateInputConnection, so a change applies from the next input connection
        // the keyboard opens.
        this.supportsInputContent = supportsInputContent;
    }

    public PublishSubject<InputContentInfoCompat> getInputContentSelected() {
        return inputContentSelected;
    }

    /**
     * Offers the keyboard image types when the field takes them; an inserted image is read with the
     * permission the keyboard grants, then handed on through inputContentSelected.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Without the flag, or when the base class offers no connection, the keyboard gets the
        // plain connection and no image types.
        if (!supportsInputContent || connection == null) {
            return connection;
        }
        EditorInfoCompat.setContentMimeTypes(outAttrs, new String[]{"image/gif", "image/png", "image/jpeg", "image/webp"});
        return InputConnectionCompat.createWrapper(connection, outAttrs, (inputContentInfo, flags, opts) -> {
            // When the keyboard grants read access, the content Uri must be unlocked with
            // requestPermission. If that throws, returning false tells the keyboard the image was
            // not taken, and nothing is emitted.
            if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    inputContentInfo.requestPermission();
                } catch (Exception e) {
                    return false;
                }
            }
            // A PublishSubject keeps no past items, so a subscriber that arrives after an insert
            // does not see it.
            inputContentSelected.onNext(inputContentInfo);
            // true reports the content as consumed.
            return true;
        });
    }
}

/*
 * Emoji-capable edit text that loads a Quicksand font from the XML textStyle, drops focus when the
 * back key is released, and lets the keyboard commit JPEG, PNG or GIF images. Each constructor
 * creates the inputContentSelected subject before anything can use it. onCreateInputConnection
 * advertises the image MIME types on the EditorInfo and attaches a commit listener that pushes
 * each accepted content info into that subject for whoever subscribes.
 */
package com.jalrifen.formessenger.messages.views;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.emoji.widget.EmojiAppCompatEditText;

import app.base.main.common.ui.fonts.FontCache;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class MessengerEditText extends EmojiAppCompatEditText {

    /**
     * A PublishSubject, so a subscriber sees only content committed after it subscribed; nothing
     * is replayed.
     */
    public final Subject<InputContentInfoCompat> inputContentSelected;

    public final Subject<InputContentInfoCompat> getInputContentSelected() {
        return this.inputContentSelected;
    }

    @Override
    public boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP. Focus is cleared on release, and
        // the event still goes to the base class, so it is not consumed here.
        if (keyEvent != null && keyEvent.getKeyCode() == 4) {
            if (keyEvent.getAction() == 1 && hasFocus()) {
                clearFocus();
            }
        }
        return super.onKeyPreIme(i, keyEvent);
    }

    public final void applyTypeface(Context context, AttributeSet attributes) {
        String fontName;
        FontCache.Loader loader;
        // Reads android:textStyle from the raw attributes, with 0 as the default. 0 (normal) gives
        // Medium, 1 (bold) gives Bold, 2 (italic) gives Regular, and any other value, such as 3
        // for bold|italic, falls back to Medium.
        int attributeIntValue = attributes.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", 0);
        if (attributeIntValue != 0) {
            if (attributeIntValue == 1) {
                loader = FontCache.LOADER;
                fontName = "Quicksand-Bold.ttf";
            } else if (attributeIntValue != 2) {
                loader = FontCache.LOADER;
                fontName = "Quicksand-Medium.ttf";
            } else {
                loader = FontCache.LOADER;
                fontName = "Quicksand-Regular.ttf";
            }
        } else {
            loader = FontCache.LOADER;
            fontName = "Quicksand-Medium.ttf";
        }
        setTypeface(loader.getTypeface(context, fontName));
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection wrapper = new InputConnectionWrapper(super.onCreateInputConnection(editorInfo), true) {

            // A single backward delete is sent as backspace key down/up events.
            @Override
            public boolean deleteSurroundingText(int i, int i2) {
                // Key code 67 is KEYCODE_DEL, sent with action 0 (down) and then 1 (up). Because
                // of the &&, the up event is skipped if the down fails, and true is returned only
                // if both are sent.
                return (i == 1 && i2 == 0) ? sendKeyEvent(new KeyEvent(0, 67)) && sendKeyEvent(new KeyEvent(1, 67)) : super.deleteSurroundingText(i, i2);
            }

            @Override
            public boolean sendKeyEvent(KeyEvent keyEvent) {
                if (keyEvent.getAction() == 0) {
                    keyEvent.getKeyCode();
                }
                return super.sendKeyEvent(keyEvent);
            }
        };
        // On API 25 and up the accepted types go in contentMimeTypes. Older versions get them in
        // extras under both the AndroidX key and the older support-library key, and the Bundle is
        // created if it is absent.
        String[] mimeTypes = {"image/jpeg", "image/jpg", "image/png", "image/gif"};
        if (Build.VERSION.SDK_INT >= 25) {
            editorInfo.contentMimeTypes = mimeTypes;
        } else {
            if (editorInfo.extras == null) {
                editorInfo.extras = new Bundle();
            }
            editorInfo.extras.putStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", mimeTypes);
            editorInfo.extras.putStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", mimeTypes);
        }
        InputConnectionCompat.OnCommitContentListener listener = new InputConnectionCompat.OnCommitContentListener() {

            @Override
            public final boolean onCommitContent(InputContentInfoCompat contentInfo, int i, Bundle bundle) {
                // Flag 1 grants read permission on the committed content URI.
                boolean grantRead = (i & 1) != 0;
                // The read permission is asked for only on API 25+ with the read flag set; a
                // failing permission request reports false to the keyboard and nothing is emitted.
                if (Build.VERSION.SDK_INT >= 25 && grantRead) {
                    try {
                        contentInfo.requestPermission();
                    } catch (Exception e) {
                        return false;
                    }
                }
                // Subscribers are handed the content before true reports it as accepted.
                MessengerEditText.this.getInputContentSelected().onNext(contentInfo);
                return true;
            }
        };
        // On API 25 and up the connection is always wrapped with the listener. Below that it is
        // wrapped only when a non-empty type list is found in extras.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 25) {
            wrapper = new t.h.m.y.b_2(wrapper, false, listener);
        } else {
            String[] contentMimeTypes;
            if (sdkInt >= 25) {
                contentMimeTypes = editorInfo.contentMimeTypes;
                if (contentMimeTypes == null) {
                    contentMimeTypes = t.h.m.y.a.a;
                }
            } else {
                Bundle bundle = editorInfo.extras;
                if (bundle != null) {
                    contentMimeTypes = bundle.getStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
                    if (contentMimeTypes == null) {
                        contentMimeTypes = editorInfo.extras.getStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
                    }
                    if (contentMimeTypes == null) {
                        contentMimeTypes = t.h.m.y.a.a;
                    }
                } else {
                    contentMimeTypes = t.h.m.y.a.a;
                }
            }
            // The lines above always store four types in extras on these versions, so this list
            // has length 4 here and the wrapper is applied.
            if (contentMimeTypes.length != 0) {
                wrapper = new t.h.m.y.c(wrapper, false, listener);
            }
        }
        return wrapper;
    }

    /**
     * The subject is created before applyTypeface. Font loading is skipped in the layout editor,
     * where isInEditMode is true.
     */
    public MessengerEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Subject<InputContentInfoCompat> subject = PublishSubject.create();
        this.inputContentSelected = subject;
        if (!isInEditMode()) {
            applyTypeface(context, attributeSet);
        }
    }

    public MessengerEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Subject<InputContentInfoCompat> subject = PublishSubject.create();
        this.inputContentSelected = subject;
        if (!isInEditMode()) {
            applyTypeface(context, attributeSet);
        }
    }
}

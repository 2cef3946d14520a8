/*
 * Sizes and shows an emoji panel from a stored keyboard height. The constructor reads that height
 * once, for the current orientation, and builds popupParams from it. resolveHeight turns any
 * height into the one the panel uses, and showPopup applies it, hides the keyboard and shows the
 * panel. keyboardOpen, popupHeight and showPending are public fields that other code sets and
 * reads: show waits while keyboardOpen is true, and hide cancels a waiting show.
 */
package com.jalrifen.formessenger.messages.featuresea.emojisea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import popup.EmojiPopupListener;

/**
 * The emoji panel that takes the soft keyboard's place under the message field. It remembers the
 * keyboard's height (per orientation, in the "emoji-preference-manager" preferences) so the panel
 * is as tall as the keyboard it replaces. While the keyboard is open a show waits (showPending)
 * until the real keyboard height is known; the insets handling then calls showPopup.
 */
public class HVEmojiPopupViewSea extends FrameLayout {
    /** Height of the panel while no keyboard height is known, in dp. */
    private static final int DEFAULT_HEIGHT_DP = 260;
    /** Lowest height the panel takes, in dp. */
    private static final int MIN_HEIGHT_DP = 150;

    public final Context context;
    /** The layout params the panel is shown with; their height follows popupHeight. */
    public final FrameLayout.LayoutParams popupParams;
    /** The message field the panel types into; the keyboard is hidden from and shown for it. */
    public View inputView;
    /** The view the keyboard is hidden from when the panel replaces it. */
    public View anchorView;
    public EmojiPopupListener listener;
    public boolean keyboardOpen;
    public int keyboardHeight;
    public int popupHeight;
    /** A show was asked for while the keyboard was open; it runs once the keyboard height is known. */
    public boolean showPending;
    /** Whether the panel was showing when the keyboard last closed. */
    public boolean wasShowing;

    public HVEmojiPopupViewSea(Context context) {
        this(context, null);
    }

    public HVEmojiPopupViewSea(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Orientation 2 is landscape, so each orientation keeps its own key, such as
        // keyboard_height_portrait.
        String key = "keyboard_height_" + (context.getResources().getConfiguration().orientation == 2 ? "landscape" : "portrait");
        // Mode 0 is private. With nothing stored, the height is 0, which resolveHeight turns into
        // the default.
        this.keyboardHeight = context.getSharedPreferences("emoji-preference-manager", 0).getInt(key, 0);
        this.popupHeight = keyboardHeight;
        this.popupParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, resolveHeight(popupHeight));
        setVisibility(View.GONE);
    }

    /** The height the panel takes for the given keyboard height: the default while none is known, never below the minimum. */
    public int resolveHeight(int height) {
        float density = getResources().getDisplayMetrics().density;
        // At density 2.0: 0 gives the 520 px default, 200 is raised to the 300 px minimum, and 800
        // stays 800.
        if (height <= 0) {
            return Math.round(DEFAULT_HEIGHT_DP * density);
        }
        return Math.max(height, Math.round(MIN_HEIGHT_DP * density));
    }

    /** Shows the panel: at once when the keyboard is closed, else once the keyboard height is known. */
    public void show() {
        if (keyboardOpen) {
            // Only the flag is set here; showing the panel later is left to whoever reads it.
            showPending = true;
            return;
        }
        showPopup();
    }

    /** Shows the panel at its resolved height, hiding the keyboard from the anchor view. */
    public void showPopup() {
        // The height is worked out again on each show, so a popupHeight changed from outside takes
        // effect here.
        popupParams.height = resolveHeight(popupHeight);
        setLayoutParams(popupParams);
        // The keyboard is hidden from anchorView, or from inputView when no anchor is set; with
        // neither, the keyboard is left alone.
        View anchor = anchorView != null ? anchorView : inputView;
        if (anchor != null) {
            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(anchor.getWindowToken(), 0);
        }
        setVisibility(View.VISIBLE);
    }

    /** Hides the panel. */
    public void hide() {
        // Clearing the flag cancels a show that was still waiting for the keyboard height.
        showPending = false;
        setVisibility(View.GONE);
    }
}

/*
 * A frame that holds one emoji view and serves as its panel. setEmojiView puts the view inside,
 * show sizes it and makes the frame visible, and dismiss hides it; each change of visibility is
 * reported to the listener. The frame's visibility is the panel's only shown state, and isShowing,
 * show and dismiss all read it. show does nothing until a view has been set; setPopupView only
 * records the second panel for its callers.
 */
package com.jalrifen.formessenger.messages.featuresea.emojisea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Holder of the emoji panel of the conversation screen: it lays the emoji view given to
 * setEmojiView out inside itself, in the screen's layout above the message bar, and tells its
 * listener when the panel shows or goes away. It starts hidden.
 */
public class HVEmojiPopupLayoutSea extends FrameLayout {
    /** Height of the panel while no keyboard height is known, in dp. */
    private static final int DEFAULT_HEIGHT_DP = 260;

    /** Told true when the panel shows and false when it is hidden. */
    public interface PopupListener {
        void onPopupChanged(boolean showing);
    }

    /**
     * The in-layout emoji panel (with its keyboard-height handling), when one is given with
     * setPopupView; null while the panel is the emoji view alone.
     */
    public HVEmojiPopupViewSea popupView;
    /** The same panel, under the name the conversation screen's emoji toggle reads. */
    public HVEmojiPopupViewSea emojiPopupView;

    private View emojiView;
    private PopupListener popupListener;

    public HVEmojiPopupLayoutSea(Context context) {
        this(context, null);
    }

    public HVEmojiPopupLayoutSea(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starting hidden means the first show does the sizing and tells the listener.
        setVisibility(View.GONE);
    }

    /** Sets the view that the panel shows; a null view leaves the panel empty. */
    public void setEmojiView(View view) {
        // The earlier view is dropped first, so the frame never holds more than one child.
        removeAllViews();
        emojiView = view;
        // A view can have only one parent, so it is taken out of its old one before addView.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Sets the in-layout emoji panel (popupView and emojiPopupView). */
    public void setPopupView(HVEmojiPopupViewSea view) {
        popupView = view;
        emojiPopupView = view;
    }

    public void setPopupListener(PopupListener listener) {
        popupListener = listener;
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the emoji view, as high as the keyboard when one is open (at most half the window), and
     * tells the listener.
     */
    public void show() {
        // Without a view there is nothing to size, and a second show would tell the listener
        // twice.
        if (emojiView == null || isShowing()) return;
        int height = Math.round(DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        if (insets != null) {
            // The keyboard's bottom inset includes the navigation bar under it, so the bar is
            // subtracted: an inset of 900 px over a 120 px bar gives 780 px.
            int imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    - insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            // 0 or less means no keyboard is open, so the default height stays.
            if (imeHeight > 0) height = imeHeight;
        }
        // In a small window (the quick reply's) the panel leaves half of it to the rest of the screen.
        if (getRootView().getHeight() > 0) height = Math.min(height, getRootView().getHeight() / 2);
        // The emoji view has layout params here because setEmojiView added it with its own.
        emojiView.getLayoutParams().height = height;
        emojiView.requestLayout();
        setVisibility(View.VISIBLE);
        if (popupListener != null) popupListener.onPopupChanged(true);
    }

    /** Hides the panel and tells the listener. */
    public void dismiss() {
        // Hiding a panel that is already hidden does not tell the listener.
        if (!isShowing()) return;
        setVisibility(View.GONE);
        if (popupListener != null) popupListener.onPopupChanged(false);
    }

    /** The same as dismiss, under the name the quick-reply screen uses. */
    public void hidePopup() {
        dismiss();
    }
}

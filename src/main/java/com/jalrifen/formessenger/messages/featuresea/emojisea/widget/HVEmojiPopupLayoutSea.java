package com.jalrifen.formessenger.messages.featuresea.emojisea.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Holder of the emoji panel of the conversation screen: it shows the emoji view given to
 * setEmojiView in a PopupWindow over the keyboard area at the bottom of the window, and tells its
 * listener when the popup shows or goes away.
 */
public class HVEmojiPopupLayoutSea extends FrameLayout {
    /** Height of the popup while no keyboard height is known, in dp. */
    private static final int DEFAULT_HEIGHT_DP = 260;

    /** Told true when the popup shows and false when it is dismissed. */
    public interface PopupListener {
        void onPopupChanged(boolean showing);
    }

    /**
     * The in-layout emoji panel (with its keyboard-height handling), when one is given with
     * setPopupView; null while the panel is shown in the popup window only.
     */
    public HVEmojiPopupViewSea popupView;
    /** The same panel, under the name the conversation screen's emoji toggle reads. */
    public HVEmojiPopupViewSea emojiPopupView;

    private final PopupWindow popupWindow;
    private View emojiView;
    private PopupListener popupListener;

    public HVEmojiPopupLayoutSea(Context context) {
        this(context, null);
    }

    public HVEmojiPopupLayoutSea(Context context, AttributeSet attrs) {
        super(context, attrs);
        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOnDismissListener(() -> {
            if (popupListener != null) popupListener.onPopupChanged(false);
        });
    }

    /** Sets the view that the popup shows; a null view leaves the popup empty. */
    public void setEmojiView(View view) {
        emojiView = view;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        popupWindow.setContentView(view);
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
        return popupWindow.isShowing();
    }

    /**
     * Shows the emoji view over the keyboard area, as high as the keyboard when one is open, and
     * tells the listener.
     */
    public void show() {
        if (emojiView == null || popupWindow.isShowing() || getWindowToken() == null) return;
        int height = Math.round(DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        if (insets != null) {
            int imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    - insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            if (imeHeight > 0) height = imeHeight;
        }
        popupWindow.setHeight(height);
        popupWindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
        if (popupListener != null) popupListener.onPopupChanged(true);
    }

    /** Closes the popup; the listener hears of it through the popup's dismiss listener. */
    public void dismiss() {
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }

    /** The same as dismiss, under the name the quick-reply screen uses. */
    public void hidePopup() {
        dismiss();
    }

    @Override
    protected void onDetachedFromWindow() {
        dismiss();
        super.onDetachedFromWindow();
    }
}

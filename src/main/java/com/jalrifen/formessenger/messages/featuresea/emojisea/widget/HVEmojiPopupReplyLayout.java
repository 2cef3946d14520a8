/*
 * Records each view passed to setEmojiView before the parent class adds it, so getPopupHeight can
 * report that view's laid-out height.
 */
package com.jalrifen.formessenger.messages.featuresea.emojisea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The emoji panel of the quick-reply screen: the same popup holder as the conversation screen's,
 * which also tells the height of the emoji view it shows.
 */
public class HVEmojiPopupReplyLayout extends HVEmojiPopupLayoutSea {
    private View shownView;

    public HVEmojiPopupReplyLayout(Context context) {
        super(context);
    }

    public HVEmojiPopupReplyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEmojiView(View view) {
        // A null view is recorded too, which makes getPopupHeight return 0.
        shownView = view;
        super.setEmojiView(view);
    }

    /** The height of the emoji view in the popup, in pixels; 0 while none is set or laid out. */
    public int getPopupHeight() {
        return shownView == null ? 0 : shownView.getHeight();
    }
}

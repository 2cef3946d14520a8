/*
 * Stand-in for androidx.emoji's EmojiAppCompatTextView (the old androidx.emoji library, which the
 * registry does not serve). AppCompatTextView of appcompat 1.6 already runs its text through
 * emoji2's EmojiCompat when that is set up, so this class only keeps the old name.
 */
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unlike the androidx.emoji class, it sets up no EmojiTextViewHelper of its own.
 */
public class EmojiAppCompatTextView extends AppCompatTextView {

    public EmojiAppCompatTextView(Context context) {
        super(context);
    }

    public EmojiAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiAppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

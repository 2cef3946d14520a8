/*
 * Stand-in for androidx.emoji's EmojiAppCompatEditText (the old androidx.emoji library, which the
 * registry does not serve). AppCompatEditText of appcompat 1.6 already runs its input through
 * emoji2's EmojiCompat when that is set up, so this class only keeps the old name.
 */
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Unlike the androidx.emoji class, no EmojiEditTextHelper and no setMaxEmojiCount.
 */
public class EmojiAppCompatEditText extends AppCompatEditText {

    public EmojiAppCompatEditText(Context context) {
        super(context);
    }

    public EmojiAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiAppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package app.emoji;

import android.content.Context;
import android.content.SharedPreferences;

import compose.ComposeTextEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remembers which variant (e.g. skin tone) the user last picked of each emoji, so the keyboard can
 * offer it first: stored per base emoji in the "variant-emoji-manager" preferences.
 */
public final class VariantEmojiManager {
    public final SharedPreferences preferences;

    public VariantEmojiManager(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences("variant-emoji-manager", 0);
    }

    /** Stores emoji as the variant picked of its base emoji; picking the base emoji itself forgets the variant. */
    public final void addVariant(ComposeTextEvent emoji) {
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        ComposeTextEvent base = emoji.getBase();
        if (base == emoji) {
            preferences.edit().remove(base.text).apply();
        } else {
            preferences.edit().putString(base.text, emoji.text).apply();
        }
    }

    /** The variant last picked of base, or null when none was. */
    public final String getVariant(ComposeTextEvent base) {
        return preferences.getString(base.text, null);
    }
}

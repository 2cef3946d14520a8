/*
 * Forwarding entry points. One method creates and remembers an interaction source. The others pass
 * hash and toString steps to app.common.ComposerUtils and DataClassHelpers unchanged and return
 * their results.
 */
package util;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

/**
 * Small steps that the minifier lifted out of the app's code and that the callers name here: the
 * first-composition body of `remember { MutableInteractionSource() }`, and the steps of the data
 * classes' hashCode and toString (the same steps as app.common.ComposerUtils and DataClassHelpers).
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** Creates the interaction source of a clickable and stores it in the composer's slot. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        // Meant for the first composition only. Each call makes a new source and overwrites the
        // slot, so a second call would drop the source that earlier interactions went to.
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** (hash + the long's hash) * multiplier. */
    public static int combineLong(int hash, int multiplier, long value) {
        return app.common.ComposerUtils.hashLong(hash, multiplier, value);
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return DataClassHelpers.hashBoolean(hash, multiplier, value);
    }

    /** (hash + the int's hash) * multiplier. */
    public static int combineInt(int value, int hash, int multiplier) {
        // Takes its arguments in the order hashInt does, which is not the order of the other
        // combine methods, so callers must pass them that way.
        return app.common.ComposerUtils.hashInt(value, hash, multiplier);
    }

    /** (hash + the object's hash, 0 for null) * multiplier. */
    public static int combineObject(int hash, int multiplier, Object value) {
        return app.common.ComposerUtils.hashObject(hash, multiplier, value);
    }

    /** Appends the last field and the closing character, and gives the text. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        // Changes the builder passed in, so the caller's own builder also ends with the int and
        // the closing character.
        return DataClassHelpers.appendIntAndClose(builder, value, close);
    }
}

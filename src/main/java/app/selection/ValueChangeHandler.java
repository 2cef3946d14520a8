/*
 * Single-argument callback that, by kind, reads or writes one MutableState. It either applies a
 * stored function to a value, accepts text edits under length or digit limits, stores a
 * DensityScope, or copies a non-blank string into a semantics value.
 */
package app.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import geometry.Offset;
import layout.DensityScope;
import kotlin.jvm.internal.PropertyReference;
import androidx.compose.runtime.MutableState;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;
import kotlin.text.StringsKt;
import textinput.TextValue;

public final class ValueChangeHandler implements Function1 {
    public final int kind;
    public final MutableState state;

    public ValueChangeHandler(MutableState composerStateHolder, int i) {
        this.kind = i;
        this.state = composerStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState composerStateHolder = this.state;
        switch (this.kind) {
            case 0:
                // The stored value is a function. The float result is returned boxed instead of
                // Unit.
                return ((Number) ((Function1) composerStateHolder.getValue()).invoke(((Float) obj).floatValue())).floatValue();
            case 1:
                TextValue newValue = (TextValue) obj;
                // Text longer than 64 characters is dropped and the state keeps its old value.
                // Exactly 64 is accepted.
                if (newValue.text.content.length() > 64) {
                    return unit;
                }
                composerStateHolder.setValue(newValue);
                return unit;
            case 2:
                Offset offset = (Offset) obj;
                ((Function1) composerStateHolder.getValue()).invoke(offset);
                return unit;
            // Kinds 3, 4 and 5, like the default, store the DensityScope as is.
            case 3:
                composerStateHolder.setValue((DensityScope) obj);
                return unit;
            case 4:
                composerStateHolder.setValue((DensityScope) obj);
                return unit;
            case 5:
                composerStateHolder.setValue((DensityScope) obj);
                return unit;
            case 6:
                TextValue digitsValue = (TextValue) obj;
                String str = digitsValue.text.content;
                int length = str.length();
                // Accepts at most 3 characters, all digits. For example, "042" and the empty
                // string are stored, while "12a" and "1234" are ignored.
                if (length <= 3) {
                    int i = 0;
                    while (i < length) {
                        if (!Character.isDigit(str.charAt(i))) {
                            return unit;
                        }
                        i++;
                    }
                    composerStateHolder.setValue(digitsValue);
                }
                return unit;
            case 7:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                // A blank or empty string sets no semantics value, so the receiver keeps whatever
                // it had.
                if (!StringsKt.isBlank((CharSequence) composerStateHolder.getValue())) {
                    String str2 = (String) composerStateHolder.getValue();
                    PropertyReference[] properties = SemanticsProperties.delegatedProperties;
                    receiver.set(SemanticsKeys.valueKey, str2);
                }
                return unit;
            default:
                composerStateHolder.setValue((DensityScope) obj);
                return unit;
        }
    }
}

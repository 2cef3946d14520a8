/*
 * Function1 that turns a FontSettingsState into a copy that carries the name at position id in
 * presenter.fontNames, passing id along to copy as well. FontSettingsEvents builds it for its kind
 * 0 and default branches and pushes it onto the presenter's eventSubject. The kind 0 and default
 * branches build the same copy from the same inputs.
 */
package app.fontsettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class FontSettingsStateUpdate implements Function1 {
    public final int kind;
    public final ThemeColors presenter;
    public final Integer id;

    public FontSettingsStateUpdate(ThemeColors presenter, Integer id, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        // Both kinds copy the state with the name at the selected index; mask 126 keeps the other fields
        switch (kind) {
            case 0:
                FontSettingsState fontSettingsState = (FontSettingsState) arg;
                String[] stringArray = presenter.fontNames;
                Integer index = id;
                // A null id throws here, and an id outside fontNames throws
                // ArrayIndexOutOfBoundsException; for example, id 2 takes fontNames[2] and passes
                // 2 to copy.
                Intrinsics.checkNotNull(index);
                String str = stringArray[index];
                return FontSettingsState.copy(fontSettingsState, str, 0, null, false, false, 0, index, 126);

            default:
                FontSettingsState fontSettingsState2 = (FontSettingsState) arg;
                ThemeColors presenter2 = presenter;
                Integer index2 = id;
                Intrinsics.checkNotNull(index2);
                String[] stringArray2 = presenter2.fontNames;
                String str2 = stringArray2[index2.intValue()];
                return FontSettingsState.copy(fontSettingsState2, str2, 0, null, false, false, 0, index2, 126);
        }
    }
}

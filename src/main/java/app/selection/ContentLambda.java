/*
 * Composable content callback that, for kind 2, places an Android view stretched to the full width
 * and caches its view factory and its update callback in the composer's remembered slots, so each
 * one is rebuilt only when its inputs change. The kind picks the branch and the three object
 * fields hold that branch's captured inputs. Any other kind throws.
 */
package app.selection;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the flags go to shouldExecute. When it returns false, the
                // whole group is skipped instead of being recomposed.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    app.theme.ThemeColors themeVar = (app.theme.ThemeColors) this.first;
                    boolean themeChanged = composer.changedInstance(themeVar);
                    Function0 function0 = (Function0) this.second;
                    boolean firstChanged = themeChanged | composer.changed(function0);
                    Function0 function02 = (Function0) this.third;
                    boolean anyChanged = firstChanged | composer.changed(function02);
                    Object remembered = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The factory is rebuilt when the theme instance or either callback changed,
                    // or on first composition while the slot still holds the empty marker.
                    // Otherwise the cached instance is reused.
                    if (anyChanged || remembered == emptyMarker) {
                        remembered = new ActionHandler(themeVar, function0, function02, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 factory = (Function1) remembered;
                    // The update callback depends only on the theme, so a second remembered slot
                    // is checked against the theme alone. Slots are read in order, so these two
                    // remember blocks must keep their sequence.
                    boolean themeChangedAgain = composer.changedInstance(themeVar);
                    Object rememberedUpdate = composer.rememberedValue();
                    if (themeChangedAgain || rememberedUpdate == emptyMarker) {
                        rememberedUpdate = new app.factory.ViewStyler(3, themeVar);
                        composer.updateRememberedValue(rememberedUpdate);
                    }
                    // Hands the cached factory, the full-width modifier and the cached update
                    // callback to AndroidView.
                    AndroidView_androidKt.AndroidView(factory, fillModifier, (Function1) rememberedUpdate, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind + " is not used by the app");
        }
    }

    /**
     * The kind comes last in the argument list, although it is the first field.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}

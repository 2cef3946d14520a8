/*
 * Adapts a Kotlin one-argument function to RxJava's Function and Consumer, with the kind fixed at
 * construction choosing both the target's concrete type and whether its result is returned. apply
 * serves the mapping kinds: some return Unit after the call, and others cast the call's result to
 * EmojiEntity, InputStream, Integer or String. accept serves the side-effect kinds and drops the
 * result. MyThemeViewModel subscribes to its billing streams through kinds 4 and 7, each wrapping
 * a MyThemeDataSource.
 */
package app.mytheme;

import torbezo.TorbeZoUpdater;
import app.entity.EmojiEntity;
import recipients.ValueFilter;
import app.state.CallbackFunction;
import app.evberen.EvbeRenEmitter;
import app.themestore.ThemeStoreEmitter;
import app.ui.holder.BindingAction;

import com.jalrifen.formessenger.messages.featuresea.storesea.stickersea.EvbeRenActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.themesea.ThemeStoreActivitySea;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RxCallbackAdapter implements Function, Consumer {
    /**
     * The target is cast to the type its kind expects on each call, so pairing a kind with another
     * target type throws ClassCastException.
     */
    public final Function1 target;

    public final int kind;

    public RxCallbackAdapter(Function1 function1, int i) {
        this.kind = i;
        this.target = function1;
    }

    @Override
    public Object apply(Object p0) {
        Function1 function = this.target;
        switch (this.kind) {
            case 0:
                // apply rejects a null item before calling the target; accept does not check.
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((MyThemeCallbacks) function).invoke(p0);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((MyThemeDataSource) function).invoke(p0);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((MyThemeDataSource) function).invoke(p0);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((MyThemeDataSource) function).invoke(p0);
                return Unit.INSTANCE;
            // Kinds 4 and 7 have no case here. They belong to accept, and if one reaches apply it
            // falls to default and its ValueFilter cast.
            case 5:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((MyThemeDataSource) function).invoke(p0);
                return Unit.INSTANCE;
            case 6: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                // MyThemeCallbacks kind 2 returns its input, so the incoming EmojiEntity goes back
                // out after item animations are turned off.
                Object result = ((MyThemeCallbacks) function).invoke(p0);
                return (EmojiEntity) result;
            }
            case 8:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((MyThemeDataSource) function).invoke(p0);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((MyThemeDataSource) function).invoke(p0);
                return Unit.INSTANCE;
            case 15: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                // The cast checks the result's runtime type, and a result of another type throws
                // ClassCastException.
                Object result = ((CallbackFunction) function).invoke(p0);
                return (InputStream) result;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Object result = ((ValueFilter) function).invoke(p0);
                return (Integer) result;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Object result = ((ValueFilter) function).invoke(p0);
                return (String) result;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Object result = ((TorbeZoUpdater) function).invoke(p0);
                return (Integer) result;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Object result = ((CallbackFunction) function).invoke(p0);
                return (InputStream) result;
            }
            // Any kind not listed above, including the accept-only kinds, ends here.
            default: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Object result = ((ValueFilter) function).invoke(p0);
                return (String) result;
            }
        }
    }

    @Override
    public void accept(Object p0) {
        Function1 function = this.target;
        switch (this.kind) {
            // In MyThemeViewModel, kind 4 wraps MyThemeDataSource kind 0 (subscription flag) and
            // kind 7 wraps kind 5 (in-app flag).
            case 4:
                ((MyThemeDataSource) function).invoke(p0);
                return;
            case 7:
                ((MyThemeDataSource) function).invoke(p0);
                return;
            case 10: {
                int flags = EvbeRenActivitySea.FLAGS;
                ((TorbeZoUpdater) function).invoke(p0);
                return;
            }
            case 11: {
                int flags = EvbeRenActivitySea.FLAGS;
                ((ValueFilter) function).invoke(p0);
                return;
            }
            case 12: {
                int flags = EvbeRenActivitySea.FLAGS;
                ((ValueFilter) function).invoke(p0);
                return;
            }
            case 13:
                ((EvbeRenEmitter) function).invoke(p0);
                return;
            case 14:
                ((EvbeRenEmitter) function).invoke(p0);
                return;
            case 18:
                ((BindingAction) function).invoke(p0);
                return;
            case 20:
                ((BindingAction) function).invoke(p0);
                return;
            case 23:
                ((BindingAction) function).invoke(p0);
                return;
            case 24: {
                int flags = ThemeStoreActivitySea.FLAGS;
                ((TorbeZoUpdater) function).invoke(p0);
                return;
            }
            case 25: {
                int flags = ThemeStoreActivitySea.FLAGS;
                ((ValueFilter) function).invoke(p0);
                return;
            }
            case 26: {
                int flags = ThemeStoreActivitySea.FLAGS;
                ((ValueFilter) function).invoke(p0);
                return;
            }
            case 27:
                ((ThemeStoreEmitter) function).invoke(p0);
                return;
            // Kinds not listed, including the apply-only kinds, end here with a ThemeStoreEmitter
            // cast.
            default:
                ((ThemeStoreEmitter) function).invoke(p0);
        }
    }
}

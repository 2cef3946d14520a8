/*
 * Adapts Kotlin-style function objects to RxJava's Function, Consumer, Predicate and BiFunction,
 * so one class can be passed wherever a stream operator needs a callback. The kind decides which
 * class target is cast to in each method. Each method forwards its arguments to the target's
 * invoke, then either returns Unit or casts the target's result where the interface needs a value.
 * A kind paired with the wrong target type fails with ClassCastException at the first call, not at
 * construction.
 */
package app.actions2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.view.View;

import app.actions.ActionHandler;
import torbezo.TorbeZoBinder;
import torbezo.TorbeZoEvents;
import torbezo.TorbeZoUpdater;
import app.norlevex.NorleVexConsumer;
import app.norlevex.NorleVexEffect;
import recipients.ValueFilter;
import handlers.PairHandler;
import app.ui.holder.BindingAction;
import startup.StartupCallback;

import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.emoji.NorleVexActivitySea;
import com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Map;

public final class FunctionAdapter implements Function, Consumer, Predicate, BiFunction {
    /**
     * Read by every method except test. apply(Object) handles 0, 11, 12 and 20 and treats anything
     * else as ValueFilter. accept has its own list and also sends the rest to ValueFilter.
     * apply(Object, Object) handles 6 and sends the rest to ActionHandler.
     */
    public final int kind;
    public final Object target;

    public FunctionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Casting the result to Integer checks the target's return type here, so a wrong
                // type fails at this call rather than further down the stream.
                return (Integer) ((MappingFunction) this.target).invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(obj, "p0");
                ((TorbeZoEvents) this.target).invoke(obj);
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((MappingFunction) this.target).invoke(obj);
            case 20:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Integer) ((NorleVexEffect) this.target).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Map) ((ValueFilter) this.target).invoke(obj);
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                ((RepositoryAction) this.target).invoke(obj);
                return;
            case 3:
                int i = TorbeZoActivitySea.DEFAULT_INDEX;
                ((TorbeZoBinder) this.target).invoke(obj);
                return;
            case 4:
                int i2 = TorbeZoActivitySea.DEFAULT_INDEX;
                ((MappingFunction) this.target).invoke(obj);
                return;
            case 5:
                int i3 = TorbeZoActivitySea.DEFAULT_INDEX;
                ((MappingFunction) this.target).invoke(obj);
                return;
            case 8:
                ((TorbeZoEvents) this.target).invoke(obj);
                return;
            case 9:
                ((TorbeZoEvents) this.target).invoke(obj);
                return;
            case 10:
                ((TorbeZoEvents) this.target).invoke(obj);
                return;
            case 13:
                ((BindingAction) this.target).invoke(obj);
                return;
            case 14:
                ((StartupCallback) this.target).invoke(obj);
                return;
            case 15:
                int i4 = NorleVexActivitySea.DEFAULT_INDEX;
                ((NorleVexConsumer) this.target).invoke(obj);
                return;
            case 16:
                int i5 = NorleVexActivitySea.DEFAULT_INDEX;
                ((MappingFunction) this.target).invoke(obj);
                return;
            case 17:
                int i6 = NorleVexActivitySea.DEFAULT_INDEX;
                ((MappingFunction) this.target).invoke(obj);
                return;
            case 18:
                ((NorleVexEffect) this.target).invoke(obj);
                return;
            case 19:
                ((NorleVexEffect) this.target).invoke(obj);
                return;
            case 21:
                ((NorleVexConsumer) this.target).invoke(obj);
                return;
            case 24:
                ((TorbeZoUpdater) this.target).invoke(obj);
                return;
            case 25:
                ((ValueFilter) this.target).invoke(obj);
                return;
            case 26:
                int i7 = MyThemeActivitySea.DEFAULT_INDEX;
                ((TorbeZoUpdater) this.target).invoke(obj);
                return;
            case 27:
                int i8 = MyThemeActivitySea.DEFAULT_INDEX;
                ((ValueFilter) this.target).invoke(obj);
                return;
            default:
                int i9 = MyThemeActivitySea.DEFAULT_INDEX;
                ((ValueFilter) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        // Ignores kind, so any instance used as a Predicate must wrap a MappingFunction that
        // returns a Boolean; a null result throws NullPointerException when unboxed.
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) ((MappingFunction) this.target).invoke(obj)).booleanValue();
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 6:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((kotlin.jvm.functions.Function2) this.target).invoke(obj, obj2);
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ActionHandler) this.target).invoke(obj, obj2);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Intrinsics.checkNotNullParameter(obj2, "p1");
                ((ActionHandler) this.target).invoke(obj, obj2);
                return Unit.INSTANCE;
        }
    }
}

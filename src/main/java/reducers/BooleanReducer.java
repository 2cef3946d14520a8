/*
 * Holds one Boolean and a kind. invoke returns a new state made by the chosen state class's copy
 * method, with the Boolean passed in the slot that the kind selects.
 */
package reducers;

import app.mytheme.MyThemeState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import torbezo.TorbeZoState;

/**
 * Reducer that puts a billing flag into a store screen's state (the TorbeZoState and MyThemeState
 * kinds of privatemessage.StateUpdater): 14 and 15 set TorbeZoState's upgradedSubs and upgraded,
 * 18 and 19 set MyThemeState's upgradedSubs and upgraded.
 */
public final class BooleanReducer implements Function1 {
    public final int kind;
    public final Boolean value;

    public BooleanReducer(Boolean bool, int kind) {
        this.kind = kind;
        this.value = bool;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null state throws NullPointerException here, before any cast is made.
        Intrinsics.checkNotNullParameter(obj, "$this$newState");
        Boolean bool = this.value;
        // A null value throws at this point, so this reducer never writes a default.
        Intrinsics.checkNotNull(bool);
        switch (this.kind) {
            case 14:
                return TorbeZoState.copy((TorbeZoState) obj, null, bool.booleanValue(), false, null, 13);
            case 15:
                return TorbeZoState.copy((TorbeZoState) obj, null, false, bool.booleanValue(), null, 11);
            case 18:
                return MyThemeState.copy((MyThemeState) obj, 0L, false, bool.booleanValue(), 0L, 95);
            // Any kind other than 14, 15 and 18 lands here, 19 included, and its state is cast to
            // MyThemeState.
            default:
                return MyThemeState.copy((MyThemeState) obj, 0L, bool.booleanValue(), false, 0L, 111);
        }
    }
}

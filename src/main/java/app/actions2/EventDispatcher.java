/*
 * Handles compose-screen events for a ComposeViewModel, chosen by kind. Kind 1 flips the app-bar
 * visibility preference; every other kind submits a fixed MappingFunction reducer to the view
 * model's state store. The invoke argument is never read.
 */
package app.actions2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.f2prateek.rx.preferences2.Preference;

public final class EventDispatcher implements Function1 {
    public final int kind;
    public final ComposeViewModel host;

    public EventDispatcher(ComposeViewModel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // MappingFunction kinds 15, 17, 18 and 19 all return a copy of the ThreadState
                // they receive; kinds 17 to 19 pass one copy mask and kind 15 passes another.
                MappingFunction event = new MappingFunction(15);
                host.stateStore.newState(event);
                return Unit.INSTANCE;
            case 1:
                // Toggles the stored boolean
                Preference optionAppbarVisibility = host.preferences.optionAppbarVisibility;
                boolean flag = !((Boolean) optionAppbarVisibility.get()).booleanValue();
                optionAppbarVisibility.set(flag);
                return Unit.INSTANCE;
            case 2:
                MappingFunction event2 = new MappingFunction(17);
                host.stateStore.newState(event2);
                return Unit.INSTANCE;
            case 3:
                MappingFunction event3 = new MappingFunction(18);
                host.stateStore.newState(event3);
                return Unit.INSTANCE;
            default:
                MappingFunction event4 = new MappingFunction(19);
                host.stateStore.newState(event4);
                return Unit.INSTANCE;
        }
    }
}

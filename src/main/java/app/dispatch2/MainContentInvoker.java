/*
 * Captures every argument of one j1_2.d call so the call can be repeated later with only a
 * Composer supplied. Fields follow the call's parameter order, the same order
 * MainContentComposable uses, except that this class carries a Modifier where that caller passes
 * null. invoke replays the call with the stored values, which are final and set once in the
 * constructor.
 */
package app.dispatch2;

import com.google.android.gms.internal.measurement.j1_2;

import java.util.List;

import app.binding.ActivityMainBinding;
import app.theme.ThemeColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MainContentInvoker implements Function2 {
    public final ActivityMainBinding binding;
    public final Modifier composerState;
    public final ThemeColors toolbarState;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Function0 onActionOne;
    public final Function1 onActionTwo;
    public final List conversations;
    public final Function1 onActionThree;
    public final Function0 onActionFour;
    public final LazyInit samState;
    public final Function0 onActionFive;
    public final Function0 onActionSix;
    public final boolean flagThree;
    public final Function0 onActionSeven;
    public final Function0 onActionEight;
    public final boolean flagFour;
    public final String textOne;
    public final String textTwo;
    public final String textThree;
    public final boolean flagFive;
    public final int intOne;
    public final int intTwo;
    public final boolean flagSix;
    public final boolean flagSeven;
    public final Function0 onActionNine;
    public final Function0 onActionTen;

    /**
     * Arguments map one to one, in order, onto the fields declared above, so callers must pass
     * them in j1_2.d's parameter order; swapping two of the same type, such as the booleans or the
     * Function0 callbacks, would compile and silently misroute them.
     */
    public MainContentInvoker(ActivityMainBinding layoutElement, Modifier gestureProvider, ThemeColors dimenValue, boolean eventState, boolean eventTrigger, Function0 eventListener, Function1 eventManager, List event, Function1 dataChunk, Function0 packetSession, LazyInit eventExpires, Function0 loopsState, Function0 batchLimit, boolean recordCount, Function0 configDelay, Function0 codeScenario, boolean versionStatus, String yearValue, String monthId, String indicatorState, boolean readyStatus, int idRef, int indexId, boolean bundleStatus, boolean headerFormat, Function0 poolCount, Function0 dispatchCount, int offset) {
        this.binding = layoutElement;
        this.composerState = gestureProvider;
        this.toolbarState = dimenValue;
        this.flagOne = eventState;
        this.flagTwo = eventTrigger;
        this.onActionOne = eventListener;
        this.onActionTwo = eventManager;
        this.conversations = event;
        this.onActionThree = dataChunk;
        this.onActionFour = packetSession;
        this.samState = eventExpires;
        this.onActionFive = loopsState;
        this.onActionSix = batchLimit;
        this.flagThree = recordCount;
        this.onActionSeven = configDelay;
        this.onActionEight = codeScenario;
        this.flagFour = versionStatus;
        this.textOne = yearValue;
        this.textTwo = monthId;
        this.textThree = indicatorState;
        this.flagFive = readyStatus;
        this.intOne = idRef;
        this.intTwo = indexId;
        this.flagSix = bundleStatus;
        this.flagSeven = headerFormat;
        this.onActionNine = poolCount;
        this.onActionTen = dispatchCount;
    }

    @Override
    public final Object invoke(Object composer, Object propertyState) {
        Composer threadLock = (Composer) composer;
        ((Integer) propertyState).getClass();
        // The flags keep bit 0 set, which by the rule checked in MainContentComposable forces the
        // repeated call to run its body instead of skipping it.
        int dispatcherRef = RecomposeScopeImplKt.updateChangedFlags(0x1);
        Function0 removeHandler = this.onActionNine;
        Function0 callbackHooks = this.onActionTen;
        // The last two callbacks are copied into locals first and the composer goes next to last;
        // every other argument is read straight from its field.
        j1_2.d(this.binding, this.composerState, this.toolbarState, this.flagOne, this.flagTwo, this.onActionOne, this.onActionTwo, this.conversations, this.onActionThree, this.onActionFour, this.samState, this.onActionFive, this.onActionSix, this.flagThree, this.onActionSeven, this.onActionEight, this.flagFour, this.textOne, this.textTwo, this.textThree, this.flagFive, this.intOne, this.intTwo, this.flagSix, this.flagSeven, removeHandler, callbackHooks, threadLock, dispatcherRef);
        return Unit.INSTANCE;
    }
}

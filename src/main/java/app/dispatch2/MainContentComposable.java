/*
 * Builds the Compose content of the main screen as a Function2 of a Composer and changed flags.
 * Mode 1 wraps a mode 0 instance in MaterialTheme as a composable lambda; mode 0 reads the
 * activity's state holders, remembers one callback object per slot and passes them all, with the
 * binding and theme colors, to j1_2.d. Both modes skip their body when the flags allow it. Because
 * the state values are read during composition, Compose recomposes this group when any of them
 * changes.
 */
package app.dispatch2;

import com.google.android.gms.internal.measurement.j1_2;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import app.theme.ThemeColors;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import app.binding.ActivityMainBinding;
import kotlin.jvm.functions.Function2;

public final class MainContentComposable implements Function2 {
    public final MainActivity activity;
    public final int mode;

    public MainContentComposable(MainActivity activity, int index) {
        this.mode = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                Composer composer = (Composer) first;
                int rawSource = ((Integer) second).intValue();
                int sessionWrapper = MainActivity.NO_VALUE;
                // Bit 0 of the flags forces execution, and shouldExecute also runs the body unless
                // the low two bits equal 2; e.g. flags 2 give shouldExecute(false, 0) and the
                // group is skipped, while flags 0, 1 or 3 run it.
                int changed = rawSource & 0x1;
                boolean isSkippable = composer.shouldExecute((rawSource & 0x3) != 2, changed);
                if (isSkippable) {
                    ActivityMainBinding layoutField = activity.binding;
                    if (layoutField == null) {
                        // Throws UninitializedPropertyAccessException if composition starts before
                        // the binding is set; the throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ThemeColors colors = activity.getThemeColors();
                    boolean playShown = ((Boolean) activity.bannerVisibleState.getValue()).booleanValue();
                    boolean controlShown = ((Boolean) activity.conversationListState.getValue()).booleanValue();
                    // Each callback follows one pattern: build and store a new object when the
                    // activity changed or the slot is still Empty, else reuse the stored one, so
                    // callbacks stay the same objects across recompositions. Remembered slots are
                    // matched by position, so these blocks must keep the same order and count on
                    // every pass.
                    boolean keyEnter = composer.changed(activity);
                    Object embedder = composer.rememberedValue();
                    Object manager = Composer.Companion.getEmpty();
                    if (keyEnter || embedder == manager) {
                        // ItemListener modes 4 to 11 and MainActionHandler modes 2 and 3 become
                        // the callbacks passed below.
                        embedder = new ItemListener(activity, 4);
                        composer.updateRememberedValue(embedder);
                    }
                    Function0 stickyHandler = (Function0) embedder;
                    boolean keyAction = composer.changed(activity);
                    Object followControl = composer.rememberedValue();
                    if (keyAction || followControl == manager) {
                        // This handler receives the rating as a Float and opens the store page or
                        // feedback.
                        followControl = new MainActionHandler(activity, 2);
                        composer.updateRememberedValue(followControl);
                    }
                    List flagVisible = (List) activity.selectedConversationState.getValue();
                    boolean labelVisible = composer.changed(activity);
                    Object menuNumber = composer.rememberedValue();
                    if (labelVisible || menuNumber == manager) {
                        // MainActionHandler has no case for mode 3, so this callback runs its
                        // default branch, which clears conversations.
                        menuNumber = new MainActionHandler(activity, 3);
                        composer.updateRememberedValue(menuNumber);
                    }
                    boolean seekSlider = composer.changed(activity);
                    Object rawDismiss = composer.rememberedValue();
                    if (seekSlider || rawDismiss == manager) {
                        rawDismiss = new ItemListener(activity, 5);
                        composer.updateRememberedValue(rawDismiss);
                    }
                    LazyInit samValue = (LazyInit) activity.samState.getValue();
                    boolean delaySetup = composer.changed(activity);
                    Object stateVisible = composer.rememberedValue();
                    if (delaySetup || stateVisible == manager) {
                        stateVisible = new ItemListener(activity, 6);
                        composer.updateRememberedValue(stateVisible);
                    }
                    boolean vibrationFlag = composer.changed(activity);
                    Object loopState = composer.rememberedValue();
                    if (vibrationFlag || loopState == manager) {
                        loopState = new ItemListener(activity, 7);
                        composer.updateRememberedValue(loopState);
                    }
                    boolean hasContent = ((Boolean) activity.hasContentState.getValue()).booleanValue();
                    boolean soundAlert = composer.changed(activity);
                    Object availableSounds = composer.rememberedValue();
                    if (soundAlert || availableSounds == manager) {
                        availableSounds = new ItemListener(activity, 8);
                        composer.updateRememberedValue(availableSounds);
                    }
                    boolean notifyProxy = composer.changed(activity);
                    Object writePermissions = composer.rememberedValue();
                    if (notifyProxy || writePermissions == manager) {
                        writePermissions = new ItemListener(activity, 9);
                        composer.updateRememberedValue(writePermissions);
                    }
                    boolean writeStream = ((Boolean) activity.progressVisibleState.getValue()).booleanValue();
                    // Edit mode needs both progress visible and the inbox tab; e.g. progress TRUE
                    // with another tab selected gives false.
                    boolean showEdit = writeStream && activity.selectedTabState.getIntValue() == R.id.inbox;
                    String canEdit = (String) activity.editTextState.getValue();
                    String eventClock = (String) activity.clockTextState.getValue();
                    String eventSender = (String) activity.senderTextState.getValue();
                    boolean editEtag = ((Boolean) activity.editFlagState.getValue()).booleanValue();
                    int eventType = activity.eventTypeState.getIntValue();
                    int typeBuilder = activity.itemTypeState.getIntValue();
                    boolean forwardEtag = ((Boolean) activity.forwardFlagState.getValue()).booleanValue();
                    boolean dismissDelay = ((Boolean) activity.dismissFlagState.getValue()).booleanValue();
                    boolean everyDay = composer.changed(activity);
                    Object customInterval = composer.rememberedValue();
                    if (everyDay || customInterval == manager) {
                        customInterval = new ItemListener(activity, 10);
                        composer.updateRememberedValue(customInterval);
                    }
                    Object progressState = customInterval;
                    boolean errorChanged = composer.changed(activity);
                    Object errorState = composer.rememberedValue();
                    if (errorChanged || errorState == manager) {
                        errorState = new ItemListener(activity, 11);
                        composer.updateRememberedValue(errorState);
                    }
                    Object loadingState = errorState;
                    // Arguments follow j1_2.d's fixed order; the second argument, a Modifier, is
                    // null here, and the final 0 sits where MainContentInvoker passes its
                    // updateChangedFlags result.
                    j1_2.d(layoutField, null, colors, playShown, controlShown, stickyHandler, (Function1)followControl, flagVisible, (Function1)menuNumber, (Function0)rawDismiss, samValue, (Function0)stateVisible, (Function0)loopState, hasContent, (Function0)availableSounds, (Function0)writePermissions, showEdit, canEdit, eventClock, eventSender, editEtag, eventType, typeBuilder, forwardEtag, dismissDelay, (Function0)progressState, (Function0)loadingState, composer, 0);
                } else {
                    // Skipping keeps the output of the previous composition in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Wraps the main content of mode 0 in the themed container
                Composer composerReference = (Composer) first;
                int eventScheduler = ((Integer) second).intValue();
                int appStateContainer = MainActivity.NO_VALUE;
                int dispatcher = eventScheduler & 0x1;
                boolean selectorState = composerReference.shouldExecute((eventScheduler & 0x3) != 2, dispatcher);
                if (selectorState) {
                    MainContentComposable viewWrapper = new MainContentComposable(activity, 0);
                    // A fresh mode 0 instance becomes the content lambda through composableLambda;
                    // the leading nulls are passed for MaterialTheme's first three parameters.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composerReference, 233683063, true, viewWrapper), composerReference, 3072, 7);
                } else {
                    composerReference.skipToGroupEnd();
                }
                return unit;
        }
    }
}

/*
 * Supplies the Compose content of the details screen as two Function2 variants that take a
 * Composer and a changed-flags Integer. Variant 0 wraps a variant 1 instance in MaterialTheme as a
 * composable lambda. Variant 1 reads the controller's screenState, colors, nameState,
 * confirmVisible and pendingState, then calls RouterInstaller.DetailsScreen with them plus seven
 * callbacks. Those are ActionLambda variants 0 to 5 and CallbackLambda variant 0, each remembered
 * in the composition and rebuilt only when the controller instance changes.
 */
package app.conversation;

import app.dispatch2.DialogState;
import app.screen.RouterInstaller;
import app.theme.ThemeColors;
import app.holder.FontRequestWorker;

import androidx.compose.material3.MaterialThemeKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final DetailsController owner;

    public ScreenContentLambda(DetailsController controller, int variant) {
        this.variant = variant;
        this.owner = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Skips recomposition when the inputs did not change
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The three leading arguments are null; the content is variant 1 of this class
                    // for the same controller.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -499302565, true, new ScreenContentLambda(this.owner, 1)), composer, 3072, 7);
                } else {
                    // skipToGroupEnd is needed on the skip path so the composer moves past this
                    // group's recorded slots instead of losing its place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    DetailsController controller = this.owner;
                    FontRequestWorker screenState = controller.screenState;
                    // screenState must already be set; a null value fails here with an exception
                    // instead of reaching DetailsScreen.
                    Intrinsics.checkNotNull(screenState);
                    ThemeColors themeColors = controller.colors;
                    // colors is a late-initialized property: if it is still unset, the
                    // uninitialized-property exception is thrown and nothing is drawn.
                    if (themeColors != null) {
                        // Callbacks are cached in the composition and rebuilt only when the controller changes
                        boolean changedOwner = composer2.changedInstance(controller);
                        // The seven rememberedValue reads below take consecutive slots, so their
                        // order must stay fixed. Moving, adding or removing one would hand a
                        // callback the cached object of another slot and break the casts.
                        Object cached = composer2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changedOwner || cached == empty) {
                            // The close action, variant 0, finishes the activity.
                            cached = new ActionLambda(controller, 0);
                            composer2.updateRememberedValue(cached);
                        }
                        Function0 closeAction = (Function0) cached;
                        // The current values of the controller's state holders are read on each
                        // run and passed beside their callbacks, such as nameState with the rename
                        // and dismiss callbacks.
                        String name = (String) controller.nameState.getValue();
                        boolean changedOwner2 = composer2.changedInstance(controller);
                        Object cached2 = composer2.rememberedValue();
                        if (changedOwner2 || cached2 == empty) {
                            cached2 = new CallbackLambda(controller, 0);
                            composer2.updateRememberedValue(cached2);
                        }
                        Function1 nameChangeAction = (Function1) cached2;
                        boolean changedOwner3 = composer2.changedInstance(controller);
                        Object cached3 = composer2.rememberedValue();
                        if (changedOwner3 || cached3 == empty) {
                            // Variant 1 sets nameState back to null.
                            cached3 = new ActionLambda(controller, 1);
                            composer2.updateRememberedValue(cached3);
                        }
                        Function0 dismissNameAction = (Function0) cached3;
                        boolean confirmVisible = (Boolean) controller.confirmVisible.getValue();
                        boolean changedOwner4 = composer2.changedInstance(controller);
                        Object cached4 = composer2.rememberedValue();
                        if (changedOwner4 || cached4 == empty) {
                            cached4 = new ActionLambda(controller, 2);
                            composer2.updateRememberedValue(cached4);
                        }
                        Function0 confirmAction = (Function0) cached4;
                        boolean changedOwner5 = composer2.changedInstance(controller);
                        Object cached5 = composer2.rememberedValue();
                        if (changedOwner5 || cached5 == empty) {
                            cached5 = new ActionLambda(controller, 3);
                            composer2.updateRememberedValue(cached5);
                        }
                        Function0 dismissConfirmAction = (Function0) cached5;
                        DialogState pendingState = (DialogState) controller.pendingState.getValue();
                        boolean changedOwner6 = composer2.changedInstance(controller);
                        Object cached6 = composer2.rememberedValue();
                        if (changedOwner6 || cached6 == empty) {
                            // Of the two pending-work callbacks, variant 4 disposes pendingTask
                            // before clearing it, and variant 5, remembered next, only clears the
                            // reference and pendingState.
                            cached6 = new ActionLambda(controller, 4);
                            composer2.updateRememberedValue(cached6);
                        }
                        Function0 cancelPendingAction = (Function0) cached6;
                        boolean changedOwner7 = composer2.changedInstance(controller);
                        Object cached7 = composer2.rememberedValue();
                        if (changedOwner7 || cached7 == empty) {
                            cached7 = new ActionLambda(controller, 5);
                            composer2.updateRememberedValue(cached7);
                        }
                        // Arguments follow DetailsScreen's parameter order, so each state value
                        // sits right before its callbacks, such as pendingState before the variant
                        // 4 and variant 5 callbacks.
                        RouterInstaller.DetailsScreen(screenState, themeColors, closeAction, name, nameChangeAction, dismissNameAction, confirmVisible, confirmAction, dismissConfirmAction, pendingState, cancelPendingAction, (Function0) cached7, null, composer2, 0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("colors");
                        throw null;
                    }
                } else {
                    // Same skip path as variant 0.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Holds the archive screen's composable content and the callback that records conversations for
 * deletion, with kind choosing which. Kind 0 wraps the screen in MaterialTheme and nests a kind 1
 * instance as its content. Kind 1 reads the activity's binding, theme colours,
 * conversationsToDelete and dialogState, and passes them with remembered callbacks to
 * ArchiveConversationsContent. Any other kind takes an Integer and a List and stores the list in
 * conversationsToDelete, which kind 1 reads when it next composes. The callbacks are
 * ArchiveCallbacks and ArchiveObserver instances that share the same activity.
 */
package app.archived;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;

import binding.ContactsBinding;

import dispatch.DialogState;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import app.theme.ThemeColors;

public final class ArchiveContent implements Function2 {
    public final int kind;
    public final ArchiveActivity activity;

    public ArchiveContent(ArchiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override

    public final Object invoke(Object obj, Object obj2) {
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        ArchiveActivity activity = this.activity;
        switch (kind) {
            case 0:
            {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = ArchiveActivity.stable;
                // When the two low bits of the changed mask equal 2, false is passed and the
                // composer decides whether to skip. For example, mask 2 lets skipToGroupEnd reuse
                // earlier output, while mask 0 or 3 passes true and requests the body.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // rememberComposableLambda keeps the nested kind 1 content as one stable
                    // lambda across recompositions, so MaterialTheme receives the same instance
                    // each time.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2082750235, true, new ArchiveContent(activity, 1), composer, 54), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
            {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = ArchiveActivity.stable;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    ContactsBinding binding = activity.mBinding;
                    // Same late-initialisation guard as for the view model factory: an unset
                    // binding throws before anything is composed.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ThemeColors themeColors = activity.getThemeColors();
                    // Each callback follows the same remember pattern. A new instance is built
                    // only when the activity instance changed or the slot still holds
                    // Composer.Empty; otherwise the stored lambda is reused. The remembered slots
                    // are read in a fixed order, and that order must stay the same between
                    // compositions.
                    boolean changedBack = composer.changedInstance(activity);
                    Object rememberedBack = composer.rememberedValue();
                    Object marker = Composer.Companion.getEmpty();
                    if (changedBack || rememberedBack == marker) {
                        // Kind 5 falls to ArchiveCallbacks' default branch, which performs a back
                        // press.
                        rememberedBack = new ArchiveCallbacks(activity, 5);
                        composer.updateRememberedValue(rememberedBack);
                    }
                    Function0 onBack = (Function0) rememberedBack;
                    // Null after a cancel or a confirmed delete, because both of those paths set
                    // it to null.
                    java.util.List conversations = (List) activity.conversationsToDelete.getValue();
                    boolean changedConfirmDelete = composer.changedInstance(activity);
                    Object rememberedConfirmDelete = composer.rememberedValue();
                    if (changedConfirmDelete || rememberedConfirmDelete == marker) {
                        // ArchiveObserver kind 1 deletes the given list and then resets
                        // conversationsToDelete.
                        rememberedConfirmDelete = new ArchiveObserver(activity, 1);
                        composer.updateRememberedValue(rememberedConfirmDelete);
                    }
                    Function1 onConfirmDelete = (Function1) rememberedConfirmDelete;
                    boolean changedCancelDelete = composer.changedInstance(activity);
                    Object rememberedCancelDelete = composer.rememberedValue();
                    if (changedCancelDelete || rememberedCancelDelete == marker) {
                        rememberedCancelDelete = new ArchiveCallbacks(activity, 1);
                        composer.updateRememberedValue(rememberedCancelDelete);
                    }
                    Function0 onCancelDelete = (Function0) rememberedCancelDelete;
                    // Null after either dialog callback runs, since kinds 2 and 3 both reset it.
                    DialogState selectionState = (DialogState) activity.dialogState.getValue();
                    boolean changedConfirmDialog = composer.changedInstance(activity);
                    Object rememberedConfirmDialog = composer.rememberedValue();
                    if (changedConfirmDialog || rememberedConfirmDialog == marker) {
                        rememberedConfirmDialog = new ArchiveCallbacks(activity, 2);
                        composer.updateRememberedValue(rememberedConfirmDialog);
                    }
                    Function0 onConfirmDialog = (Function0) rememberedConfirmDialog;
                    boolean changedDismissDialog = composer.changedInstance(activity);
                    Object rememberedDismissDialog = composer.rememberedValue();
                    if (changedDismissDialog || rememberedDismissDialog == marker) {
                        rememberedDismissDialog = new ArchiveCallbacks(activity, 3);
                        composer.updateRememberedValue(rememberedDismissDialog);
                    }
                    // The four dialog and delete callbacks map to kind 2 (run the pending action),
                    // kind 3 (drop it), kind 1 (clear the delete list) and the observer above.
                    ArchiveScreenContentKt.ArchiveConversationsContent(binding, themeColors, onBack, conversations, onConfirmDelete, onCancelDelete, selectionState, onConfirmDialog, (Function0) rememberedDismissDialog, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
            {
                // Default kind: the Integer is ignored, and both arguments throw on null. Storing
                // the list makes kind 1 pass it to ArchiveConversationsContent the next time it
                // composes.
                Integer num = (Integer) obj;
                List conversations = (List) obj2;
                Intrinsics.checkNotNullParameter(num, "<unused var>");
                Intrinsics.checkNotNullParameter(conversations, "conversations");
                activity.conversationsToDelete.setValue(conversations);
                return unit;
            }
        }
    }
}

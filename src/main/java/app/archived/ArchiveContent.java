package app.archived;

import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;

import common.ContactsBinding;

import dispatch.DialogState;

import g0.Q0_2;

import j0.T_2;
import j0.r_2;

import java.util.List;

import kc.q_2;

import app.theme.ThemeColors;

/**
 * Composable lambdas and list-action callbacks for the archive screen, with the branch chosen by
 * kind. Case 0 wraps case 1 in a remembered lambda.
 */
public final class ArchiveContent implements xc.n_2 {
    public final int kind;
    public final ArchiveActivity activity;

    public ArchiveContent(ArchiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override

    public final Object g(Object obj, Object obj2) {
        boolean fallback = false;
        q_2 unit = q_2.a;
        ArchiveActivity activity = this.activity;
        switch (kind) {
            case 0:
            {
                r_2 composer = (r_2) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = ArchiveActivity.stable;
                // Bit 0 of the changed mask, together with a low-two-bit value other than 2, means
                // this group must recompose. Otherwise U() skips it and the previous output is
                // kept.
                if (composer.R(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    Q0_2.b(null, null, null, r0.g_2.e(-2082750235, new ArchiveContent(activity, 1), composer), composer, 3072);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1:
            {
                r_2 composer = (r_2) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = ArchiveActivity.stable;
                if (composer.R(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    ContactsBinding binding = activity.mBinding;
                    if (binding == null) {
                        yc.k_2.M("mBinding");
                        throw null;
                    }
                    ThemeColors themeColors = activity.getThemeColors();
                    // Each callback is cached in the composition slot table and rebuilt only when
                    // the activity changes or the slot is still empty (marker). This keeps lambda
                    // identity stable across recompositions, so children are not forced to
                    // recompose.
                    boolean changedBack = composer.h(activity);
                    Object rememberedBack = composer.O();
                    T_2 marker = j0.m.a;
                    if (changedBack || rememberedBack == marker) {
                        rememberedBack = new ArchiveCallbacks(activity, 5);
                        composer.j0(rememberedBack);
                    }
                    xc.a_2 onBack = (xc.a_2) rememberedBack;
                    // A null value means no delete confirmation is pending, and a list means the
                    // confirmation is shown for those conversations.
                    java.util.List conversations = (List) activity.conversationsToDelete.getValue();
                    boolean changedConfirmDelete = composer.h(activity);
                    Object rememberedConfirmDelete = composer.O();
                    if (changedConfirmDelete || rememberedConfirmDelete == marker) {
                        rememberedConfirmDelete = new ArchiveObserver(activity, 1);
                        composer.j0(rememberedConfirmDelete);
                    }
                    xc.k_2 onConfirmDelete = (xc.k_2) rememberedConfirmDelete;
                    boolean changedCancelDelete = composer.h(activity);
                    Object rememberedCancelDelete = composer.O();
                    if (changedCancelDelete || rememberedCancelDelete == marker) {
                        rememberedCancelDelete = new ArchiveCallbacks(activity, 1);
                        composer.j0(rememberedCancelDelete);
                    }
                    xc.a_2 onCancelDelete = (xc.a_2) rememberedCancelDelete;
                    DialogState selectionState = (DialogState) activity.dialogState.getValue();
                    boolean changedConfirmDialog = composer.h(activity);
                    Object rememberedConfirmDialog = composer.O();
                    if (changedConfirmDialog || rememberedConfirmDialog == marker) {
                        rememberedConfirmDialog = new ArchiveCallbacks(activity, 2);
                        composer.j0(rememberedConfirmDialog);
                    }
                    xc.a_2 onConfirmDialog = (xc.a_2) rememberedConfirmDialog;
                    boolean changedDismissDialog = composer.h(activity);
                    Object rememberedDismissDialog = composer.O();
                    if (changedDismissDialog || rememberedDismissDialog == marker) {
                        rememberedDismissDialog = new ArchiveCallbacks(activity, 3);
                        composer.j0(rememberedDismissDialog);
                    }
                    android.support.v4.media.session.g_2.a(binding, themeColors, onBack, conversations, onConfirmDelete, onCancelDelete, selectionState, onConfirmDialog, (xc.a_2) rememberedDismissDialog, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2:
            {
                Integer num = (Integer) obj;
                List conversations = (List) obj2;
                // Only the conversation list is used. The Integer argument is still null-checked,
                // so a null there throws.
                yc.k_2.o(num, "<unused var>");
                yc.k_2.o(conversations, "conversations");
                ContactsBinding blockingDialog = activity.blockingDialog;
                if (blockingDialog == null) {
                    yc.k_2.M("blockingDialog");
                    throw null;
                }
                // The dialog is shown before the selection is cleared, so it receives the list as
                // it stood when the action was triggered.
                blockingDialog.show(activity, conversations, true);
                activity.clearSelection();
                return unit;
            }
            default:
            {
                Integer num = (Integer) obj;
                List conversations = (List) obj2;
                yc.k_2.o(num, "<unused var>");
                yc.k_2.o(conversations, "conversations");
                // Storing the list opens the delete confirmation. Nothing is deleted until the
                // user confirms.
                activity.conversationsToDelete.setValue(conversations);
                return unit;
            }
        }
    }
}

/*
 * Performs the reply screen's permission and dismiss steps for a given view model and activity,
 * chosen by kind. Kinds 0 and 3 check whether permissions are granted and open compose when they
 * are not. Kinds 1 and 2 close the reply or push a state change, depending on the view model's
 * dismissPending flag. Any other kind checks send permission and requests SMS permissions when it
 * is missing. The permission branches return the check's result as a Boolean, and the dismiss
 * branches return Unit.INSTANCE.
 */
package reply;

import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.ui.ComposeNavigator;
import kotlin.Unit;

public final class ReplyPermissionAction implements Function1 {

    // Selects which of the reply actions this lambda performs.
    public final int kind;
    public final ReplyViewModel viewModel;
    public final SamReplyActivitySea activity;

    public ReplyPermissionAction(ReplyViewModel viewModel, SamReplyActivitySea activity, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Integer integer = (Integer) object;
                Intrinsics.checkNotNullParameter(integer, "it");
                boolean bl = this.viewModel.permissions.isGranted();
                if (bl) return bl;
                SamReplyActivitySea sea = this.activity;
                // The activity's navigator must already be set; otherwise this throws instead of
                // opening compose.
                if (sea.navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                ComposeNavigator.openCompose(sea);
                return bl;
            }
            case 1: {
                object = (Unit) object;
                ReplyViewModel replyViewModel = this.viewModel;
                // A pending dismiss is consumed once: the flag is cleared before closing, so a
                // later call without a new request posts the state event instead.
                if (replyViewModel.dismissPending) {
                    replyViewModel.dismissPending = false;
                    this.activity.closeReply(false);
                    return Unit.INSTANCE;
                } else {
                    // UiEvent 20 copies the reply state with true in its ninth argument after the
                    // state, and the reducer applies that copy.
                    object = new UiEvent(20);
                    replyViewModel.stateReducer.accept(object);
                    return Unit.INSTANCE;
                }
            }
            case 2: {
                object = (Unit) object;
                // The flag is cleared before closing, so a later kind 1 call posts the state event
                // instead of closing again.
                this.viewModel.dismissPending = false;
                this.activity.closeReply(true);
                return Unit.INSTANCE;
            }
            case 3: {
                Unit unit = (Unit) object;
                Intrinsics.checkNotNullParameter(unit, "it");
                boolean bl = this.viewModel.permissions.isGranted();
                if (bl) return bl;
                SamReplyActivitySea sea = this.activity;
                if (sea.navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                ComposeNavigator.openCompose(sea);
                return bl;
            }
        }
        // Reached for every kind above 3 or below 0.
        Unit unit = (Unit) object;
        Intrinsics.checkNotNullParameter(unit, "it");
        boolean bl = this.viewModel.permissions.hasPermission("android.permission.SEND_SMS");
        if (bl) return bl;
        // Requests both read and send permission with request code 0, while only send permission
        // was checked. The answer arrives later through the activity's permission-result callback,
        // so this call still returns false.
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_SMS", "android.permission.SEND_SMS"}, 0);
        return bl;
    }
}

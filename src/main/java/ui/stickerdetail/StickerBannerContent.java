/*
 * Composable body that captures a view, a ConversationState, two time values, style parameters and
 * a dismiss callback. Each time it is invoked it hands all of them, together with the composer, to
 * w_2.a.
 */
package ui.stickerdetail;

import app.ui.tasks.ConversationState;

import android.view.View;

import com.google.android.gms.internal.measurement.w_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import compose.ComposeParams;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class StickerBannerContent implements Function2 {
    public final View view;
    public final ConversationState spec;
    public final long startTime;
    public final long endTime;
    public final ComposeParams style;
    public final Function1 onDismiss;

    /**
     * The trailing int parameter is accepted but not stored in any field.
     */
    public StickerBannerContent(View view, ConversationState conversationState, long j10, long j11, ComposeParams composeParams, Function1 function1, int i10) {
        this.view = view;
        this.spec = conversationState;
        this.startTime = j10;
        this.endTime = j11;
        this.style = composeParams;
        this.onDismiss = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument carries the caller's change flags. It is unboxed here, but its value
        // is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        View view = this.view;
        ConversationState conversationState = this.spec;
        long j10 = this.startTime;
        long j11 = this.endTime;
        ComposeParams composeParams = this.style;
        Function1 function1 = this.onDismiss;
        // Fixed change flags are computed through updateChangedFlags and passed on instead of the
        // incoming ones, so the callee always gets the same flags from this wrapper.
        int iZ = RecomposeScopeImplKt.updateChangedFlags(196657);
        w_2.a(view, conversationState, j10, j11, composeParams, function1, composer, iZ);
        return Unit.INSTANCE;
    }
}

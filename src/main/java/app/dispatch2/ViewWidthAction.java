/*
 * Holds one boolean and uses classId to choose what to do with it. Id 0 sets a
 * BottomNavigationView's width from the boolean, id 1 passes the argument and the boolean to
 * b1.w_2.e, and any other id returns a modified ActionsState.
 */
package app.dispatch2;

import app.actions2.ActionsState;

import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Groups several callbacks on one boolean; {@code classId} picks the one that runs.
 */
public final class ViewWidthAction implements Function1 {
    public final int classId;
    public final boolean $v;

    public ViewWidthAction(boolean z, int i) {
        this.classId = i;
        this.$v = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        boolean z = this.$v;
        switch (classId) {
            case 0:
                BottomNavigationView bottomNavigationView = (BottomNavigationView) obj;
                Intrinsics.checkNotNullParameter(bottomNavigationView, "view");
                ViewGroup.LayoutParams layoutParams = bottomNavigationView.getLayoutParams();
                // True gives WRAP_CONTENT (-2) and false gives MATCH_PARENT (-1). The params are
                // reapplied only when the width changes, and null params are left alone.
                if (z) {
                    if (layoutParams != null && layoutParams.width != -2) {
                        layoutParams.width = -2;
                        bottomNavigationView.setLayoutParams(layoutParams);
                    }
                } else if (layoutParams != null && layoutParams.width != -1) {
                    layoutParams.width = -1;
                    bottomNavigationView.setLayoutParams(layoutParams);
                }
                return Unit.INSTANCE;
            case 1:
                b1.w_2.e((b1.k_2) obj, z);
                return Unit.INSTANCE;
            default:
                ActionsState actionsState = (ActionsState) obj;
                Intrinsics.checkNotNullParameter(actionsState, "$this$newState");
                // Builds a new state through ActionsState.copy$default, with the inverse of the
                // boolean as its first value. The other arguments and the mask are passed as
                // written.
                return ActionsState.copy$default(actionsState, !z, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, 33554428);
        }
    }
}

/*
 * Hierarchy listener whose behavior is chosen by kind. With kind 0 the target is a
 * CoordinatorLayout: additions and removals are passed on to the layout's own
 * mOnHierarchyChangeListener when one is set, and a removal first calls onChildViewsChanged(2).
 * Any other kind treats the target as a ScrollTouchListener, hands each non-null added child to
 * ViewHooks.onChildAdded and ignores removals.
 */
package app.view;

import app.settings.ScrollTouchListener;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.measurement.ViewHooks;

public final class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final int kind;
    public final Object target;

    /**
     * kind must match the target's type; a mismatch throws ClassCastException on the first
     * callback.
     */
    public HierarchyListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void notifyChild(View view, View view2) {
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        switch (this.kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.mOnHierarchyChangeListener;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(view, view2);
                    return;
                }
                return;
            default:
                // A null child is skipped rather than passed on.
                if (view2 != null) {
                    ViewHooks.onChildAdded((ScrollTouchListener) this.target, view2);
                }
                return;
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        switch (this.kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // The layout reacts to the removal before any delegate listener is told.
                coordinatorLayout.onChildViewsChanged(2);
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.mOnHierarchyChangeListener;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(view, view2);
                    return;
                }
                return;
            default:
                return;
        }
    }
}

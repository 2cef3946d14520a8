/*
 * Pre-draw listener whose target and work depend on kind; it always returns true, so drawing goes
 * ahead. Kind 0 tells a CoordinatorLayout that its children changed. Kind 1 notifies a
 * RotationTracker when its view's rotation differs from the cached value. Kind 2 finishes a
 * pending view transition held in a ViewTransitionHolder. Any other kind, including 3 from the
 * ViewTarget constructor, waits until a weakly held ViewTarget's view has a usable size, reports
 * it to each waiting callback and then detaches.
 */
package app.view;

import widgets.RotationTracker;

import app.viewtree.ViewCompatRegistry;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import transition.ViewTransitionHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import request.SizeReadyRequest;

import target.SizeReadyCallback;
import target.ViewTarget;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                ((CoordinatorLayout) this.target).onChildViewsChanged(0);
                return true;
            case 1:
                RotationTracker rotationTracker = (RotationTracker) this.target;
                float rotation = rotationTracker.view.getRotation();
                // Comparing against the cached rotation means listeners hear only of actual
                // changes, not of every frame.
                if (rotationTracker.rotation != rotation) {
                    rotationTracker.rotation = rotation;
                    rotationTracker.notifyRotationChanged();
                }
                return true;
            case 2:
                WeakHashMap weakHashMap = ViewCompatRegistry.tags;
                ViewTransitionHolder viewTransitionHolder = (ViewTransitionHolder) this.target;
                viewTransitionHolder.postInvalidateOnAnimation();
                ViewGroup viewGroup = viewTransitionHolder.parent;
                // Both parent and child are needed; afterwards both are cleared, so later passes
                // only invalidate the holder.
                if (viewGroup != null) {
                    View view = viewTransitionHolder.child;
                    if (view != null) {
                        viewGroup.endViewTransition(view);
                        viewTransitionHolder.parent.postInvalidateOnAnimation();
                        viewTransitionHolder.parent = null;
                        viewTransitionHolder.child = null;
                    }
                }
                return true;
            default:
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // The weak reference lets the ViewTarget be collected while this listener stays
                // registered. Once it is gone, or no callbacks are waiting, the pass does nothing.
                ViewTarget viewTarget = (ViewTarget) ((WeakReference) this.target).get();
                if (viewTarget != null && !viewTarget.callbacks.isEmpty()) {
                    View view2 = viewTarget.view;
                    int paddingRight = view2.getPaddingRight() + view2.getPaddingLeft();
                    ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                    // Without layout params the requested width counts as 0; horizontal padding is
                    // passed along to resolveDimension.
                    int width = viewTarget.resolveDimension(view2.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingRight);
                    int paddingBottom = view2.getPaddingBottom() + view2.getPaddingTop();
                    ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
                    int height = viewTarget.resolveDimension(view2.getHeight(), layoutParams2 != null ? layoutParams2.height : 0, paddingBottom);
                    // A size is usable when it is positive or equal to Integer.MIN_VALUE. If
                    // either side is not, the listener stays registered and tries again on the
                    // next pre-draw.
                    if (width > 0 || width == Integer.MIN_VALUE) {
                        if (height <= 0 && height != Integer.MIN_VALUE) {
                            return true;
                        }
                        // Callbacks are iterated over a copy, so a callback that changes
                        // viewTarget.callbacks cannot break the loop.
                        Iterator it = new ArrayList(viewTarget.callbacks).iterator();
                        while (it.hasNext()) {
                            ((SizeReadyRequest) ((SizeReadyCallback) it.next())).onSizeReady(width, height);
                        }
                        ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
                        // Removing a listener from a dead observer throws, hence the isAlive
                        // check. The reference and callbacks are cleared either way, so each size
                        // reaches the callbacks once.
                        if (viewTreeObserver.isAlive()) {
                            viewTreeObserver.removeOnPreDrawListener(viewTarget.preDrawListener);
                        }
                        viewTarget.preDrawListener = null;
                        viewTarget.callbacks.clear();
                    }
                }
                return true;
        }
    }

    public PreDrawListener(ViewTarget viewTarget) {
        this.kind = 3;
        this.target = new WeakReference(viewTarget);
    }
}

/*
 * Builds the matrix that maps a view's local coordinates into a CoordinatorLayout by walking up
 * the parent chain. The caller's matrix is pre-multiplied, not reset.
 */
package app.view;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewMatrixUtils {
    public static final ThreadLocal tempMatrices = new ThreadLocal();
    public static final ThreadLocal tempRects = new ThreadLocal();

    public static void computeDescendantMatrix(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View view2 = (View) parent;
            // Recursing first makes the ancestors' steps apply last when a point is mapped. A view
            // at (10, 20) in a parent scrolled 5 horizontally maps its origin to (5, 20) in that
            // parent.
            computeDescendantMatrix(coordinatorLayout, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix matrix2 = view.getMatrix();
        if (matrix2.isIdentity()) {
            return;
        }
        matrix.preConcat(matrix2);
    }
}

/*
 * Maps a view's bounds into the coordinate space of an ancestor ViewGroup. It composes each view's
 * position, parent scroll and own transform matrix on the way from the ancestor down to the view.
 * It reuses one Matrix and one RectF per thread, so repeated calls allocate nothing after the
 * first call on a thread.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewGeometry {

    public static void mapRectToAncestor(ViewGroup ancestor, View v, Rect r) {
        // The result rectangle is overwritten: it starts as v's own bounds, with origin 0,0 and
        // v's width and height.
        r.set(0, 0, v.getWidth(), v.getHeight());
        ThreadLocal<Matrix> matrix = MATRIX;
        Matrix m = matrix.get();
        if (m == null) {
            m = new Matrix();
            matrix.set(m);
        } else {
            // The cached matrix still holds the previous call's transform, so it must be reset
            // before accumulating.
            m.reset();
        }
        accumulateMatrix(ancestor, v, m);
        ThreadLocal<RectF> rectF = RECT_F;
        RectF rF = rectF.get();
        if (rF == null) {
            rF = new RectF();
            rectF.set(rF);
        }
        rF.set(r);
        m.mapRect(rF);
        // Adding 0.5 before the int cast rounds positive coordinates to nearest, so 10.4 becomes
        // 10 and 10.6 becomes 11.
        r.set(
                (int) (rF.left + 0.5f),
                (int) (rF.top + 0.5f),
                (int) (rF.right + 0.5f),
                (int) (rF.bottom + 0.5f));
    }

    /**
     * Recurses up to the view whose parent is target, or to the first parent that is not a View.
     * It then appends transforms on the way back down. With no scroll and identity matrices, a
     * view at 5,7 inside a parent at 100,0 maps 0,0,20,10 to 105,7,125,17.
     */
    private static void accumulateMatrix(ViewParent target, View v, Matrix m) {
        ViewParent parent = v.getParent();
        if (parent instanceof View && parent != target) {
            // Recursive case: apply parent matrix (if any) first
            View vp = (View) parent;
            accumulateMatrix(target, vp, m);
            // Scroll is subtracted only for intermediate parents, never for target itself.
            m.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        m.preTranslate(v.getLeft(), v.getTop());
        Matrix vm = v.getMatrix();
        if (!vm.isIdentity()) {
            m.preConcat(v.getMatrix());
        }
    }

    private static final ThreadLocal<Matrix> MATRIX = new ThreadLocal<>();

    private static final ThreadLocal<RectF> RECT_F = new ThreadLocal<>();
}

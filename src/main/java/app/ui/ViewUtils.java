/*
 * Extension-style helpers for Android views and view bindings. They cover visibility driven by a
 * boolean supplier, margin and layout-parameter edits that are written back with setLayoutParams,
 * vertical offsets summed up the parent chain, and a test of whether a touch-down falls inside a
 * view's on-screen bounds.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Static helpers for views. Every helper checks its arguments for null before it touches the view.
 */
public final class ViewUtils {
    public static final void setVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Calls the supplier once. True gives VISIBLE, false gives GONE, which also removes the view's
     * space from layout.
     */
    public static final void setVisibleOrGone(View view, Function0<Boolean> function0) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(function0, "");
        if (function0.invoke().booleanValue()) {
            Intrinsics.checkNotNullParameter(view, "");
            view.setVisibility(View.VISIBLE);
            return;
        }
        Intrinsics.checkNotNullParameter(view, "");
        view.setVisibility(View.GONE);
    }

    /**
     * Same as setVisibleOrGone, except that false gives INVISIBLE, which hides the view but keeps
     * its space in layout.
     */
    public static final void setVisibleOrInvisible(View view, Function0<Boolean> function0) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(function0, "");
        if (function0.invoke().booleanValue()) {
            Intrinsics.checkNotNullParameter(view, "");
            view.setVisibility(View.VISIBLE);
            return;
        }
        Intrinsics.checkNotNullParameter(view, "");
        view.setVisibility(View.INVISIBLE);
    }

    public static final void setTopMargin(View view, int topMargin) {
        Intrinsics.checkNotNullParameter(view, "");
        // Only views whose layout params carry margins are changed; any other view is left as it
        // is. The params are passed back through setLayoutParams so the new margin triggers a new
        // layout.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            Intrinsics.checkNotNull(layoutParams, "");
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = topMargin;
            view.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Same as setTopMargin, but it sets the bottom margin.
     */
    public static final void setBottomMargin(View view, int bottomMargin) {
        Intrinsics.checkNotNullParameter(view, "");
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            Intrinsics.checkNotNull(layoutParams, "");
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.bottomMargin = bottomMargin;
            view.setLayoutParams(marginLayoutParams);
        }
    }

    public static final int getTopRelativeTo(View view, View view2) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(view2, "");
        // Adds getTop of the view and of each ancestor below view2. If A holds B and B holds C,
        // getTopRelativeTo(C, A) is C.top + B.top. view2 must be an ancestor of view for the walk
        // to stop.
        return Intrinsics.areEqual(view.getParent(), view2) ? view.getTop() : view.getTop() + getTopRelativeTo((View) view.getParent(), view2);
    }

    public static final int getTopRelativeToRoot(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // Same walk as getTopRelativeTo, but it stops at the root view's direct child, so the
        // result is the view's top offset in the root view's coordinates.
        return Intrinsics.areEqual(view.getParent(), view.getRootView()) ? view.getTop() : view.getTop() + getTopRelativeToRoot((View) view.getParent());
    }

    public static final boolean isTouchInside(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(motionEvent, "");
        // Only action code 0 (ACTION_DOWN) is tested; moves and ups always return false.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int i = iArr[0];
        int width = view.getWidth() + i;
        float rawX = motionEvent.getRawX();
        // Raw screen coordinates are truncated to int and compared with both edges inclusive. A
        // view at screen x 100 with width 50 accepts rawX from 100 up to 150.9, because (int)
        // 150.9 is 150.
        if (i > ((int) rawX) || ((int) rawX) > width) {
            return false;
        }
        int i2 = iArr[1];
        int height = view.getHeight() + i2;
        float rawY = motionEvent.getRawY();
        return i2 <= ((int) rawY) && ((int) rawY) <= height;
    }

    public static final <T extends ViewGroup.LayoutParams> void updateLayoutParams(View view, Function1<? super T, Unit> function1) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(function1, "");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.LayoutParams)) {
            layoutParams = null;
        }
        // A null params value is skipped. Otherwise the block changes the params object directly,
        // and reapplying it makes the change take effect. The cast to T is unchecked, so T must
        // match the view's actual params class.
        if (layoutParams != null) {
            ((Function1) function1).invoke(layoutParams);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * The three binding overloads act on binding.getRoot(), setting it VISIBLE, GONE or INVISIBLE
     * respectively.
     */
    public static final void setVisible(ViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        Intrinsics.checkNotNullParameter(root, "");
        root.setVisibility(View.VISIBLE);
    }

    public static final void setGone(ViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        Intrinsics.checkNotNullParameter(root, "");
        root.setVisibility(View.GONE);
    }

    public static final void setInvisible(ViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        Intrinsics.checkNotNullParameter(root, "");
        root.setVisibility(View.INVISIBLE);
    }
}

/*
 * Layout-change listener that runs its action on the first layout change it sees and then
 * unregisters itself, so the action fires once.
 */
package app.ui;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewUtils$OneShotLayoutChangeListener implements View.OnLayoutChangeListener {
    private Function0<Unit> action;
    private View view;

    public ViewUtils$OneShotLayoutChangeListener(Function0<Unit> function0, View targetView) {
        this.action = function0;
        this.view = targetView;
    }

    @Override
    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.action.invoke();
        // Removal goes through the stored view, not changedView, so the stored view must be the
        // one the listener was added to.
        this.view.removeOnLayoutChangeListener(this);
    }
}

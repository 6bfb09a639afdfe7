package app.ui;

import android.view.View;

public final class ViewUtils$OneShotLayoutChangeListener implements View.OnLayoutChangeListener {
    private Func0<UnitValue> action;
    private View view;

    public ViewUtils$OneShotLayoutChangeListener(Func0<UnitValue> function0, View targetView) {
        this.action = function0;
        this.view = targetView;
    }

    @Override
    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs the action once, then unregisters itself. If the action throws, the listener stays
        // registered.
        this.action.call();
        this.view.removeOnLayoutChangeListener(this);
    }
}

package app.ui;

import android.view.View;

/**
 * Callbacks only reject a null view. onViewEnd is final; subclasses may override only the other
 * two.
 */
public class EmptyViewCallback implements ViewCallbacks.Listener {
    @Override
    public void onViewCancel(View view) {
        RuntimeChecks.checkParamNotNull(view, "");
    }

    @Override
    public final void onViewEnd(View view) {
        RuntimeChecks.checkParamNotNull(view, "");
    }

    @Override
    public void onViewStart(View view) {
        RuntimeChecks.checkParamNotNull(view, "");
    }
}

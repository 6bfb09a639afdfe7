/*
 * Listener whose three callbacks only reject a null view with an exception; onViewEnd is final, so
 * subclasses can override just the other two.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public class EmptyViewCallback implements ViewCallbacks.Listener {
    @Override
    public void onViewCancel(View view) {
        Intrinsics.checkNotNullParameter(view, "");
    }

    @Override
    public final void onViewEnd(View view) {
        Intrinsics.checkNotNullParameter(view, "");
    }

    @Override
    public void onViewStart(View view) {
        Intrinsics.checkNotNullParameter(view, "");
    }
}

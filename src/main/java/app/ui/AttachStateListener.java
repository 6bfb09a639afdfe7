/*
 * Waits for a view to attach, then unregisters itself so it runs once and asks for window insets
 * to be dispatched.
 */
package app.ui;

import android.view.View;
import androidx.core.view.ViewCompat;

final class AttachStateListener implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}

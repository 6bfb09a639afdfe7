/*
 * Listener routes the three ViewPropertyAnimatorListener callbacks to onViewStart, onViewEnd and
 * onViewCancel through default methods, so implementers write only those. The private constructor
 * keeps the outer class from being instantiated.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/** A view animation's callbacks under the names the app's listeners implement. */
public final class ViewCallbacks {
    private ViewCallbacks() {
    }

    public interface Listener extends ViewPropertyAnimatorListener {
        void onViewStart(View view);

        void onViewEnd(View view);

        void onViewCancel(View view);

        @Override
        default void onAnimationStart(View view) {
            onViewStart(view);
        }

        @Override
        default void onAnimationEnd(View view) {
            onViewEnd(view);
        }

        @Override
        default void onAnimationCancel(View view) {
            onViewCancel(view);
        }
    }
}

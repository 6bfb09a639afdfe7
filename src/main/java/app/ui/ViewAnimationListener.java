/*
 * Callback receiving the view involved when an animation starts, ends or is cancelled.
 */
package app.ui;

import android.view.View;

public interface ViewAnimationListener {
    void onViewEnd(View endView);

    void onViewStart(View startView);

    void onViewCancel(View cancelView);
}

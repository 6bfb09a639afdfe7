/*
 * ViewAnimationListener whose three callbacks do nothing, so subclasses override only those they
 * need.
 */
package app.ui;

import android.view.View;

public class EmptyAnimationListener implements ViewAnimationListener {
    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}

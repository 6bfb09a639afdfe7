/*
 * Pairs a FrameLayout with its ProgressBar. getRoot returns the frame, so callers attach the
 * container and toggle the bar through progressBar.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;

public final class SpinnerContainerHolder implements ViewBinding {
    private final FrameLayout container;
    public final ProgressBar progressBar;

    public SpinnerContainerHolder(FrameLayout frameLayout, ProgressBar progressBar) {
        this.container = frameLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.container;
    }
}

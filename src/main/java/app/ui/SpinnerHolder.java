/*
 * Binds a progress spinner layout: the FrameLayout is the root returned by getRoot, and
 * progressBar is the public handle to the spinner.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;

public final class SpinnerHolder implements ViewBinding {
    public final ProgressBar progressBar;
    private final FrameLayout frame;

    public SpinnerHolder(FrameLayout frameLayout, ProgressBar progressBar) {
        this.frame = frameLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.frame;
    }
}

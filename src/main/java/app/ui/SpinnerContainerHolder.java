package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class SpinnerContainerHolder implements ViewProvider {
    private final FrameLayout container;
    public final ProgressBar progressBar;

    public SpinnerContainerHolder(FrameLayout frameLayout, ProgressBar progressBar) {
        this.container = frameLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final View getView() {
        return this.container;
    }
}

package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class SpinnerContainerHolder implements ViewHolder {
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

package app.ui;

import android.view.View;

public final class SimpleViewHolder implements ViewProvider {
    private final View view;

    public SimpleViewHolder(View view) {
        this.view = view;
    }

    @Override
    public final View getView() {
        return this.view;
    }
}

package app.ui;

import android.view.View;

import app.ui.setMaxEms;

/**
 * Holder with no child views; it returns the root it was given.
 */
public final class PlainRowHolder implements setMaxEms {

    private final View rootView;

    public PlainRowHolder(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}

/*
 * Wraps an existing view with no child lookups, so getRoot returns exactly the view given to the
 * constructor.
 */
package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PlainRowHolder implements ViewBinding {

    private final View rootView;

    public PlainRowHolder(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

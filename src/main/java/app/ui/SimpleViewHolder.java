/*
 * Wraps a single view so it can be used wherever a ViewBinding is expected, with that view as the
 * root.
 */
package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class SimpleViewHolder implements ViewBinding {
    private final View view;

    public SimpleViewHolder(View view) {
        this.view = view;
    }

    @Override
    public final View getRoot() {
        return this.view;
    }
}

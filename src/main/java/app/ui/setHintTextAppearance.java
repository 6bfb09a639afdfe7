package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBindings} under the name the bindings use: read(view, id) is findChildViewById.
 */
public final class setHintTextAppearance {
    private setHintTextAppearance() {
    }

    public static <T extends View> T read(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}

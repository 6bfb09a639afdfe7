package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_suggestion: one suggestion page (feature icon, close, accept, description and
 * title). All fields are public, including the FrameLayout root.
 */
public final class FramedImagesBinding implements ViewBinding {
    public final FrameLayout root;

    public final ImageView image;

    public final ImageView close;

    public final TextView accept;

    public final TextView description;

    public final TextView title;

    public FramedImagesBinding(FrameLayout root, ImageView image, ImageView close, TextView accept, TextView description, TextView title) {
        this.root = root;
        this.image = image;
        this.close = close;
        this.accept = accept;
        this.description = description;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

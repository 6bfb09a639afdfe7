package app.ui;

import android.widget.ImageView;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a root view with its image view. UrlListAdapter passes the same ImageView for both.
 */
public final class ImageBinding implements ViewBinding {
    private final ImageView root;

    public final ImageView imageView;

    public ImageBinding(ImageView imageView, ImageView imageView2) {
        super();
        this.root = imageView;
        this.imageView = imageView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a root view with its image view. UrlListAdapter passes the same MediaImageView for both.
 */
public final class ImageBinding implements ViewBinding {
    private final MediaImageView root;

    public final MediaImageView imageView;

    public ImageBinding(MediaImageView imageView, MediaImageView imageView2) {
        super();
        this.root = imageView;
        this.imageView = imageView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

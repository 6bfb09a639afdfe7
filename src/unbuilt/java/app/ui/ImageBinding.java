package app.ui;

import android.view.View;

/**
 * Pairs a root view with its image view. UrlListAdapter passes the same MediaImageView for both.
 */
public final class ImageBinding implements BindingRoot {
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

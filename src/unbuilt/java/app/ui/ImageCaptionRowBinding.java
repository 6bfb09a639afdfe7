/*
 * Holds the views of an image-with-caption row and implements setMaxEms, returning the root from
 * AudioAttributesCompatParcelizer.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageCaptionRowBinding implements setMaxEms {
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    public final ImageView image;

    public final G meta;

    public final TextView caption;

    public final TextView title;

    /**
     * caption and title share TextView, so swapping them compiles. Every argument is stored as
     * given, without null checks.
     */
    public ImageCaptionRowBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ImageView image, G meta, TextView caption, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.meta = meta;
        this.caption = caption;
        this.title = title;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}

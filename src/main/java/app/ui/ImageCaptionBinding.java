package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Only caption is public. image is held privately and cannot be read by callers, and the root
 * comes from AudioAttributesCompatParcelizer.
 */
public final class ImageCaptionBinding implements setMaxEms {
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    private ImageView image;

    public final TextView caption;

    public ImageCaptionBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ImageView image, TextView caption) {
        this.rootView = rootView;
        this.image = image;
        this.caption = caption;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}

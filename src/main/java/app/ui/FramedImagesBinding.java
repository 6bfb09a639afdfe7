package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * All fields are public, including the FrameLayout root, so callers can reach the root without
 * AudioAttributesCompatParcelizer. The constructor takes the two images, then the bottom, middle
 * and top labels.
 */
public final class FramedImagesBinding implements setMaxEms {
    public final FrameLayout rootView;

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    public final TextView bottomLabel;

    public final TextView middleLabel;

    public final TextView topLabel;

    public FramedImagesBinding(FrameLayout rootView, ImageView primaryImage, ImageView secondaryImage, TextView bottomLabel, TextView middleLabel, TextView topLabel) {
        this.rootView = rootView;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.bottomLabel = bottomLabel;
        this.middleLabel = middleLabel;
        this.topLabel = topLabel;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}

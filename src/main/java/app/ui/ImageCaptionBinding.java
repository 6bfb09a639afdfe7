package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only tv is public. image is held privately and cannot be read by callers, and the root
 * comes from getRoot().
 */
public final class ImageCaptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ImageView image;

    public final TextView tv;

    public ImageCaptionBinding(ConstraintLayout rootView, ImageView image, TextView tv) {
        this.rootView = rootView;
        this.image = image;
        this.tv = tv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

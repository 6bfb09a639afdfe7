package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a FrameLayout, so getRoot() returns a FrameLayout typed as
 * View.
 */
public final class FramedTextBinding implements ViewBinding {
    public final FrameLayout frame;

    public final TextView tvMoreDetails;

    public FramedTextBinding(FrameLayout frame, TextView tvMoreDetails) {
        this.frame = frame;
        this.tvMoreDetails = tvMoreDetails;
    }

    @Override
    public final View getRoot() {
        return frame;
    }
}

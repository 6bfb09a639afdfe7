package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The root is a FrameLayout, so AudioAttributesCompatParcelizer returns a FrameLayout typed as
 * View.
 */
public final class FramedTextBinding implements setMaxEms {
    public final FrameLayout frame;

    public final TextView tvMoreDetails;

    public FramedTextBinding(FrameLayout frame, TextView tvMoreDetails) {
        this.frame = frame;
        this.tvMoreDetails = tvMoreDetails;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return frame;
    }
}

package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The root is a FrameLayout, so AudioAttributesCompatParcelizer returns a FrameLayout typed as
 * View.
 */
public final class FramedTextBinding implements setMaxEms {
    private final FrameLayout rootView;

    public final TextView title;

    public FramedTextBinding(FrameLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return rootView;
    }
}

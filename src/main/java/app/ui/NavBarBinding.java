package app.ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

public final class NavBarBinding implements ViewBinding {

    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    public final ImageButton btnClose;

    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 extra;

    /**
     * rootView and extra are both HeaderLayout; argument order alone decides which one getRoot
     * returns.
     */
    public NavBarBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, ImageButton btnClose,
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 extra
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.extra = extra;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

package app.ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

public final class NavBarBinding implements ViewBinding {

    private final HeaderLayout rootView;

    public final ImageButton navButton;

    public final HeaderLayout extra;

    /**
     * rootView and extra are both HeaderLayout; argument order alone decides which one getRoot
     * returns.
     */
    public NavBarBinding(HeaderLayout rootView, ImageButton navButton,
            HeaderLayout extra
    ) {
        this.rootView = rootView;
        this.navButton = navButton;
        this.extra = extra;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

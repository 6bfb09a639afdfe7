/*
 * Stores a root layout, a close button and a second ConstraintLayout exposed as extra, all
 * supplied by the caller, and returns the root from getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NavBarBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageButton btnClose;

    public final ConstraintLayout extra;

    /**
     * rootView and extra share a type, so passing them swapped still compiles and makes getRoot
     * return the inner layout.
     */
    public NavBarBinding(ConstraintLayout rootView, ImageButton btnClose,
            ConstraintLayout extra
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

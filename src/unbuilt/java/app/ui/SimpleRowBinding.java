package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Like ItemRowBinding but without the read and write buttons; both buttons share a type, so
 * argument order decides which is which.
 */
public final class SimpleRowBinding implements ViewBinding {

    private final ContentLayout rootView;

    public final IconView icon;

    public final ActionButton primaryAction;

    public final ActionButton secondaryAction;

    public SimpleRowBinding(ContentLayout rootView,
            IconView icon, ActionButton primaryAction,
            ActionButton secondaryAction
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the row root, its icon and four action buttons, each fixed once at construction.
 */
public final class ItemRowBinding implements ViewBinding {

    private final ContentLayout rootView;

    public final IconView icon;

    public final ActionButton primaryAction;

    public final ActionButton readAction;

    public final ActionButton secondaryAction;

    public final ActionButton writeAction;

    /**
     * All four buttons share one type, so they are matched by position only; a swapped pair still
     * compiles.
     */
    public ItemRowBinding(ContentLayout rootView,
            IconView icon, ActionButton primaryAction,
            ActionButton readAction, ActionButton secondaryAction,
            ActionButton writeAction
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.primaryAction = primaryAction;
        this.readAction = readAction;
        this.secondaryAction = secondaryAction;
        this.writeAction = writeAction;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

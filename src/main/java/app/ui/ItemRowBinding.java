package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the row root, its icon and four action buttons, each fixed once at construction.
 */
public final class ItemRowBinding implements ViewBinding {

    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    public final setTextMetricsParamsCompat icon;

    public final setAdapter primaryAction;

    public final setAdapter readAction;

    public final setAdapter secondaryAction;

    public final setAdapter writeAction;

    /**
     * All four buttons share one type, so they are matched by position only; a swapped pair still
     * compiles.
     */
    public ItemRowBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
            setTextMetricsParamsCompat icon, setAdapter primaryAction,
            setAdapter readAction, setAdapter secondaryAction,
            setAdapter writeAction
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

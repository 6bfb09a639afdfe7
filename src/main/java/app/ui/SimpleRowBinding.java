package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Like ItemRowBinding but without the read and write buttons; both buttons share a type, so
 * argument order decides which is which.
 */
public final class SimpleRowBinding implements ViewBinding {

    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    public final setTextMetricsParamsCompat icon;

    public final setAdapter primaryAction;

    public final setAdapter secondaryAction;

    public SimpleRowBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
            setTextMetricsParamsCompat icon, setAdapter primaryAction,
            setAdapter secondaryAction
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

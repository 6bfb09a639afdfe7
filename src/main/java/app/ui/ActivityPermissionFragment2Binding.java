/*
 * Wraps the root FrameLayout of R.layout.activity_permission so the activity can use it as its
 * content view. Both inflate overloads end in bind, which only casts the root, so the layout's
 * root must be a FrameLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import sg.gov.brametro.R;

/**
 * Binding of LocationPermissionActivity: an empty frame under the permission dialog.
 */
public final class ActivityPermissionFragment2Binding implements ViewBinding {

    private final FrameLayout rootView;

    public ActivityPermissionFragment2Binding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityPermissionFragment2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPermissionFragment2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so the root is added to the
        // parent exactly once when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPermissionFragment2Binding bind(View root) {
        // Throws ClassCastException if the root view is not a FrameLayout.
        return new ActivityPermissionFragment2Binding((FrameLayout) root);
    }
}

package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} of the holders that hand their root out through getRootView().
 */
public interface RootViewProvider extends ViewBinding {
    View getRootView();

    @Override
    default View getRoot() {
        return getRootView();
    }
}

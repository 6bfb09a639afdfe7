package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} of the holders that hand their root out through getView().
 */
public interface ViewProvider extends ViewBinding {
    View getView();

    @Override
    default View getRoot() {
        return getView();
    }
}

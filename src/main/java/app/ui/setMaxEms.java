package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} under the name the bindings use; the root is read through
 * AudioAttributesCompatParcelizer().
 */
public interface setMaxEms extends ViewBinding {
    View AudioAttributesCompatParcelizer();

    @Override
    default View getRoot() {
        return AudioAttributesCompatParcelizer();
    }
}

/*
 * Keeps a profile row's root, image and five TextViews, exposes the name and badge publicly, and
 * returns the ContainerLayout root from getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ProfileRowBinding implements ViewBinding {
    public final TextView badge;
    public final TextView name;
    private TextView subtitle;
    private final ContainerLayout rootView;
    private ImageView image;
    private TextView secondaryText;
    private TextView tertiaryText;

    /**
     * The ImageView is the second argument, and the five TextViews map by position to name,
     * subtitle, secondaryText, badge and tertiaryText.
     */
    public ProfileRowBinding(ContainerLayout view, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = view;
        this.name = textView;
        this.image = imageView;
        this.subtitle = textView2;
        this.secondaryText = textView3;
        this.badge = textView4;
        this.tertiaryText = textView5;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

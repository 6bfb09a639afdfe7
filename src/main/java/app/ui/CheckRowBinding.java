/*
 * Stores a row made of two MaterialButtons, a CheckBox and two private TextViews, all supplied by
 * the caller, and returns the root layout from getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class CheckRowBinding implements ViewBinding {

    /**
     * Public here, and also returned by getRoot, so callers can reach the root either way.
     */
    public final ConstraintLayout rootView;

    public final MaterialButton icon;

    public final CheckBox checkBox;

    public final MaterialButton trailingIcon;

    private TextView title;

    private TextView subtitle;

    /**
     * The parameter order (icon, trailingIcon, checkBox) differs from the field order, and the two
     * MaterialButtons are adjacent, so passing them swapped still compiles and puts each icon in
     * the other's field.
     */
    public CheckRowBinding(ConstraintLayout rootView, MaterialButton icon,
            MaterialButton trailingIcon, CheckBox checkBox,
            TextView title, TextView subtitle
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.checkBox = checkBox;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

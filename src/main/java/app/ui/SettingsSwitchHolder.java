/*
 * Keeps the views of a settings row with an on/off switch, a title and a description; getRoot
 * returns the row's root.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsSwitchHolder implements ViewBinding {
    private View divider;
    private ImageView icon;
    private ConstraintLayout outline;
    private final View root;
    public final Switch swEnable;
    public final TextView tvAlertTitle;
    public final TextView tvAlertDesc;

    /**
     * Mind the argument order: the description comes before the title, and the outline, divider
     * and icon come before the switch.
     */
    public SettingsSwitchHolder(View rootView, ConstraintLayout outline, View divider, ImageView icon, Switch swEnable, TextView tvAlertDesc, TextView tvAlertTitle) {
        this.root = rootView;
        this.outline = outline;
        this.divider = divider;
        this.icon = icon;
        this.swEnable = swEnable;
        this.tvAlertDesc = tvAlertDesc;
        this.tvAlertTitle = tvAlertTitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

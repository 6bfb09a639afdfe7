package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

public final class SettingsSwitchHolder implements ViewProvider {
    private View divider;
    private ImageView icon;
    private OutlineView outline;
    private final View root;
    public final Switch switchView;
    public final TextView subtitle;
    public final TextView title;

    public SettingsSwitchHolder(View rootView, OutlineView outline, View divider, ImageView icon, Switch switchView, TextView titleView, TextView subtitleView) {
        this.root = rootView;
        this.outline = outline;
        this.divider = divider;
        this.icon = icon;
        this.switchView = switchView;
        this.title = titleView;
        this.subtitle = subtitleView;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}

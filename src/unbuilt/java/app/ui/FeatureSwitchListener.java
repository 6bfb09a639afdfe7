/*
 * Passes each checked-state change of a switch to FeatureSettingsItemView.onToggled, together with
 * the FeatureSettings and item view captured at creation; the button itself is not passed on.
 */
package app.ui;

import android.widget.CompoundButton;

public final class FeatureSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private sg.gov.brametro.entity.FeatureSettings feature;
    private FeatureSettingsItemView itemView;

    public FeatureSwitchListener(sg.gov.brametro.entity.FeatureSettings featureSettings,
            FeatureSettingsItemView featureSettingsItemView) {
        this.feature = featureSettings;
        this.itemView = featureSettingsItemView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FeatureSettingsItemView.onToggled(feature, itemView, isChecked);
    }
}

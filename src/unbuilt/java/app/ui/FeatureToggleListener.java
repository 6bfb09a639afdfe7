/*
 * Reports a switch change to FeatureDetailFragment.onFeatureToggled along with the Feature
 * captured at construction. The feature is fixed for each listener, so a switch reused for another
 * feature needs a new listener.
 */
package app.ui;

import android.widget.CompoundButton;

import sg.gov.brametro.entity.Feature;

public final class FeatureToggleListener implements CompoundButton.OnCheckedChangeListener {
    private Feature feature;
    private FeatureDetailFragment fragment;

    public FeatureToggleListener(Feature feature, FeatureDetailFragment featureDetailFragment) {
        this.feature = feature;
        this.fragment = featureDetailFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FeatureDetailFragment.onFeatureToggled(this.feature, this.fragment, z);
    }
}

/*
 * Hands each checked change of a compound button to the fragment's static toggle handler, together
 * with the held fragment and the new checked state.
 */
package app.ui;

import android.widget.CompoundButton;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {

    private HawkerFeatureFragment fragment;

    public ToggleListener(HawkerFeatureFragment hawkerFeatureFragment) {
        this.fragment = hawkerFeatureFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        HawkerFeatureFragment.handleToggle(this.fragment, z);
    }
}

/*
 * Passes each checked-state change of a compound button straight to the held alerts view as its
 * regional visibility, so checked means visible.
 */
package app.ui;

import android.widget.CompoundButton;

public final class GroupToggleListener implements CompoundButton.OnCheckedChangeListener {

    private HazardAlertsView alertsView;

    public GroupToggleListener(HazardAlertsView hazardAlertsView) {
        this.alertsView = hazardAlertsView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.alertsView.setRegionalVisible(z);
    }
}

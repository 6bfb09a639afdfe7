/*
 * Forwards every click on the attached view to the held alerts view, which then shows its regional
 * alert.
 */
package app.ui;

import android.view.View;

public final class GroupClickListener implements View.OnClickListener {

    private HazardAlertsView alertsView;

    public GroupClickListener(HazardAlertsView hazardAlertsView) {
        this.alertsView = hazardAlertsView;
    }

    @Override
    public final void onClick(View view) {
        this.alertsView.showRegionalAlert();
    }
}

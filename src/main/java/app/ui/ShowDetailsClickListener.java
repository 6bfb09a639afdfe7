/*
 * Turns a click into a call to showManageMyTrips on the HazardAlertsView given at construction;
 * the clicked view itself is ignored.
 */
package app.ui;

import android.view.View;

public final class ShowDetailsClickListener implements View.OnClickListener {
    private HazardAlertsView alertsView;

    public ShowDetailsClickListener(HazardAlertsView hazardAlertsView) {
        this.alertsView = hazardAlertsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.alertsView.showManageMyTrips();
    }
}

/*
 * Forwards every click on its view to the held alerts view, which then shows the trips alert; the
 * clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class GroupRemoveClickListener implements View.OnClickListener {
    private HazardAlertsView alertsView;

    public GroupRemoveClickListener(HazardAlertsView hazardAlertsView) {
        this.alertsView = hazardAlertsView;
    }

    @Override
    public final void onClick(View view) {
        this.alertsView.showTripsAlert();
    }
}

package app.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import sg.gov.brametro.ui.MainActivity;

/**
 * Forwards destination changes to MainActivity.onScreenEvent. The arguments are dropped; only the
 * controller and the new destination pass through.
 */
public final class ScreenTrackingListener implements NavController.OnDestinationChangedListener {
    private MainActivity activity;

    public ScreenTrackingListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity.onScreenEvent(this.activity, controller, destination);
    }
}

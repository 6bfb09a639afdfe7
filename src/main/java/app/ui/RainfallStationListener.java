/*
 * Callback that receives a single Location through onLocation.
 */
package app.ui;

import android.location.Location;

public interface RainfallStationListener {
    void onLocation(Location location);
}

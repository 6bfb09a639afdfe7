/*
 * Binder interface with two callbacks that take the location availability and location result
 * types from the Google location library.
 */
package app.ui;

import android.os.IInterface;

public interface LocationEvents extends IInterface {
    void onLocationAvailability(com.google.android.gms.location.LocationAvailability locationAvailability);

    void onLocationResult(com.google.android.gms.location.LocationResult locationResult);
}

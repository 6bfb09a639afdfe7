/*
 * Proxy that binds a binder to the street-view panorama delegate descriptor; its constructor is
 * package-private.
 */
package app.ui;

import android.os.IBinder;

public final class WidgetWeatherDataCreator extends RemoteProxy implements Volcano {
    WidgetWeatherDataCreator(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}

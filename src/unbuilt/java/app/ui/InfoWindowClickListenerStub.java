/*
 * Binder stub for the Maps info-window click listener. Transaction code 1 carries a marker binder,
 * which is converted to a MarkerDelegate and passed to onInfoWindowClick. Any other code returns
 * false as unhandled.
 */
package app.ui;

import android.os.Parcel;

public abstract class InfoWindowClickListenerStub extends RemoteStub implements WaterDisruptionSourceCreator {
    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        MarkerDelegate marker = GeocodeInfoCreator.asMarkerDelegate(parcel.readStrongBinder());
        ParcelHelper.enforceNoDataAvail(parcel);
        onInfoWindowClick(marker);
        // Writes the no-exception header so the caller can read the reply as a success.
        reply.writeNoException();
        return true;
    }

    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }
}

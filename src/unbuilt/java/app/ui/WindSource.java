/*
 * Receives info-window adapter transactions and answers each one with a wrapped object produced by
 * the Wolbachia methods that subclasses supply. Both handled codes read one marker binder, convert
 * it with GeocodeInfoCreator.asInterface and call ParcelHelper.enforceNoDataAvail. They then ask
 * the subclass for a wrapper and write it into reply.
 */
package app.ui;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class WindSource extends BinderStub implements Wolbachia {
    public WindSource() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        IObjectWrapper wrapper;
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            MarkerDelegate marker = GeocodeInfoCreator.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            IObjectWrapper infoContents = getInfoContents(marker);
            // The no-exception header must come before the result binder, because the caller reads
            // the exception status first.
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, infoContents);
            return true;
        }
        // Code 1 follows the same steps as code 2 but answers with read(marker) instead of
        // getInfoContents.
        MarkerDelegate marker = GeocodeInfoCreator.asInterface(data.readStrongBinder());
        ParcelHelper.enforceNoDataAvail(data);
        wrapper = read(marker);
        reply.writeNoException();
        ParcelHelper.writeStrongInterface(reply, wrapper);
        return true;
    }
}

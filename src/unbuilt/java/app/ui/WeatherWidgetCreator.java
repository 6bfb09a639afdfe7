/*
 * Receives Binder calls under the snapshot-callback descriptor and turns each into a
 * WidgetMosquitoData callback, which subclasses implement. onTransact reads the one argument,
 * calls ParcelHelper.enforceNoDataAvail, invokes the callback and then writes an empty exception
 * header so the caller sees success.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class WeatherWidgetCreator extends BinderStub implements WidgetMosquitoData {
    public WeatherWidgetCreator() {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    // Code 1 carries a bitmap, code 2 a wrapped object; any other code is not handled here.
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            onWrapped(wrapper);
        } else {
            Bitmap bitmap = (Bitmap) ParcelHelper.readParcelable(data, Bitmap.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onSnapshotReady(bitmap);
        }
        // Reached only by codes 1 and 2, because other codes return false before anything is
        // written to reply.
        reply.writeNoException();
        return true;
    }
}

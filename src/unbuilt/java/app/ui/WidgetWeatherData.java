/*
 * Dispatches cancelable-callback transactions to WindPerLocationCompanion: code 1 calls read and
 * code 2 calls onCancel. Neither reads any argument from data, and both answer with an empty
 * exception header.
 */
package app.ui;

import android.os.Parcel;

public abstract class WidgetWeatherData extends BinderStub implements WindPerLocationCompanion {
    public WidgetWeatherData() {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                // Unknown codes return false with nothing written to reply.
                return false;
            }
            onCancel();
        } else {
            read();
        }
        reply.writeNoException();
        return true;
    }
}

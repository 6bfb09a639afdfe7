/*
 * Binder stub for settings callbacks that unpacks incoming transactions and calls
 * onSettingsResult.
 */
package app.ui;

import android.os.Parcel;

public abstract class SettingsCallbacksStub extends BinderStub implements SettingsCallbacks {
    public SettingsCallbacksStub() {
        // The descriptor string identifies the interface these transactions belong to.
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled. Any other code returns false, leaving it unhandled.
        if (code != 1) {
            return false;
        }
        // Reads a SettingsResult parcelable from the incoming data and passes it to the
        // implementing class.
        onSettingsResult(ParcelReader.readParcelable(data, SettingsResult.CREATOR));
        return true;
    }
}

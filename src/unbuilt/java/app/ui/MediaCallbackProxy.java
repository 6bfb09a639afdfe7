/*
 * Writes sendCommand's arguments into a parcel from obtainData and hands it to sendData; the
 * IBinder given at construction goes to BaseProxy.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaCallbackProxy extends BaseProxy implements CommandCallback {
    MediaCallbackProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final void sendCommand(String str, Bundle bundle, ServiceCallback serviceCallback) throws RemoteException {
        Parcel data = obtainData();
        // Whatever reads this parcel must follow the same order: string, int flag, the Bundle only
        // when the flag is 1, then the callback binder.
        data.writeString(str);
        if (bundle != null) {
            // marks the bundle as present
            data.writeInt(1);
            // A null bundle is sent as absent instead.
            bundle.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeStrongBinder((IBinder) serviceCallback);
        sendData(data);
    }
}

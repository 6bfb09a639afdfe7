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
        data.writeString(str);
        // marks the bundle as present
        data.writeInt(1);
        // The bundle is used here without a null check, so a null bundle throws
        // NullPointerException instead of being sent as absent.
        bundle.writeToParcel(data, 0);
        // serviceCallback must also implement IBinder, or this cast throws ClassCastException
        // before anything is sent.
        data.writeStrongBinder((IBinder) serviceCallback);
        sendData(data);
    }
}

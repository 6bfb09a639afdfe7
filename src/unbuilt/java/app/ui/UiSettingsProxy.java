/*
 * Sends boolean UI settings across a binder to the delegate interface named in the constructor.
 * Every setter follows the same steps: it gets a request parcel from the base class, writes the
 * flag as the int 1 or 0, and sends it. The transaction codes used are 2, 4, 5, 6, 7 and 18, and
 * each matches the number in its setter's name. Changing a code here invokes a different method on
 * the remote side.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Binder proxy for the remote UI settings delegate; each method sends one boolean under its transaction code.
public final class UiSettingsProxy extends BaseProxy implements UiSettingsDelegate {
    UiSettingsProxy(IBinder iBinder) {
        // The base class receives this interface descriptor string along with the binder.
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void setBooleanOption6(boolean enabled) throws RemoteException {
        Parcel parcel = obtainRequest();
        int value = ParcelCodec.marker;
        // The flag is encoded as the int 1 for true and 0 for false.
        parcel.writeInt(enabled ? 1 : 0);
        sendTransaction(6, parcel);
    }

    @Override
    public final void setBooleanOption4(boolean enabled) throws RemoteException {
        Parcel parcel = obtainRequest();
        int value = ParcelCodec.marker;
        parcel.writeInt(enabled ? 1 : 0);
        sendTransaction(4, parcel);
    }

    @Override
    public final void setBooleanOption5(boolean enabled) throws RemoteException {
        Parcel parcel = obtainRequest();
        int value = ParcelCodec.marker;
        parcel.writeInt(enabled ? 1 : 0);
        sendTransaction(5, parcel);
    }

    @Override
    public final void setBooleanOption2(boolean enabled) throws RemoteException {
        Parcel parcel = obtainRequest();
        int value = ParcelCodec.marker;
        parcel.writeInt(enabled ? 1 : 0);
        sendTransaction(2, parcel);
    }

    @Override
    public final void setBooleanOption7(boolean enabled) throws RemoteException {
        Parcel parcel = obtainRequest();
        int value = ParcelCodec.marker;
        parcel.writeInt(enabled ? 1 : 0);
        sendTransaction(7, parcel);
    }

    @Override
    public final void setBooleanOption18(boolean enabled) throws RemoteException {
        Parcel parcel = obtainRequest();
        int value = ParcelCodec.marker;
        parcel.writeInt(enabled ? 1 : 0);
        sendTransaction(18, parcel);
    }
}

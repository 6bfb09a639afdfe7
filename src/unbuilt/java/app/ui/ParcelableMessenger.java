/*
 * Parcelable wrapper around a messaging endpoint. The endpoint is either an android.os.Messenger
 * or a MessengerInterface delegate, and the Messenger is preferred whenever it is set.
 */
package app.ui;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class ParcelableMessenger implements Parcelable {
    public static final Creator<ParcelableMessenger> CREATOR = new ParcelableMessengerCreator();
    MessengerInterface delegate;
    Messenger messenger;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Falls back to the delegate's binder only when messenger is null.
     */
    public final IBinder getBinder() {
        Messenger messenger = this.messenger;
        return messenger != null ? messenger.getBinder() : this.delegate.asBinder();
    }

    /**
     * Sends through the Messenger if one is set, otherwise through the delegate.
     */
    public final void sendMessage(Message message) throws RemoteException {
        Messenger messenger = this.messenger;
        if (messenger != null) {
            messenger.send(message);
        } else {
            this.delegate.send(message);
        }
    }

    /**
     * Two wrappers are equal when their underlying binders are equal. Any other object type hits
     * the ClassCastException and gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            try {
                return getBinder().equals(((ParcelableMessenger) obj).getBinder());
            } catch (ClassCastException unused) {
            }
        }
        return false;
    }

    /**
     * Hashes the binder, consistent with equals.
     */
    @Override
    public final int hashCode() {
        return getBinder().hashCode();
    }

    /**
     * Only the binder goes into the parcel, so a reader on the other side has only that binder to
     * rebuild from.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Messenger messenger = this.messenger;
        if (messenger != null) {
            parcel.writeStrongBinder(messenger.getBinder());
        } else {
            parcel.writeStrongBinder(this.delegate.asBinder());
        }
    }

    public ParcelableMessenger(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }
}

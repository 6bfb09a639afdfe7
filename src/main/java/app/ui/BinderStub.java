/*
 * Base for a Binder service object that attaches itself as the local interface under the given
 * descriptor, so asBinder and queryLocalInterface yield this same object. Incoming calls are
 * checked and then routed to dispatchTransact.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    protected BinderStub(String str) {
        this.attachInterface(this, str);
    }

    @Override
    public final boolean onTransact(int n, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 go to Binder's own handler first; any it declines reach
        // dispatchTransact without the descriptor check.
        if (n > 16777215) {
            if (super.onTransact(n, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransact(n, data, reply, flags);
    }

    protected boolean dispatchTransact(int n, Parcel parcel, Parcel parcel2, int n2) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}

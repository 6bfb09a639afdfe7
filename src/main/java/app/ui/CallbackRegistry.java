/*
 * Binder interface to register callbacks, clear them and count them; each call may throw
 * RemoteException.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackRegistry extends IInterface {
    boolean register(CallbackRegistry mediaControllerCompatCallback) throws RemoteException;

    void clear() throws RemoteException;

    int count() throws RemoteException;
}

/*
 * Binder interface for a remote polygon: compare it with another delegate, release it, or get its
 * hash. Each call may throw RemoteException.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface PolygonDelegate extends IInterface {
    boolean isSameAs(PolygonDelegate polygonDelegate) throws RemoteException;

    void release() throws RemoteException;

    int getHash() throws RemoteException;
}

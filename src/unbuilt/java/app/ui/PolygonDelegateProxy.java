/*
 * Client-side binder proxy for the polygon delegate. Each method takes a request parcel from
 * obtainRequest and sends it under a fixed transaction code: 1 for release, 19 for isSameAs, 20
 * for getHash. Where a result is expected, the method decodes it from the reply.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PolygonDelegateProxy extends RemoteProxy implements PolygonDelegate {
    PolygonDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

    @Override
    public final boolean isSameAs(PolygonDelegate polygonDelegate) throws RemoteException {
        Parcel data = obtainRequest();
        // The other delegate is written as its binder, so the remote side can compare the two.
        ParcelHelper.writeStrongInterface(data, polygonDelegate);
        Parcel reply = transactForReply(19, data);
        boolean result = ParcelHelper.readBoolean(reply);
        // The reply is recycled once its value is read, so it must not be read again afterwards.
        reply.recycle();
        return result;
    }

    @Override
    public final void release() throws RemoteException {
        transactAndRecycle(1, obtainRequest());
    }

    @Override
    public final int getHash() throws RemoteException {
        Parcel reply = transactForReply(20, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}

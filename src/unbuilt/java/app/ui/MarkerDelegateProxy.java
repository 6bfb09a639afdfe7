/*
 * Client-side marker handle in which each call packs its arguments into a fresh data parcel and
 * sends it over the binder with a fixed transaction code. Setters and remove go through
 * transactVoid and expect no result. Getters use transactWithReply, read the value from the reply
 * parcel and then recycle that reply themselves. The codes and the argument order must match what
 * the remote side dispatches on, or a call will run the wrong remote method.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

// Binder proxy forwarding marker calls to the remote maps marker delegate.
public final class MarkerDelegateProxy extends BaseProxy implements MarkerDelegate {
    MarkerDelegateProxy(IBinder iBinder) {
        // The descriptor string names the remote interface these transactions are addressed to.
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final void setIcon(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        transactVoid(18, data);
    }

    @Override
    public final boolean isInfoWindowShown() throws RemoteException {
        Parcel reply = transactWithReply(13, obtainData());
        // The result is read before recycle, since a recycled parcel goes back to the pool and
        // must not be read again.
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final String getTitle() throws RemoteException {
        Parcel reply = transactWithReply(6, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void remove() throws RemoteException {
        transactVoid(1, obtainData());
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        Parcel reply = transactWithReply(4, obtainData());
        // The typed read uses LatLng.CREATOR to rebuild the position from the reply.
        LatLng latLng = (LatLng) ParcelHelper.readTypedObject(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }

    @Override
    public final void setZIndex(float f) throws RemoteException {
        Parcel data = obtainData();
        data.writeFloat(f);
        transactVoid(27, data);
    }

    @Override
    public final void setTitle(String str) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        transactVoid(5, data);
    }

    @Override
    public final String getSnippet() throws RemoteException {
        Parcel reply = transactWithReply(8, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void showInfoWindow() throws RemoteException {
        transactVoid(11, obtainData());
    }

    @Override
    public final void setPosition(LatLng latLng) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeTypedObject(data, latLng);
        transactVoid(3, data);
    }

    @Override
    public final int hashCodeRemote() throws RemoteException {
        Parcel reply = transactWithReply(17, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setTag(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        transactVoid(29, data);
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel reply = transactWithReply(30, obtainData());
        // The reply holds a raw binder, and asInterface turns it back into an IObjectWrapper,
        // giving null if the binder is null.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final void setSnippet(String str) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        transactVoid(7, data);
    }

    @Override
    public final boolean equalsRemote(MarkerDelegate iMarkerDelegate) throws RemoteException {
        Parcel data = obtainData();
        // The other marker is sent as an interface reference so the remote side can compare it
        // against its own marker.
        ParcelHelper.writeStrongInterface(data, iMarkerDelegate);
        Parcel reply = transactWithReply(16, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}

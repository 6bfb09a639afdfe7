/*
 * Client-side binder proxy for a remote ground overlay: each method writes its arguments into a
 * data Parcel from obtainData and sends it under a fixed transaction code. Getters use
 * transactForReply, read one value from the reply and recycle it; setters and remove use
 * transactNoReply and return nothing.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder proxy for the remote ground overlay delegate.
 */
public final class GroundOverlayProxy extends BinderProxyBase implements GroundOverlayDelegate {
    GroundOverlayProxy(IBinder iBinder) {
        // This descriptor is the interface token written into every request, so it must match the
        // remote side.
        super(iBinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    @Override
    public final float getHeight() throws RemoteException {
        // Code 8 returns the height and code 7 the width; every code must match the remote
        // delegate's numbering.
        Parcel obtainAndWriteInterfaceToken = obtainData();
        Parcel transactAndReadException = transactForReply(8, obtainAndWriteInterfaceToken);
        float readFloat = transactAndReadException.readFloat();
        // The reply is recycled only after the value has been read from it.
        transactAndReadException.recycle();
        return readFloat;
    }

    @Override
    public final void remove() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainData();
        transactNoReply(1, obtainAndWriteInterfaceToken);
    }

    @Override
    public final float getWidth() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainData();
        Parcel transactAndReadException = transactForReply(7, obtainAndWriteInterfaceToken);
        float readFloat = transactAndReadException.readFloat();
        transactAndReadException.recycle();
        return readFloat;
    }

    @Override
    public final void setImage(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainData();
        // The image is passed as an interface reference through ParcelHelper.
        ParcelHelper.writeInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
        transactNoReply(21, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setPosition(com.google.android.gms.maps.model.LatLng latLng) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainData();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, latLng);
        transactNoReply(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public final boolean isEqualTo(GroundOverlayDelegate iGroundOverlayDelegate) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainData();
        ParcelHelper.writeInterface(obtainAndWriteInterfaceToken, iGroundOverlayDelegate);
        // The other delegate is written as an interface; the remote side does the comparison and
        // returns a boolean.
        Parcel transactAndReadException = transactForReply(19, obtainAndWriteInterfaceToken);
        boolean result = ParcelHelper.readBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return result;
    }

    @Override
    public final com.google.android.gms.maps.model.LatLng getPosition() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainData();
        Parcel transactAndReadException = transactForReply(4, obtainAndWriteInterfaceToken);
        // The position is read back through LatLng.CREATOR before the reply is recycled.
        com.google.android.gms.maps.model.LatLng latLng = (com.google.android.gms.maps.model.LatLng) ParcelHelper.createParcelable(transactAndReadException, com.google.android.gms.maps.model.LatLng.CREATOR);
        transactAndReadException.recycle();
        return latLng;
    }

    @Override
    public final int getRemoteHashCode() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainData();
        // Code 20 gives the remote object's hash code, not the hash code of this proxy.
        Parcel transactAndReadException = transactForReply(20, obtainAndWriteInterfaceToken);
        int readInt = transactAndReadException.readInt();
        transactAndReadException.recycle();
        return readInt;
    }

    @Override
    public final void setDimensions(float f, float f2) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainData();
        // Order matters: f is written before f2, and the remote side reads them in that order.
        obtainAndWriteInterfaceToken.writeFloat(f);
        obtainAndWriteInterfaceToken.writeFloat(f2);
        transactNoReply(6, obtainAndWriteInterfaceToken);
    }
}

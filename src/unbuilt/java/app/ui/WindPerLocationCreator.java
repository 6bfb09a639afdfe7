/*
 * Client-side proxy for the map fragment delegate that turns each VerifyOTPResponseCreator call
 * into a Binder transaction on the wrapped binder. Each method fills a parcel from obtainParcel in
 * a fixed argument order and sends it with a per-method code. onCreateView and onSaveInstanceState
 * read a reply through transactForResult and then recycle it. The other methods use transact and
 * read nothing back.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

public final class WindPerLocationCreator extends RemoteProxy implements VerifyOTPResponseCreator {
    WindPerLocationCreator(IBinder binder) {
        // Package-private; the descriptor must equal the one the remote map fragment stub
        // enforces.
        super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void clear() throws RemoteException {
        // Codes here differ from the street-view proxy: clear uses 5 while read uses 8 and write
        // uses 6, so a code must never be copied between the two proxies.
        transact(5, obtainParcel());
    }

    @Override
    public final void setOnCameraChangeListener(OnCameraChangeListener onCameraChangeListener) throws RemoteException {
        Parcel data = obtainParcel();
        // The listener goes over as a strong binder, so the remote side can call it later.
        ParcelHelper.writeStrongInterface(data, onCameraChangeListener);
        transact(12, data);
    }

    @Override
    public final void stopAnimation() throws RemoteException {
        transact(15, obtainParcel());
    }

    @Override
    public final void resetMinMaxZoom() throws RemoteException {
        transact(16, obtainParcel());
    }

    @Override
    public final void setMapType() throws RemoteException {
        // Only the code is sent; setMapType passes no map type value.
        transact(7, obtainParcel());
    }

    @Override
    public final void dispose() throws RemoteException {
        transact(9, obtainParcel());
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, bundle);
        // The bundle is the only payload sent with code 3.
        transact(3, data);
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        // Positional layout shared with the remote reader: first wrapper, then second wrapper,
        // then the bundle; reordering these calls would misroute the arguments.
        ParcelHelper.writeStrongInterface(data, firstWrapper);
        ParcelHelper.writeStrongInterface(data, secondWrapper);
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactForResult(4, data);
        // The result binder is read and wrapped before the reply is recycled, since reading after
        // recycle is not allowed.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void initialize(IObjectWrapper wrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        // The wrapper goes first, then googleMapOptions, then the bundle, and the receiver depends
        // on this order.
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, googleMapOptions);
        ParcelHelper.writeParcelable(data, bundle);
        transact(2, data);
    }

    // The remote side writes the saved state back into the given bundle when present.
    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactForResult(10, data);
        // A nonzero int signals that saved state follows and is read into the caller's bundle;
        // with 0 the bundle is left as it was.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // Recycled whichever way the flag check went.
        reply.recycle();
    }

    @Override
    public final void read() throws RemoteException {
        transact(8, obtainParcel());
    }

    @Override
    public final void write() throws RemoteException {
        transact(6, obtainParcel());
    }
}

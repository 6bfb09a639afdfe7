/*
 * Client-side proxy that turns each StreetViewFragmentDelegate call into a Binder transaction on
 * the wrapped binder. Each method obtains a parcel, writes its arguments in a fixed order and
 * sends it with its own code, so the receiving stub must read them in that order. Methods that
 * need data back use transactForResult, read the reply and recycle it. The rest use transact and
 * read nothing back.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public final class WidgetMosquitoDataCreator extends RemoteProxy implements StreetViewFragmentDelegate {
    /**
     * Package-private, so only app.ui code creates the proxy; the descriptor passed up must match
     * the one the remote stub checks.
     */
    WidgetMosquitoDataCreator(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate");
    }

    @Override
    public final void onStart() throws RemoteException {
        // The codes are not in lifecycle order: onResume sends 7 and onStart sends 8, so each code
        // must be matched to its remote method and not inferred from position.
        transact(8, obtainParcel());
    }

    @Override
    public final void onStop() throws RemoteException {
        transact(14, obtainParcel());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transact(9, obtainParcel());
    }

    @Override
    public final void getStreetViewPanoramaAsync(WeatherWidget weatherWidget) throws RemoteException {
        Parcel data = obtainParcel();
        // The widget goes over as a strong binder, so the remote side gets a live reference it can
        // call back through.
        ParcelHelper.writeStrongInterface(data, weatherWidget);
        transact(12, data);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transact(13, obtainParcel());
    }

    @Override
    public final void onResume() throws RemoteException {
        transact(7, obtainParcel());
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, bundle);
        // The bundle is the only payload, written through ParcelHelper.writeParcelable just before
        // code 3 is sent.
        transact(3, data);
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        // Order matters because the remote side reads positionally: swapping firstWrapper and
        // secondWrapper would silently swap their roles, and the bundle must come last.
        ParcelHelper.writeStrongInterface(data, firstWrapper);
        ParcelHelper.writeStrongInterface(data, secondWrapper);
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactForResult(4, data);
        // The returned binder is wrapped before recycle, since a parcel must not be read after it
        // has been recycled.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void initialize(IObjectWrapper wrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeStrongInterface(data, wrapper);
        ParcelHelper.writeParcelable(data, streetViewPanoramaOptions);
        ParcelHelper.writeParcelable(data, bundle);
        transact(2, data);
    }

    // The remote side writes the saved state back into the given bundle when present.
    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactForResult(10, data);
        // A nonzero int marks that bundle contents follow in the reply; with 0 the given bundle
        // keeps what it already held.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // Recycled on both branches of the flag check, so the reply parcel is released either way.
        reply.recycle();
    }

    @Override
    public final void read() throws RemoteException {
        // read sends code 5 and write sends code 6, and neither carries any argument.
        transact(5, obtainParcel());
    }

    @Override
    public final void write() throws RemoteException {
        transact(6, obtainParcel());
    }
}

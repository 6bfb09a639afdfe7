/*
 * Client-side binder proxy for the install-referrer service. getInstallReferrer writes the request
 * Bundle into a data parcel and sends it through the base class under the service's interface
 * descriptor. It then reads the reply Bundle back.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends BinderProxyBase implements InstallReferrerService {
    InstallReferrerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeParcelable(data, bundle);
        // Transaction code 1 fetches the referrer details
        Parcel reply = transactAndGetReply(1, data);
        Bundle result = ParcelCodec.readParcelable(reply, Bundle.CREATOR);
        // The reply parcel is recycled only after the Bundle has been read out of it.
        reply.recycle();
        return result;
    }
}

/*
 * Client-side Binder proxy that packs a request into a parcel and sends it to the service
 * interface named in its constructor.
 */
package app.ui;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder proxy for com.google.android.gms.auth.account.data.IGoogleAuthService.
 */
public final class GoogleAuthServiceProxy extends ServiceProxy implements IInterface {
    GoogleAuthServiceProxy(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gms.auth.account.data.IGoogleAuthService");
    }

    public final void requestAccountData(FieldOption paramGoogleAuthServiceRequest, Account paramResolveAccountResponse,
                                         String paramIGetAccountIdOriginCallback, Bundle paramGetHubTokenInternalResponse) {
        // The four values are written in a fixed order, and the receiving service must read them
        // back in that same order. Reordering these writes would misalign every value that
        // follows.
        Parcel localParcel = newRequestParcel();
        ParcelWriter.writeFieldOption(localParcel, paramGoogleAuthServiceRequest);
        ParcelWriter.writeParcelable(localParcel, paramResolveAccountResponse);
        localParcel.writeString(paramIGetAccountIdOriginCallback);
        ParcelWriter.writeParcelable(localParcel, paramGetHubTokenInternalResponse);
        // Hands the filled parcel to transactAndRecycle with transaction code 1.
        transactAndRecycle(1, localParcel);
    }
}

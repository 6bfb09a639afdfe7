/*
 * Binder proxy for the auth manager service. getAuthToken writes the account, the string and the
 * options bundle in that order, sends transaction code 5, and reads a Bundle back from the reply.
 * It recycles the reply before returning.
 */
package app.ui;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AuthTokenProxy extends AuthBaseProxy implements AuthManagerService {
    AuthTokenProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.auth.IAuthManagerService");
    }

    @Override
    public final Bundle getAuthToken(Account account, String str, Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The write order must match the order the service reads the arguments; changing it
        // garbles the call.
        AuthParcels.writeParcelable(newRequestParcel, account);
        newRequestParcel.writeString(str);
        AuthParcels.writeParcelable(newRequestParcel, bundle);
        Parcel transactForReply = transactForReply(5, newRequestParcel);
        Bundle readBundle = AuthParcels.readParcelable(transactForReply, Bundle.CREATOR);
        transactForReply.recycle();
        return readBundle;
    }
}

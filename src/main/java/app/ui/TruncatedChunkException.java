/*
 * Declares a binder-style callback interface, since it extends IInterface, whose three methods
 * each receive a sign-in Status, and one overload also receives a GoogleSignInAccount.
 */
package app.ui;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface TruncatedChunkException extends IInterface {
    void IconCompatParcelizer(GoogleSignInAccount account, Status status);
    void IconCompatParcelizer(Status status);
    void RemoteActionCompatParcelizer(Status status);
}

/*
 * Turns a binder into an AuthManager, preferring an in-process implementation over a remote proxy.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AuthManagerStub extends BaseStub implements AuthManager {
    /**
     * A null binder gives null, and a local object under the service descriptor is returned
     * directly. Otherwise calls go through a new AuthManagerProxy.
     */
    public static AuthManager asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface("com.google.android.auth.IAuthManagerService");
        if (iInterface instanceof AuthManager) {
            return (AuthManager) iInterface;
        }
        return new AuthManagerProxy(obj);
    }

    protected AuthManagerStub() {
        super(null);
    }
}

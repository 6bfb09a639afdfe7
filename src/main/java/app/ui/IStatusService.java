/*
 * Binder interface for a remote status: reads whether it is enabled and its label, and sets it.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface IStatusService extends IInterface {
    boolean isEnabled() throws RemoteException;

    String getLabel() throws RemoteException;

    boolean setEnabled(boolean enabled) throws RemoteException;

}

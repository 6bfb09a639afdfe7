/*
 * Declares an IInterface callback whose sendCommand passes a command string, a Bundle of
 * parameters and a ParcelCallback, and may throw RemoteException.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface CommandCallback extends IInterface {
    void sendCommand(String cmd, Bundle params, ParcelCallback cb) throws RemoteException;
}

/*
 * Declares a Binder interface whose methods take wrapped objects and mostly return other
 * remote-facing types, such as VerifyOTPResponseCreator and StreetViewFragmentDelegate. Every
 * method can throw RemoteException. read is overloaded three ways: one returns an int, one returns
 * a delegate for a wrapper, and one takes a wrapper with an int.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WindPerLocation extends IInterface {
    VerifyOTPResponseCreator getMap(IObjectWrapper wrapper) throws RemoteException;

    VolcanoSourceCreator getProjection() throws RemoteException;

    HawkerCentreCreator getUiSettings() throws RemoteException;

    void moveCamera(IObjectWrapper wrapper) throws RemoteException;

    int read() throws RemoteException;

    StreetViewFragmentDelegate read(IObjectWrapper wrapper) throws RemoteException;

    void read(IObjectWrapper wrapper, int value) throws RemoteException;

    void write(IObjectWrapper wrapper, int value) throws RemoteException;
}

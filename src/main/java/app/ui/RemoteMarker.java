/*
 * Binder interface for a map marker's position, anchor, icon, alpha and z-index; every call,
 * equality and hashing included, can throw RemoteException, so callers must handle a failure of
 * each one.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public interface RemoteMarker extends IInterface {
    float getAlpha() throws RemoteException;

    void remove() throws RemoteException;

    float getZIndex() throws RemoteException;

    void setIcon(IObjectWrapper icon) throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    boolean equalsRemote(RemoteMarker other) throws RemoteException;

    LatLng getPosition() throws RemoteException;

    int hashCodeRemote() throws RemoteException;

    void setAnchor(float x, float y) throws RemoteException;
}

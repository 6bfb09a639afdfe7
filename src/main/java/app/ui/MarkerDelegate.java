/*
 * Declares the operations on a map marker as an android.os.IInterface, so each call may throw
 * RemoteException. Positions travel as LatLng values, while icons, info-window adapters and info
 * contents travel as IObjectWrapper handles.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

/**
 * A marker.
 */
public interface MarkerDelegate extends IInterface {
    void setTitle(String title) throws RemoteException;

    void setInfoWindowAdapter(IObjectWrapper adapter) throws RemoteException;

    LatLng getPosition() throws RemoteException;

    void setPosition(LatLng position) throws RemoteException;

    void setIcon(IObjectWrapper icon) throws RemoteException;

    String getTitle() throws RemoteException;

    void setSnippet(String snippet) throws RemoteException;

    void setRotation(float rotation) throws RemoteException;

    void showInfoWindow() throws RemoteException;

    String getId() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    boolean isDraggable() throws RemoteException;


    IObjectWrapper getInfoContents() throws RemoteException;

    /**
     * Equality and hashing are ordinary interface calls here, so each can throw RemoteException
     * like the other methods.
     */
    boolean equalsMarker(MarkerDelegate other) throws RemoteException;

    int getHashCodeValue() throws RemoteException;
}

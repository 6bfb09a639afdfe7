/*
 * Declares a Binder interface for remote calls that store, list, fetch and delete record and item
 * entries. Many calls take a ClientInfo argument, such as register, ping, disconnect and getToken.
 * Every method can throw RemoteException, which callers must handle when the remote side fails.
 * Several operations come in pairs: one form is keyed only by strings, and another also takes a
 * ClientInfo.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RecordService extends IInterface {
    void attachItem(ItemEntry eventsVisitor, ClientInfo recordVisitorParcelWrapper) throws RemoteException;

    void cancel(ClientInfo recordVisitorParcelWrapper) throws RemoteException;

    void deleteRecord(RecordEntry locationVisitorParcelWrapper) throws RemoteException;

    void deleteRecordFor(RecordEntry locationVisitorParcelWrapper,
            ClientInfo recordVisitorParcelWrapper) throws RemoteException;

    void disconnect(ClientInfo recordVisitorParcelWrapper) throws RemoteException;

    List<BatchEntry> fetchBatch(ClientInfo recordVisitorParcelWrapper, Bundle bundle) throws RemoteException;

    /**
     * Three-string form; getRecordsFor replaces the third string with a ClientInfo.
     */
    List<RecordEntry> getRecords(String first, String second, String third) throws RemoteException;

    List<RecordEntry> getRecordsFor(String first, String second,
            ClientInfo recordVisitorParcelWrapper) throws RemoteException;

    String getToken(ClientInfo recordVisitorParcelWrapper) throws RemoteException;

    /**
     * listItems, fetchItems and listItemsFor all return ItemEntry lists and take a boolean flag
     * besides their other arguments.
     */
    List<ItemEntry> listItems(String first, String second, String third, boolean flag) throws RemoteException;

    List<ItemEntry> fetchItems(ClientInfo joinVisitorParcelWrapper, boolean flag) throws RemoteException;

    List<ItemEntry> listItemsFor(String first, String second, boolean flag,
            ClientInfo recordVisitorParcelWrapper) throws RemoteException;

    void ping(ClientInfo recordVisitorParcelWrapper) throws RemoteException;

    void putRecord(PayloadParcel movingVisitorParcelWrapper, String first, String second) throws RemoteException;

    void register(ClientInfo recordVisitorParcelWrapper) throws RemoteException;

    void release(ClientInfo recordVisitorParcelWrapper) throws RemoteException;

    void saveItem(long timestamp, String first, String second, String third) throws RemoteException;

    void sendBundle(Bundle bundle, ClientInfo recordVisitorParcelWrapper) throws RemoteException;

    StatusInfo getStatus(ClientInfo recordVisitorParcelWrapper) throws RemoteException;

    void unregister(ClientInfo recordVisitorParcelWrapper) throws RemoteException;

    /**
     * Returns a raw byte array for a PayloadParcel together with a name.
     */
    byte[] getBytes(PayloadParcel movingVisitorParcelWrapper, String name) throws RemoteException;

    void storeSession(PayloadParcel movingVisitorParcelWrapper,
            ClientInfo recordVisitorParcelWrapper) throws RemoteException;
}

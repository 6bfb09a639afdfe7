/*
 * Callback interface that receives a ConnectionStatus when a service connection attempt fails.
 */
package app.ui;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionStatus connectionResult);
}

/*
 * Callback interface with one notification for connecting and one for disconnecting.
 */
package app.ui;

import android.os.IInterface;

public interface ConnectionCallback extends IInterface {
    void onConnected();

    void onDisconnected();
}

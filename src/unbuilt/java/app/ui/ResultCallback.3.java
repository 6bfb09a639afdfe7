/*
 * Turns a service status code and extras into a ConnectionStatus for subclasses. Code 0 first
 * calls tryCancel, and only when that returns false is the client set to state 1 and status 8
 * delivered. Any other code sets state 1 and delivers that code.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Bundle;

abstract class ResultCallback extends ClientCallback {
    final ServiceClient client;
    public final int statusCode;
    public final Bundle extras;

    protected ResultCallback(ServiceClient client, int statusCode, Bundle extras) {
        super(client, Boolean.TRUE);
        this.client = client;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    @Override
    protected final void onFailure() {
    }

    @Override
    protected final void onResult(Object obj) {
        if (statusCode == 0) {
            if (!tryCancel()) {
                client.setState(1, null);
                deliver(new ConnectionStatus(8, null));
            }
            return;
        }
        client.setState(1, null);
        PendingIntent pendingIntent = null;
        // Null extras, or no "pendingIntent" entry, leave the delivered status without a
        // PendingIntent.
        if (extras != null) {
            Object intentObj = extras.getParcelable("pendingIntent");
            pendingIntent = (PendingIntent) intentObj;
        }
        deliver(new ConnectionStatus(statusCode, pendingIntent));
    }

    protected abstract void deliver(ConnectionStatus status);

    protected abstract boolean tryCancel();
}

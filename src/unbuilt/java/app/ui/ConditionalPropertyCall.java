/*
 * Remote call that forwards a Bundle of conditional user-property parameters to the client's
 * measurement service, along with the timestamp inherited from RemoteCall.
 */
package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

final class ConditionalPropertyCall extends MeasurementClient.RemoteCall {
    private final Bundle params;
    private final MeasurementClient client;

    ConditionalPropertyCall(MeasurementClient client, Bundle params) {
        // The inner superclass needs its enclosing MeasurementClient instance supplied explicitly.
        client.super();
        this.params = params;
        this.client = client;
    }

    @Override
    final void invoke() throws RemoteException {
        ServiceUtil.unwrap(MeasurementClient.getService(this.client)).setConditionalUserProperty(this.params, this.timestamp);
    }
}

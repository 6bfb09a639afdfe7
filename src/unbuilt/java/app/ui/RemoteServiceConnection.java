/*
 * Receives bind results for one connection attempt, identified by slot, and passes them to its
 * owning client. On connect it installs a broker under the client's lock and then reports the init
 * result. On disconnect it clears the broker and posts a message to the client's handler.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceConnection implements ServiceConnection {
    final RemoteServiceClient owner;
    private final int slot;

    public RemoteServiceConnection(RemoteServiceClient client, int i) {
        owner = client;
        slot = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        RemoteServiceClient client = owner;
        // A null binder is reported as failure code 16, and no broker is set.
        if (iBinder == null) {
            RemoteServiceClient.reportFailure(client, 16);
            return;
        }
        synchronized (RemoteServiceClient.getLock(client)) {
            RemoteServiceClient client2 = owner;
            // An in-process binder may already supply a ServiceBroker for this descriptor;
            // otherwise the binder is wrapped in a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            RemoteServiceClient.setServiceBroker(client2, (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBroker)) ? new ServiceBrokerProxy(iBinder) : (ServiceBroker) queryLocalInterface);
        }
        // Runs after the lock is released, with result 0 and this connection's slot.
        owner.handleInitResult(0, null, slot);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (RemoteServiceClient.getLock(owner)) {
            RemoteServiceClient.setServiceBroker(owner, (ServiceBroker) null);
        }
        // Posted with slot as arg1 and 1 as arg2, so the disconnect is handled on the handler's
        // thread instead of in this callback.
        owner.handler.sendMessage(owner.handler.obtainMessage(6, slot, 1));
    }
}

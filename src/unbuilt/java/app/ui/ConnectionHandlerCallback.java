/*
 * Handles two kinds of Handler messages about service connections stored in the supervisor's
 * connections map, keyed by the ConnectionKey carried in message.obj. Message 1 treats a
 * connection still in state 3 as timed out and reports it disconnected, while message 0 unbinds
 * and drops a connection nobody uses. Both cases lock the map for the lookup and the change, and
 * they leave entries that are already gone or in another state as they are.
 */
package app.ui;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class ConnectionHandlerCallback implements Handler.Callback {
    final ClientSupervisor supervisor;

    ConnectionHandlerCallback(ClientSupervisor clientSupervisor, MonitoringRange monitoringRange) {
        super();
        this.supervisor = clientSupervisor;
    }
    
    @Override
    public final boolean handleMessage(final Message message) {
        // Returning true marks the message handled; any other what value falls through to false,
        // so the Handler processes it itself.
        final int what = message.what;
        switch (what) {
            // the service connection callback did not arrive in time
            case 1: {
                synchronized (ClientSupervisor.getConnections(this.supervisor)) {
                    final ConnectionKey key = (ConnectionKey)message.obj;
                    final ConnectionInfo connectionInfo = (ConnectionInfo) ClientSupervisor.getConnections(this.supervisor).get(key);
                    // state 3: still waiting for the connection callback
                    if (connectionInfo != null && connectionInfo.getState() == 3) {
                        Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + key, new Exception());
                        ComponentName name;
                        // Name fallback: the connection's own component name first, then the
                        // key's, then a placeholder built from the key's package name with class
                        // "unknown".
                        if ((name = connectionInfo.getComponentName()) == null) {
                            name = key.getComponentName();
                        }
                        ComponentName componentName = name;
                        if (name == null) {
                            final String packageName = key.getPackageName();
                            Checks.checkNotNull(packageName);
                            componentName = new ComponentName(packageName, "unknown");
                        }
                        connectionInfo.onServiceDisconnected(componentName);
                    }
                    return true;
                }
            }
            // delayed release of a connection that is no longer used
            case 0: {
                synchronized (ClientSupervisor.getConnections(this.supervisor)) {
                    final ConnectionKey key2 = (ConnectionKey)message.obj;
                    final ConnectionInfo connectionInfo2 = (ConnectionInfo) ClientSupervisor.getConnections(this.supervisor).get(key2);
                    // Re-checked under the lock, so a connection that was reused after the message
                    // was posted is kept.
                    if (connectionInfo2 != null && connectionInfo2.isUnused()) {
                        if (connectionInfo2.isBound()) {
                            connectionInfo2.unbind("GmsClientSupervisor");
                        }
                        ClientSupervisor.getConnections(this.supervisor).remove(key2);
                    }
                    return true;
                }
            }
        }
        return false;
    }
}

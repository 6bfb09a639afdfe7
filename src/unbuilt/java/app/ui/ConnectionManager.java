/*
 * Lets many clients share one binding per ServiceConfig: connectionStatus maps each config to a
 * ConnectionRecord that tracks its ServiceConnections. The first bindService for a config creates
 * the record and binds. Later calls join the record, and either get onServiceConnected at once or
 * trigger a rebind, depending on the record's state. When unbindService removes the last
 * connection, it queues a delayed handler message (what 0, object config), which a new bind for
 * that config cancels. Every read or write of the map in bind and unbind happens under the map's
 * own lock.
 */
package app.ui;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.Executor;

final class ConnectionManager extends ServiceSupervisor {
    private final HashMap connectionStatus = new HashMap();
    private final ConnectionHandlerCallback handlerCallback;
    private final BindTracker clock;
    private final Context applicationContext;
    /**
     * lingerDelayMs (300000 ms, five minutes) is read in this class only through getLingerDelayMs.
     * unbindDelayMs (5000 ms) is the wait before the what-0 message queued by unbindService is
     * delivered.
     */
    private final long lingerDelayMs;
    private final long unbindDelayMs;
    private volatile Handler handler;
    private volatile Executor defaultExecutor;

    ConnectionManager(Context context, Looper looper, Executor executor) {
        this.handlerCallback = new ConnectionHandlerCallback(this, null);
        this.applicationContext = context.getApplicationContext();
        this.handler = new ConnectionHandler(looper, this.handlerCallback);
        this.clock = BindTracker.getInstance();
        this.unbindDelayMs = 5000L;
        this.lingerDelayMs = 300000L;
        this.defaultExecutor = executor;
    }

    @Override
    protected final void unbindService(ServiceConfig config, ServiceConnection serviceConnection, String str) {
        ArgChecks.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        synchronized (this.connectionStatus) {
            ConnectionRecord record = (ConnectionRecord) this.connectionStatus.get(config);
            // Unbinding a config that was never bound, or a connection that is not in its record,
            // throws IllegalStateException.
            if (record == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + config.toString());
            } else if (!record.hasConnection(serviceConnection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + config.toString());
            } else {
                record.removeConnection(serviceConnection, str);
                if (record.hasNoConnections()) {
                    // config is sent as the message object so that bindService can cancel exactly
                    // this pending message with removeMessages(0, config).
                    this.handler.sendMessageDelayed(this.handler.obtainMessage(0, config), this.unbindDelayMs);
                }
            }
        }
    }

    @Override
    protected final boolean bindService(ServiceConfig config, ServiceConnection serviceConnection, String str, Executor executor) {
        boolean bound;
        ArgChecks.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        synchronized (this.connectionStatus) {
            ConnectionRecord record = (ConnectionRecord) this.connectionStatus.get(config);
            // A null executor falls back to the one passed to the constructor.
            Executor executor2 = executor == null ? this.defaultExecutor : executor;
            if (record == null) {
                record = new ConnectionRecord(this, config);
                record.addConnection(serviceConnection, serviceConnection, str);
                record.bind(str, executor2);
                this.connectionStatus.put(config, record);
            } else {
                // Cancels the delayed what-0 message that unbindService may have queued for this
                // config, so a rebind within 5000 ms cancels it.
                this.handler.removeMessages(0, config);
                if (record.hasConnection(serviceConnection)) {
                    // Binding the same ServiceConnection twice to one config throws
                    // IllegalStateException.
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + config.toString());
                }
                record.addConnection(serviceConnection, serviceConnection, str);
                // In state 1, the record's component name and binder go straight to the new
                // connection. In state 2, a fresh bind starts with the chosen executor. In any
                // other state, the connection is only added.
                switch (record.getState()) {
                    case 1:
                        serviceConnection.onServiceConnected(record.getComponentName(), record.getBinder());
                        break;
                    case 2:
                        record.bind(str, executor2);
                        break;
                }
            }
            // The result is the record's bound flag after these steps, read while the lock is
            // still held.
            bound = record.isBound();
        }
        return bound;
    }

    static BindTracker getClock(ConnectionManager connectionManager) {
        return connectionManager.clock;
    }

    /**
     * Returns the live map rather than a copy, so code using it should hold the map's lock, as
     * bindService and unbindService do.
     */
    static HashMap getConnectionStatus(ConnectionManager connectionManager) {
        return connectionManager.connectionStatus;
    }

    static Handler getHandler(ConnectionManager connectionManager) {
        return connectionManager.handler;
    }

    static Context getApplicationContext(ConnectionManager connectionManager) {
        return connectionManager.applicationContext;
    }

    static long getLingerDelayMs(ConnectionManager connectionManager) {
        return connectionManager.lingerDelayMs;
    }
}

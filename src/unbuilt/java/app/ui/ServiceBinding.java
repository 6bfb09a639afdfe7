/*
 * Manages one service binding for a BindingConfig key on behalf of a BindingSupervisor, and fans
 * connect and disconnect callbacks out to registered client connections. bind starts the binding
 * and posts a delayed message 1 carrying the key to the supervisor's handler. Connecting,
 * disconnecting or unbinding removes that message. Connection callbacks update the binder,
 * component name and state under the supervisor's lock. The state is 3 after bind starts, 1 once
 * connected, and 2 initially, after a failed bind, after unbind or after a disconnect.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

final class ServiceBinding
        implements ServiceConnection, LocationRequestDelay {

    private final BindingConfig key;

    /**
     * Maps each client connection to the connection that receives the forwarded callbacks, and is
     * keyed by the client connection.
     */
    private final Map<ServiceConnection, ServiceConnection> connections;

    /**
     * Holds the result of the last bindService call, and is cleared by unbind.
     */
    private boolean bound;

    private int state;

    private IBinder binder;

    private ComponentName componentName;

    public ServiceBinding(BindingSupervisor owner, BindingConfig key) {
        this.owner = owner;
        this.key = key;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final void bind(String s, Executor executor) {
        state = 3;
        // The current policy is saved so the finally block can restore it. On S and later a copy
        // that also permits unsafe intent launches is in force only during the bind call.
        StrictMode.VmPolicy vmpolicy = StrictMode.getVmPolicy();
        if (PlatformVersion.isAtLeastS())
            StrictMode.setVmPolicy((new android.os.StrictMode.VmPolicy.Builder(vmpolicy)).permitUnsafeIntentLaunch().build());
        try {
            // The intent is built from the key and the supervisor's context, and this object
            // receives the connection callbacks on the given executor.
            bound = BindingSupervisor.connectionTracker(this.owner).bindService(BindingSupervisor.context(owner), s, key.toIntent(BindingSupervisor.context(owner)), this, 0x1081, executor);
            if (bound) {
                // The delayed message carries the key, so unbind and the connection callbacks can
                // cancel it with removeMessages(1, key).
                Message message = BindingSupervisor.getHandler(owner).obtainMessage(1, key);
                BindingSupervisor.getHandler(owner).sendMessageDelayed(message, BindingSupervisor.bindTimeout(owner));
            } else {
                state = 2;
                try {
                    // Even a failed bind is unbound to release the connection. An
                    // IllegalArgumentException from this unbind is swallowed so bind returns
                    // normally.
                    BindingSupervisor.connectionTracker(owner).unbindService(BindingSupervisor.context(owner), this);
                } catch (IllegalArgumentException ignored) {
                    // Unbinding failures are ignored
                }
            }
            return;
        }
        finally {
            StrictMode.setVmPolicy(vmpolicy);
        }
    }

    public final boolean hasNoConnections() {
        return connections.isEmpty();
    }

    public final void unbind(String s) {
        // The pending delayed message is removed before unbinding, so it does not fire for a
        // binding that was dropped on purpose.
        BindingSupervisor.getHandler(owner).removeMessages(1, key);
        BindingSupervisor.connectionTracker(owner).unbindService(BindingSupervisor.context(owner), this);
        bound = false;
        state = 2;
    }

    public final void addConnection(ServiceConnection serviceconnection, ServiceConnection serviceconnection1, String s) {
        connections.put(serviceconnection, serviceconnection1);
    }

    public final void removeConnection(ServiceConnection serviceconnection, String s) {
        connections.remove(serviceconnection);
    }

    public final boolean hasConnection(ServiceConnection serviceconnection) {
        return connections.containsKey(serviceconnection);
    }

    @Override
    public final void onBindingDied(ComponentName componentname) {
        // A dead binding is handled exactly like a disconnect.
        onServiceDisconnected(componentname);
    }

    @Override
    public final void onServiceConnected(ComponentName componentname, IBinder ibinder) {
        // The supervisor's lock serialises these updates with other code that takes the same lock.
        synchronized (BindingSupervisor.lock(owner)) {
            BindingSupervisor.getHandler(owner).removeMessages(1, key);
            binder = ibinder;
            componentName = componentname;
            // Every registered connection gets the same component and binder, in the map's
            // iteration order.
            for (Iterator iterator = connections.values().iterator(); iterator.hasNext(); ((ServiceConnection)iterator.next()).onServiceConnected(componentname, ibinder));
            // The state becomes 1 only after every client has been notified.
            state = 1;
        }
        return;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentname) {
        synchronized (BindingSupervisor.lock(owner)) {
            BindingSupervisor.getHandler(owner).removeMessages(1, key);
            binder = null;
            componentName = componentname;
            // The binder is cleared but the component name is kept, so getComponentName still
            // reports the service after a disconnect.
            for (Iterator iterator = connections.values().iterator(); iterator.hasNext(); ((ServiceConnection)iterator.next()).onServiceDisconnected(componentname));
            state = 2;
        }
        return;
    }

    public final boolean isBound() {
        return bound;
    }

    public final ComponentName getComponentName() {
        return componentName;
    }

    public final IBinder getBinder() {
        return binder;
    }

    public final int getState() {
        return state;
    }

    final BindingSupervisor owner;
}

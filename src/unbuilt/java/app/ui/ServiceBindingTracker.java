/*
 * Process-wide singleton around Context.bindService and unbindService. It refuses binds to
 * packages whose application flags carry a given bit. Each tracked connection is recorded in a
 * concurrent map while bound and removed when binding fails or on unbind.
 * UntrackedServiceConnection instances bypass the map in both directions. When an executor is
 * given on API 29 or later, the executor overload of bindService is used.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceBindingTracker {
    private static final Object lock = new Object();
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built tracker.
     */
    private static volatile ServiceBindingTracker instance = null;
    /**
     * Maps each tracked connection to itself; unbindService unbinds whatever value is stored for
     * the key.
     */
    private ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<>();

    public static ServiceBindingTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceBindingTracker();
                }
            }
        }
        ServiceBindingTracker tracker = instance;
        if (tracker == null) {
            throw new NullPointerException("null reference");
        }
        return tracker;
    }

    private ServiceBindingTracker() {
    }

    public final boolean bindService(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        ComponentName component = intent.getComponent();
        // Only an explicit component names a package to check; implicit intents skip the check.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // A package that cannot be found does not block the bind; control falls through to
            // binding.
            try {
                // refuse to bind into a stopped package
                if ((BeachWaterHistory.Wrapper.from(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (serviceConnection instanceof UntrackedServiceConnection) {
            return bindWithExecutor(context, intent, serviceConnection, i, executor);
        }
        // putIfAbsent keeps the first mapping if the same connection is bound again.
        ServiceConnection putIfAbsent = this.connections.putIfAbsent(serviceConnection, serviceConnection);
        if (!(putIfAbsent == null || serviceConnection == putIfAbsent)) {
            Object[] details = {serviceConnection, str, intent.getAction()};
        }
        try {
            // A failed bind, returned or thrown, drops the mapping. remove(key, value) removes it
            // only while it still maps to this connection.
            if (bindWithExecutor(context, intent, serviceConnection, i, executor)) {
                return true;
            }
            this.connections.remove(serviceConnection, serviceConnection);
            return false;
        } catch (Throwable th) {
            this.connections.remove(serviceConnection, serviceConnection);
            throw th;
        }
    }

    @ResultIgnorabilityUnspecified
    public final boolean bindServiceDefault(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        // Uses the context's class name as the label and no executor, so the plain bindService
        // overload runs.
        return bindService(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        if (serviceConnection instanceof UntrackedServiceConnection) {
            // Unbind errors are swallowed, so unbinding twice or unbinding an unknown connection
            // does not throw.
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
            }
        } else if (this.connections.containsKey(serviceConnection)) {
            try {
                try {
                    context.unbindService(this.connections.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
                }
            } finally {
                // Runs in finally, so the mapping is dropped even if unbinding throws.
                this.connections.remove(serviceConnection);
            }
        } else {
            // Connections missing from the map are still handed to unbindService.
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused3) {
            }
        }
    }

    private static final boolean bindWithExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        if (executor == null) {
            executor = null;
        }
        // The executor overload of Context.bindService exists only from API 29; below that, or
        // with no executor, the classic overload is used.
        if (Build.VERSION.SDK_INT < 29 || executor == null) {
            return context.bindService(intent, serviceConnection, i);
        }
        return context.bindService(intent, i, executor, serviceConnection);
    }

    @ResultIgnorabilityUnspecified
    public final boolean bindServiceAsync(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // Passes the fixed flags value 4225 in place of i.
        return bindService(context, str, intent, serviceConnection, 4225, executor);
    }
}

/*
 * Follows the device's default network. startTracking registers a callback with
 * ConnectivityManager, and each capability change or loss builds a fresh NetworkStatus and passes
 * it to setState. readState builds the same snapshot on demand. IllegalArgumentException and
 * SecurityException from registering or unregistering are caught, so start and stop return
 * normally.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public final class NetworkStateMonitor extends StateTracker {
    static final String TAG = LogHelper.prefixedTag("NetworkStateTracker");
    /**
     * A field initializer runs after the superclass constructor, so the context inherited from
     * StateTracker is already set when this line runs.
     */
    private final ConnectivityManager connectivityManager = ((ConnectivityManager) this.context.getSystemService("connectivity"));
    /**
     * The same callback object is registered and later unregistered; unregisterNetworkCallback
     * matches callbacks by object.
     */
    private NetworkCallbackImpl callback = new NetworkCallbackImpl();

    class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
        NetworkCallbackImpl() {}

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            LogHelper.instance();
            String tag = NetworkStateMonitor.TAG;
            Object[] args = new Object[1];
            args[0] = capabilities;
            // Ignores the capabilities passed in and queries ConnectivityManager again, so the
            // pushed state has the same shape as readState's.
            NetworkStateMonitor.this.setState(NetworkStateMonitor.this.currentState());
        }

        @Override
        public void onLost(Network network) {
            LogHelper.instance();
            String tag = NetworkStateMonitor.TAG;
            NetworkStateMonitor.this.setState(NetworkStateMonitor.this.currentState());
        }
    }

    public NetworkStateMonitor(Context context, TaskRunner runner) {
        super(context, runner);
    }

    @Override
    public final Object readState() {
        return currentState();
    }

    @Override
    public final void startTracking() {
        try {
            LogHelper.instance();
            this.connectivityManager.registerDefaultNetworkCallback(this.callback);
        } catch (IllegalArgumentException | SecurityException e) {
            LogHelper.instance();
            Throwable[] causes = new Throwable[1];
            causes[0] = e;
        }
    }

    @Override
    public final void stopTracking() {
        try {
            LogHelper.instance();
            this.connectivityManager.unregisterNetworkCallback(this.callback);
        } catch (IllegalArgumentException | SecurityException e) {
            LogHelper.instance();
            Throwable[] causes = new Throwable[1];
            causes[0] = e;
        }
    }

    final NetworkStatus currentState() {
        // With no active network, connected and notRoaming both stay false. A connected,
        // non-roaming network gives connected and notRoaming both true, and the other two flags
        // come from their own queries.
        boolean notRoaming = false;
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean hasValidatedCapability = hasValidatedCapability();
        boolean metered = NetworkCompat.isMetered(this.connectivityManager);
        if (activeNetworkInfo != null && !activeNetworkInfo.isRoaming()) {
            notRoaming = true;
        }
        return new NetworkStatus(connected, hasValidatedCapability, metered, notRoaming);
    }

    /**
     * Returns false when there is no active network, when its capabilities are null, or when a
     * SecurityException is thrown.
     */
    private boolean hasValidatedCapability() {
        try {
            Network activeNetwork = this.connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
            // 16 is NET_CAPABILITY_VALIDATED
            return networkCapabilities != null && networkCapabilities.hasCapability(16);
        } catch (SecurityException e) {
            LogHelper.instance();
            Throwable[] causes = new Throwable[1];
            causes[0] = e;
            return false;
        }
    }
}

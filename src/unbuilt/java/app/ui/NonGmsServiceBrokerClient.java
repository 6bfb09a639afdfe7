/*
 * Binds to an Android service, either by explicit component or by package plus action, and tracks
 * the binding on a Handler's thread. connect() calls bindService and marks the client as
 * connecting. The ServiceConnection callbacks post to the handler, where they store or clear the
 * binder, reset connecting and notify statusCallbacks. isConnected, isConnecting, connect,
 * disconnect and disconnectWithMessage throw IllegalStateException when called off the handler's
 * looper thread. Sign-in and remote-service calls do nothing, and the client reports no features,
 * no scopes and minimum version 0.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import java.util.Collections;
import java.util.Set;

public final class NonGmsServiceBrokerClient implements ServiceApi.Client, ServiceConnection {
    private ConnectionListener statusCallbacks;
    private Context context;
    private Handler handler;
    private String packageName;
    private String action;
    private ComponentName componentName;

    /**
     * True from a successful bindService call until the service connects, the service is lost or
     * disconnect() runs.
     */
    private boolean connecting;
    /**
     * Non-null exactly while connected; cleared by disconnect, failed binds and service loss.
     */
    private IBinder binder;
    /**
     * Reason from the last disconnectWithMessage call; later connects leave it in place.
     */
    private String disconnectReason;
    private String metadata;
    private ConnectionFailureListener connectionFailedListener;

    @Override
    public final boolean isConnected() {
        // The connection fields are read and written on the handler's looper thread, so calls from
        // any other thread are rejected.
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        return this.binder != null;
    }

    @Override
    public final void disconnectWithMessage(String reason) {
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        this.disconnectReason = reason;
        disconnect();
    }

    /**
     * Unlike the connection methods, this setter has no handler-thread check.
     */
    public final void setMetadata(String packageName) {
        this.metadata = packageName;
    }

    @Override
    public final String getLastDisconnectMessage() {
        return this.disconnectReason;
    }

    @Override
    public final boolean isConnecting() {
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        return this.connecting;
    }

    @Override
    public final ServiceFeature[] getAvailableFeatures() {
        return new ServiceFeature[0];
    }

    @Override
    public final String getEndpointPackageName() {
        // Prefers the explicit package name and otherwise falls back to the component's package,
        // e.g. a null packageName with component com.example/.Svc yields com.example. It throws
        // when neither is set.
        String str = this.packageName;
        if (str != null) {
            return str;
        }
        ComponentName componentName = this.componentName;
        if (componentName == null) {
            throw new NullPointerException("null reference");
        }
        return componentName.getPackageName();
    }

    @Override
    public final int getMinimumVersion() {
        return 0;
    }

    @Override
    public final void connect(ServiceClient.ConnectionCallback callback) {
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        // A reconnect first drops the old binding; any failure there is swallowed so that the new
        // bind still runs.
        if (isConnected()) {
            try {
                disconnectWithMessage("connect() called when already connected");
            } catch (Exception e) {
                // ignored; a fresh bind is attempted below
            }
        }
        boolean bindService;
        try {
            Intent intent = new Intent();
            // An explicit component takes precedence; otherwise the intent is targeted by package
            // name plus action.
            ComponentName componentName = this.componentName;
            if (componentName != null) {
                intent.setComponent(componentName);
            } else {
                intent.setPackage(this.packageName).setAction(this.action);
            }
            // A true result means the binding is pending, not yet connected; the binder arrives
            // later via onServiceConnected.
            bindService = this.connecting = this.context.bindService(intent, this, BindFlags.defaultFlags());
        } catch (java.lang.SecurityException e2) {
            this.connecting = false;
            this.binder = null;
            throw e2;
        }
        // When bindService returns false, no ServiceConnection callback follows, so the failure is
        // reported here with status code 16.
        if (!bindService) {
            this.binder = null;
            this.connectionFailedListener.onConnectionFailed(new ConnectionStatus(16));
        }
    }

    @Override
    public final void disconnect() {
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        // unbindService throws IllegalArgumentException for a connection that is not bound.
        // Ignoring it lets disconnect also run when the client was never bound or is already
        // unbound.
        try {
            this.context.unbindService(this);
        } catch (IllegalArgumentException e) {
        }
        // State is cleared whether or not unbinding succeeded.
        this.connecting = false;
        this.binder = null;
    }

    @Override
    public final void signOut(ServiceClient.SignOutCallback callback) {
    }

    @Override
    public final void getRemoteService(ServiceAccessor accessor, Set<com.google.android.gms.common.api.Scope> set) {
    }

    @Override
    public final boolean providesSignIn() {
        return false;
    }

    @Override
    public final Set<com.google.android.gms.common.api.Scope> getScopes() {
        return Collections.emptySet();
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        // ServiceConnection callbacks run on the main thread, so the state change is posted to the
        // handler thread that the checked methods require.
        this.handler.post(() -> {
            this.connecting = false;
            this.binder = service;
            this.statusCallbacks.onConnected(new Bundle());
        });
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // Service loss is moved onto the handler like a connection, and listeners receive
        // onDisconnected with cause 1.
        this.handler.post(() -> {
            this.connecting = false;
            this.binder = null;
            this.statusCallbacks.onDisconnected(1);
        });
    }

}

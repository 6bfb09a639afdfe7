/*
 * Sends app launch information to the service that the connector holds. After a successful send it
 * records the send, forwards pending data and marks the service as used. With no service, it logs
 * an error and drops the data.
 */
package app.ui;

import android.os.RemoteException;

final class AppLaunchRunnable implements Runnable {
    private final AppLaunchInfo context;
    private final ServiceConnector connector;

    AppLaunchRunnable(ServiceConnector connector, AppLaunchInfo launchInfo) {
        this.context = launchInfo;
        this.connector = connector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RemoteService service = ServiceConnector.getService(this.connector);
        // A null service means nothing can be sent, so the launch data is discarded after the
        // error is logged.
        if (service == null) {
            this.connector.getLog().error().log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            Checks.checkNotNull(this.context);
            service.sendAppLaunch(this.context);
            // State is updated only after sendAppLaunch returns, so a RemoteException skips the
            // state change, the pending send and the use mark.
            this.connector.getState().onAppLaunchSent();
            this.connector.sendPending(service, null, this.context);
            this.connector.onServiceUsed();
        } catch (RemoteException e) {
            this.connector.getLog().error().logWithCause("Failed to send app launch to the service", e);
        }
    }
}

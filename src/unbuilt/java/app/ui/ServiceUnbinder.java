/*
 * Task that acts when its ReviewServiceConnection holds a service: it logs at info level if that
 * tag is loggable, unbinds, and clears the bound flag and the service and connection fields.
 * onUnbound then runs in either case.
 */
package app.ui;

import android.util.Log;

public final class ServiceUnbinder extends ErrorReportingTask {
    private ReviewServiceConnection reviewConnection;

    public ServiceUnbinder(ReviewServiceConnection reviewServiceConnection) {
        this.reviewConnection = reviewServiceConnection;
    }

    public final void execute() {
        if (this.reviewConnection.service != null) {
            ServiceLogger logger = this.reviewConnection.logger;
            Object[] args = new Object[0];
            // 4 is the INFO log level
            if (Log.isLoggable("PlayCore", 4)) {
                ServiceLogger.logInfo(logger.tag, "Unbind from service.", args);
            }
            // Unbinding needs the connection object, so it runs before serviceConnection is
            // cleared below.
            this.reviewConnection.context.unbindService(this.reviewConnection.serviceConnection);
            this.reviewConnection.bound = false;
            ReviewServiceConnection reviewServiceConnection = this.reviewConnection;
            reviewServiceConnection.service = null;
            reviewServiceConnection.serviceConnection = null;
        }
        this.reviewConnection.onUnbound();
    }
}

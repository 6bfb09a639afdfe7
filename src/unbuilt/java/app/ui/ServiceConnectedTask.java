/*
 * Handles the outcome of a service connection for its client. Success reports SUCCESS to the
 * progress callbacks. Failure either goes through the client's fallback or is reported.
 */
package app.ui;

import android.os.Bundle;

public final class ServiceConnectedTask extends ConnectionResultTask {
    final RemoteServiceClient owner;

    public ServiceConnectedTask(RemoteServiceClient client, int i, Bundle bundle) {
        super(client, i, null);
        owner = client;
    }

    @Override
    protected final void handleFailure(ConnectionOutcome connectionResult) {
        // attemptFallback runs only when supportsFallback is true. If it succeeds, the failure is
        // reported as code 16 and the original result is not forwarded.
        if (owner.supportsFallback() && RemoteServiceClient.attemptFallback(owner)) {
            RemoteServiceClient.reportFailure(owner, 16);
            return;
        }
        owner.progressCallbacks.onReportResult(connectionResult);
        owner.handleConnectionResult(connectionResult);
    }

    @Override
    protected final boolean handleSuccess() {
        owner.progressCallbacks.onReportResult(ConnectionOutcome.SUCCESS);
        return true;
    }
}

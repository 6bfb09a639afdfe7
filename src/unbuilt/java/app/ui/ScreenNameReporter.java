/*
 * Remote task that asks the owner's measurement service for the current screen name and hands the
 * callback through; on failure the callback receives null instead.
 */
package app.ui;

import android.os.RemoteException;

final class ScreenNameReporter extends MeasurementClient.RemoteTask {
    private final ResultListener callback;
    private final MeasurementClient owner;

    ScreenNameReporter(MeasurementClient owner, ResultListener callback) {
        // RemoteTask is an inner class, so the qualified super call makes owner its enclosing
        // instance.
        owner.super();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    protected final void onFailure() {
        this.callback.onResult(null);
    }

    @Override
    final void execute() throws RemoteException {
        Checks.checkNotNull(MeasurementClient.getService(this.owner)).getCurrentScreenName(this.callback);
    }
}

/*
 * Remote task that, when run, sends a user ID with the task's timestamp to the owning client's
 * measurement service.
 */
package app.ui;

import android.os.RemoteException;

final class SetUserIdTask extends MeasurementClient.RemoteTask {
    private final String userId;

    private final MeasurementClient owner;
    @Override
    final void execute() throws RemoteException {
        Checks.checkNotNull(MeasurementClient.getService(owner)).setUserId(userId, timestamp);
    }
    SetUserIdTask(MeasurementClient owner, String userId) {
        // The superclass is an inner class of MeasurementClient, so it must be bound to owner.
        owner.super();
        this.userId = userId;
        this.owner = owner;
    }
}

/*
 * A queued task that reports a destroyed activity to a remote service, sending the activity
 * wrapped in an ObjectWrapper together with the task's inherited timestamp.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;

final class ActivityDestroyedListener extends dengue.ServiceTask {
    private final Activity activity;
    private final dengue.ActivityCallbacks connection;

    ActivityDestroyedListener(dengue.ActivityCallbacks connection, Activity activity) {
        // ServiceTask is an inner class of dengue, so its constructor must be bound to the
        // connection's owner instance.
        connection.owner.super();
        this.activity = activity;
        this.connection = connection;
    }

    @Override // dengue.ServiceTask
    final void execute() throws RemoteException {
        Checks.checkNotNull(dengue.getService(this.connection.owner)).onActivityDestroyed(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}

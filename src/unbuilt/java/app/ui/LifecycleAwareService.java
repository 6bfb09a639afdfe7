/*
 * Android service that reports its own lifecycle callbacks as events to a dispatcher, whose
 * registry observers reach through getNotifier.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LifecycleAwareService extends Service implements LifecycleProvider {
    private final LifecycleDispatcher lifecycle = new LifecycleDispatcher(this);

    @Override
    public void onCreate() {
        // The event is posted before super runs, so observers learn of creation first.
        lifecycle.postEvent(ServiceLifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding counts as a start, and the null return gives clients no interface to bind to.
        lifecycle.postEvent(ServiceLifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        lifecycle.postEvent(ServiceLifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startid) {
        return super.onStartCommand(intent, flags, startid);
    }

    @Override
    public void onDestroy() {
        // Stop is posted ahead of destroy so observers see the two in that order, both before
        // super tears the service down.
        lifecycle.postEvent(ServiceLifecycle.Event.ON_STOP);
        lifecycle.postEvent(ServiceLifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public ServiceLifecycle getNotifier() {
        return lifecycle.registry;
    }
}

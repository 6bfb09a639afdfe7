/*
 * Logs events by handing each one to the EventLoggingService scheduler as a LogEventTask.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class RelativeEventLogger implements EventLogger {
    final EventLoggingService listener;

    RelativeEventLogger(EventLoggingService service) {
        this.listener = service;
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        // An empty or null app id drops the event. A message carrying the second argument is
        // logged only when the service has a runtime.
        if (TextUtils.isEmpty(str)) {
            if (EventLoggingService.getRuntime(this.listener) != null) {
                EventLoggingService.getRuntime(this.listener).logger().channel().log("AppId not known when logging event", str2);
            }
            return;
        }
        // The task keeps this logger and all three arguments for the scheduler to run.
        this.listener.scheduler().execute(new LogEventTask(this, str, str2, bundle));
    }
}

/*
 * Defers an event log as a Runnable: it stores the params, name and origin, and on run passes them
 * to read on the object returned by create on the service's write field.
 */
package app.ui;

public final class LogEventTask implements Runnable {

    private final EventParams eventParams;
    private final String name;
    private final String origin;
    private final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service;

    public LogEventTask(com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service, EventParams params, String name, String origin) {
        this.eventParams = params;
        this.name = name;
        this.origin = origin;
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.write.create().read(this.eventParams, this.name, this.origin);
    }
}

/*
 * Stores an event's params, name, origin and a boolean, and on run passes them in that order to
 * read on whatever service.write.create() returns. create() is called afresh on each run, not at
 * construction.
 */
package app.ui;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementRunnable implements Runnable {
    private final boolean flag;
    private final String name;
    private final AppMeasurementDynamiteService service;
    private final EventParams eventParams;
    private final String origin;

    public MeasurementRunnable(AppMeasurementDynamiteService service, EventParams eventParams, String name, String origin, boolean flag) {
        this.eventParams = eventParams;
        this.name = name;
        this.origin = origin;
        this.flag = flag;
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.write.create().read(this.eventParams, this.name, this.origin, this.flag);
    }
}

package app.ui;

/**
 * When run, hands the gauge data to the dispatcher's delegate.
 */
public final class GaugeDispatchTask implements Runnable {
    private GaugeData gauges;
    private GaugeCallback.Dispatcher owner;

    public GaugeDispatchTask(GaugeCallback.Dispatcher dispatcher, GaugeData gaugeData) {
        owner = dispatcher;
        gauges = gaugeData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GaugeData gaugeData = this.gauges;
        // empty block only takes and releases the monitor so earlier writes to the data are visible
        synchronized (gaugeData) {
        }
        // The delegate is called outside the monitor.
        this.owner.delegate.onGauges(gaugeData);
    }
}

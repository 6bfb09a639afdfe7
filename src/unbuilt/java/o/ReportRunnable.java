/*
 * Runnable that, when run, passes its stored ReportData to the reporter held by its
 * Reporter.Handle owner.
 */
package o;

public final class ReportRunnable implements Runnable {
    private Reporter.Handle owner;
    private ReportData gauges;

    public ReportRunnable(Reporter.Handle owner, ReportData gauges) {
        this.owner = owner;
        this.gauges = gauges;
    }

    @Override
    public final void run() {
        Reporter.Handle owner = this.owner;
        owner.reporter.report(this.gauges);
    }
}

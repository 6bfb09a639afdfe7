/*
 * A Runnable that keeps a string value and a holder until it runs, then hands the value to the
 * holder's target through deliverValue.
 */
package app.ui;

public final class DeferredStringTask implements Runnable {
    private AppStateReceiver.Holder holder;
    private String value;

    @Override // java.lang.Runnable
    public final void run() {
        AppStateReceiver.Holder holder = this.holder;
        String value = this.value;
        holder.target.deliverValue(value);
    }

    public DeferredStringTask(AppStateReceiver.Holder holder, String value) {
        this.holder = holder;
        this.value = value;
    }
}

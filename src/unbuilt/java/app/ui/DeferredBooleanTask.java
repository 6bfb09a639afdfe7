/*
 * A Runnable that keeps a flag and a holder until it runs, then passes the flag to the holder's
 * target through deliverFlag.
 */
package app.ui;

public final class DeferredBooleanTask implements Runnable {
    private boolean enabled;
    private AppStateReceiver.Holder holder;

    @Override // java.lang.Runnable
    public final void run() {
        AppStateReceiver.Holder holder = this.holder;
        boolean enabled = this.enabled;
        holder.target.deliverFlag(enabled);
    }

    public DeferredBooleanTask(AppStateReceiver.Holder holder, boolean enabled) {
        this.holder = holder;
        this.enabled = enabled;
    }
}

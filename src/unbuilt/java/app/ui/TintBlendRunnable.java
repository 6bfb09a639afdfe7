/*
 * Holds a tint owner with from and to values, and when run passes a TintBlendTask wrapping itself
 * to the owner's host scheduler.
 */
package app.ui;

final class TintBlendRunnable implements Runnable {
    long to;
    long from;
    final TintOwner owner;

    TintBlendRunnable(TintOwner owner, long from, long to) {
        this.owner = owner;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void run() {
        this.owner.host.getScheduler().read(new TintBlendTask(this));
    }
}

/*
 * A Runnable that hands a GaugeState to a registration's listener once any lock held on that state
 * has been released.
 */
package o;

public final class GaugeCollectionTask implements Runnable
{
    private GaugeListener.Registration holder;
    private GaugeState gauges;
    
    public GaugeCollectionTask(final GaugeListener.Registration holder, final GaugeState gauges) {
        this.holder = holder;
        this.gauges = gauges;
    }
    
    @Override
    public final void run() {
        final GaugeListener.Registration holder = this.holder;
        final GaugeState gauges = this.gauges;
        // Waits until no other thread holds the lock on the state
        synchronized (gauges) {}
        // The listener is called outside the lock, so it does not block other threads that
        // synchronize on the state.
        holder.listener.handle(gauges);
    }
}

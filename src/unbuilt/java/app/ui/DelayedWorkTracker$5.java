/*
 * Deferred task that, when run, calls setExpiresInSeconds.read() and then passes the work item
 * captured at construction to the owning tracker's delegate through its IconCompatParcelizer
 * method.
 */
package app.ui;

import app.ui.normalizeRootUrl;
import app.ui.setExpiresInSeconds;

final class DelayedWorkTracker$5 implements Runnable {
    final normalizeRootUrl work;
    final DelayedWorkTracker this$0;

    DelayedWorkTracker$5(DelayedWorkTracker tracker, normalizeRootUrl work) {
        this.this$0 = tracker;
        this.work = work;
    }

    @Override
    public final void run() {
        setExpiresInSeconds.read();
        String tag = DelayedWorkTracker.TAG;
        (new Object[1])[0] = this.work.AudioAttributesImplBaseParcelizer;
        this.this$0.delegate.IconCompatParcelizer(this.work);
    }
}

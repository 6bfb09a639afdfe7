/*
 * Runnable that attaches the listener to the host and then applies the listener's pendingState,
 * which is read when run, not when constructed.
 */
package app.ui;

final class DelayedNotifier implements Runnable {
   private final ComponentHost delegate;
   private final HostListener listener;

   @Override
   public final void run() {
      ComponentHost.attach(this.delegate, this.listener);
      this.delegate.applyState(this.listener.pendingState);
   }

   DelayedNotifier(ComponentHost delegate, HostListener listener) {
      this.delegate = delegate;
      this.listener = listener;
   }
}

/*
 * Runnable that, when run, passes a stored event's source and data to a stored listener, deferring
 * one dispatch to whatever executes it.
 */
package app.ui;

public final class DispatchRunnable implements Runnable {
   private DispatchListener.Event event;
   private DispatchListener listener;

   @Override
   public final void run() {
      var event = this.event;
      this.listener.onEvent(event.source, event.data);
   }

   public DispatchRunnable(DispatchListener.Event event, DispatchListener listener) {
      this.event = event;
      this.listener = listener;
   }
}

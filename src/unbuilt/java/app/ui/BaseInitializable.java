/*
 * Gives a host-backed component a one-time initialization flag: the constructor registers the
 * component with its host, and each initialize method notifies the host and sets the flag, after
 * which checkInitialized passes and a second initialize call throws.
 */
package app.ui;

abstract class BaseInitializable extends DelegatingBase {
   private boolean initialized;

   protected final void checkInitialized() {
      if (!this.isInitialized()) {
         throw new IllegalStateException("Not initialized");
      }
   }

   public final void initializeIfNeeded() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         // The host is notified and the flag set only when performInit returns false; on true the
         // flag stays clear, so this method can be called again.
         if (!this.performInit()) {
            this.delegate.onComponentInitialized();
            this.initialized = true;
         }

      }
   }

   protected void onPreInitialize() {
   }

   public final void initializeStrict() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         this.onPreInitialize();
         this.delegate.onComponentInitialized();
         this.initialized = true;
      }
   }

   final boolean isInitialized() {
      boolean result;
      if (this.initialized) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   BaseInitializable(ComponentHost delegate) {
      super(delegate);
      delegate.registerComponent();
   }

   protected abstract boolean performInit();
}

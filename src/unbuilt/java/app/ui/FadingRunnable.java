/*
 * Runnable that prepares the owner's host and then applies one property entry to a target: a null
 * value removes the property by its name, and any other value sets the whole entry.
 */
package app.ui;

final class FadingRunnable implements Runnable {
   private final TargetInfo spacing;
   private final PropertyEntry mode;
   private final ServiceOwner owner;

   @Override
   public final void run() {
      ServiceOwner.getHost(this.owner).prepare();
      if (this.mode.getValue() == null) {
         ServiceOwner.getHost(this.owner).removeProperty(this.mode.name, this.spacing);
      } else {
         ServiceOwner.getHost(this.owner).setProperty(this.mode, this.spacing);
      }

   }

   FadingRunnable(ServiceOwner owner, PropertyEntry mode, TargetInfo spacing) {
      this.mode = mode;
      this.spacing = spacing;
      this.owner = owner;
   }
}

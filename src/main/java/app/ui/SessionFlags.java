/*
 * Exposes two boolean checks, session enabled and sampled, to callers.
 */
package app.ui;

public interface SessionFlags {
   boolean isSessionEnabled();

   boolean isSampled();
}

/*
 * Two package-visible boolean flags, enabled and pending, both false until set.
 */
package app.ui;

public final class LoadFlags {
   boolean enabled;
   boolean pending;
}

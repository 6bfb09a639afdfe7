/*
 * Declares active and locked status queries for a tooltip creator.
 */
package app.ui;

public interface TooltipCreator {
    public boolean isActive();

    public boolean isLocked();
}

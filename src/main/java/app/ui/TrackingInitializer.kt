/*
 * Holds a no-argument action that logs the L3_PROJECT_WOLBACHIA_I_BUTTON event through
 * EventTracker each time it is invoked.
 */
package app.ui

internal val TrackingInitializer: () -> Unit = {
    EventTracker.logEvent(EventTracker.Event.L3_PROJECT_WOLBACHIA_I_BUTTON)
}

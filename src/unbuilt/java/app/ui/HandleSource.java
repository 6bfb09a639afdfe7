/*
 * Declares one accessor that supplies an EventSubscription to its callers.
 */
package app.ui;

public interface HandleSource {
    EventSubscription getSubscription();
}

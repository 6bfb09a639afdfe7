/*
 * Receives changes of an item's restricted state, on or off.
 */
package app.ui;

public interface RestrictionListener extends BaseListener {
    void setRestricted(RestrictedItem item, boolean restricted);
}

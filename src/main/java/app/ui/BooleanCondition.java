/*
 * Supplies a single boolean answer through its no-argument test call.
 */
package app.ui;

public interface BooleanCondition {
    boolean test();
}

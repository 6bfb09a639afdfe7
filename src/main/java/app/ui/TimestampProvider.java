/*
 * Supplies the current time as a long; implementations decide the unit.
 */
package app.ui;

public interface TimestampProvider {
   long now();
}

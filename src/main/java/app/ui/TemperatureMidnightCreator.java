/*
 * Contract with a single no-argument method that supplies a long value.
 */
package app.ui;

public interface TemperatureMidnightCreator {
    long midnight();
}

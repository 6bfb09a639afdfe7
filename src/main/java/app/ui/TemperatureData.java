/*
 * Empty final class with no members; being final, it cannot be subclassed.
 */
package app.ui;

public final class TemperatureData {
}

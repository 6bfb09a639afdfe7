/*
 * Contract pairing two boolean queries, read and write, both taking no arguments.
 */
package app.ui;

public interface TemperatureStats {
    boolean read();

    boolean write();
}

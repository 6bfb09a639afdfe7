/*
 * Declares a single no-argument write operation for implementers.
 */
package app.ui;

public interface Writable {
    void write();
}

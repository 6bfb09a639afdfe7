/*
 * Single-method contract for reporting an event by its name.
 */
package app.ui;

public interface EventSink {
    void send(String eventName);
}

/*
 * Accepts String messages at two levels, debug and error.
 */
package app.ui;

public interface MessageSink {

    void debug(String message);

    void error(String message);

}

/*
 * Contract for dispatching message payloads and looking up Long values by key.
 */
package app.ui;

public interface ValueProvider {
    void dispatch(MessagePayload message);

    Long lookup(String key);
}

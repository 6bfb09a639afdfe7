/*
 * Declares one read operation that takes an event request and a completion callback.
 */
package app.ui;

interface DriveReader {
    void read(EventRequest fact, CompletionCallback completionCallback);
}

/*
 * Receives a Result, either alone or together with a Status.
 */
package app.ui;

public interface ResultCallback<T> {
    void onResult(Result<T> result);

    void onResult(Result<T> result, Status status);
}

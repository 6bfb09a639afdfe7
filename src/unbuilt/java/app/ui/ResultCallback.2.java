/*
 * Generic single-method callback that receives a result of type T.
 */
package app.ui;

public interface ResultCallback<T> {
    void onResult(T result);
}

/*
 * Callback contract: an implementer receives an exception through its single method.
 */
package app.ui;

public interface ErrorListener {
    void onError(Exception exception);
}

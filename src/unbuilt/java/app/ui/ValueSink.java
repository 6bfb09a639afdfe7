/*
 * A generic callback that takes one value of a Result subtype.
 */
package app.ui;

/**
 * Receives values.
 */
public interface ValueSink<T extends Result> {
  void onValue(T value);
}

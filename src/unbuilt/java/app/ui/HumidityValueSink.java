/*
 * Stores an incoming result in the held ResultHolder, passes it to each registered observer, then
 * empties the observer collection and clears the holder's saved state.
 */
package app.ui;

import java.util.Iterator;

/**
 * Forwards the computed results to the subscribers.
 */
final class HumidityValueSink implements ValueSink {
  final ResultHolder humidity;

  @Override
  public final void onValue(Result result) {
    // The result is stored before the loop, so every observer gets the same value from getResult.
    ResultHolder.read(this.humidity, result);
    Iterator<ResultObserver> observerIt = ResultHolder.write(this.humidity).iterator();
    while (observerIt.hasNext()) {
      observerIt.next().onResult(ResultHolder.getResult(this.humidity));
    }
    // Clearing after the loop means each observer is notified at most once per registration.
    ResultHolder.write(this.humidity).clear();
    ResultHolder.clearSavedStateOf(this.humidity, null);
  }
  HumidityValueSink(ResultHolder humidity) {
    this.humidity = humidity;
  }
}

/*
 * Declares the single operation that hands out a PerformanceComponent instance.
 */
package app.ui;

@ComponentMarker
public interface ComponentSupplier {
  PerformanceComponent get();
}

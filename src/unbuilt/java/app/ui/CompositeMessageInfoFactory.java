/*
 * Answers type queries by asking the first two stored creators in array order; the first one that
 * supports a type supplies its message info.
 */
package app.ui;

/**
 * Combines {@link EarthquakeSourceCreator} instances; the first two are consulted in order.
 */
final class CompositeMessageInfoFactory implements EarthquakeSourceCreator {

  private final EarthquakeSourceCreator[] factories;

  CompositeMessageInfoFactory(EarthquakeSourceCreator... factories) {
    this.factories = factories;
  }

  @Override
  public final boolean isSupported(Class<?> type) {
    // At least two creators must be passed in, or this index fails; any creators after the second
    // are never asked.
    for (int i = 0; i < 2; i++) {
      if (factories[i].isSupported(type)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Empty messageInfoFor(Class<?> type) {
    for (int i = 0; i < 2; i++) {
      EarthquakeSourceCreator factory = factories[i];
      if (factory.isSupported(type)) {
        return factory.messageInfoFor(type);
      }
    }
    // Reached only when neither of the first two creators supports the type.
    throw new UnsupportedOperationException("No factory is available for message type: " + type.getName());
  }

}

/*
 * Attaches a source under a fixed name: write gets an instance from the wrapped source's read,
 * attaches it to the given parent under the stored name and returns it.
 */
package app.ui;

final class NamedSourceWrapper implements HeatStressStationCreator {
  private final MosquitoSourceCreator source;
  private final String name;

  NamedSourceWrapper(MosquitoSourceCreator source, String name) {
    this.source = source;
    this.name = name;
  }

  @Override
  public MosquitoSourceCreator write(
      HealAdvisoryItemCreator parent) {
    MosquitoSourceCreator newSource = source.read();
    newSource.attach(name, parent);
    return newSource;
  }
}

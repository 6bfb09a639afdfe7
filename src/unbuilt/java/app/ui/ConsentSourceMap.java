package app.ui;

import java.util.EnumMap;

/** A map relating purposes to consent sources. */
final class ConsentSourceMap {

  private final EnumMap<ConsentState.Purpose, ConsentSource> sources = new EnumMap<>(ConsentState.Purpose.class);

  public final ConsentSource get(ConsentState.Purpose purpose) {
    ConsentSource result = sources.get(purpose);
    return result == null ? ConsentSource.UNSET : result;
  }

  /**
   * Parses a string in the form written by {@link #toString()}. If the string could not be parsed, returns an
   * empty {@link ConsentSourceMap}.
   *
   * @param value the encoded string.
   * @return a new {@link ConsentSourceMap}.
   */
  public static ConsentSourceMap parse(String value) {

    EnumMap<ConsentState.Purpose, ConsentSource> sources = new EnumMap<>(ConsentState.Purpose.class);

    // The value must not be null. Input that does not start with the '1' marker written by
    // toString yields an empty map.
    if (value.length() < ConsentState.Purpose.values().length + 1 || value.charAt(0) != '1') {
      return new ConsentSourceMap();
    }

    int index = 1;
    // Purposes are read in enum order, one character each from index 1. Reordering the enum
    // changes how stored strings decode.
    for (ConsentState.Purpose purpose : ConsentState.Purpose.values()) {
      sources.put(purpose, ConsentSource.fromCode(value.charAt(index)));
      index++;
    }
    return new ConsentSourceMap(sources);
  }

  /**
   * Returns this {@link ConsentSourceMap} encoded as a string: a leading '1' followed by one code per purpose.
   *
   * @return the encoded string.
   */
  @Override
  public final String toString() {
    // Example: with two purposes and nothing set, the result is "1" followed by the UNSET code
    // twice.
    StringBuilder sb = new StringBuilder("1");
    for (ConsentState.Purpose purposeCode : ConsentState.Purpose.values()) {

      ConsentSource source = sources.get(purposeCode);
      sb.append(ConsentSource.toCode(source == null ? ConsentSource.UNSET : source));
    }
    return sb.toString();
  }

  ConsentSourceMap() {
  }

  private ConsentSourceMap(EnumMap<ConsentState.Purpose, ConsentSource> sources) {
    this.sources.putAll(sources);
  }

  /**
   * Sets the consent source for the given purpose from a numeric code.
   *
   * @param purpose the purpose to set
   * @param value   the numeric code
   */
  public final void putValue(ConsentState.Purpose purpose, int value) {

    ConsentSource source = ConsentSource.UNSET;

    // Both -20 and 0 map to API. Any code not listed leaves the purpose UNSET instead of removing
    // it.
    switch (value) {
      case -30: {
        source = ConsentSource.TCF;
        break;
      }
      case -20:
      case 0: {
        source = ConsentSource.API;
        break;
      }
      case -10: {
        source = ConsentSource.MANIFEST;
        break;
      }
      case 30: {
        source = ConsentSource.INITIALIZATION;
        break;
      }
      default: {
      }
    }

    sources.put(purpose, source);
  }

  public final void put(ConsentState.Purpose purpose, ConsentSource value) {
    sources.put(purpose, value);
  }
}

package app.ui;

import android.net.Uri;

/**
 * When a resolver is present, FlagValue.get uses its answer instead of Gservices and the provider
 * cache.
 */
public interface ConfigResolver {

  /**
   * Returns the raw value of a flag, or {@code null} if it has none.
   *
   * @param uri              the Uri of the provider
   * @param groupName        the name of the flag group
   * @param namespaceSuffix  the prefix of the flag
   * @param name             the name of the flag
   */
  String resolveString(
      Uri uri, String groupName, String namespaceSuffix, String name);
}

/*
 * Declares string-keyed lookups for a flag, a value list and membership, plus an error callback.
 */
package app.ui;

import java.util.List;

public interface GoogleJsonErrorErrorInfo {
  boolean isEnabled(String string);

  List<String> getValues(String string);

  boolean contains(String string);

  void onError(GoogleJsonError error);
}

/*
 * Declares a string-taking load operation and a no-argument reset.
 */
package app.ui;

public interface GoogleJsonResponseException {
  void load(String string);

  void reset();
}

/*
 * Interface initialization runs init, which builds a one-space HintText and returns true.
 */
package app.ui;

public interface WritersCanShare {
  ThumbnailState thumbnail = new ThumbnailState();
  boolean initialized = init();

  static boolean init() {
    new HintText(" ");
    return true;
  }
}

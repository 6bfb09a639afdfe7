/*
 * Single-method callback taking a source, target and settings, returning nothing.
 */
package app.ui;

public interface WhiteBalance {
  void read(ReadSource source, ReadTarget target,
      ReadSettings settings);
}

/*
 * Collects the settings for building a text Layout: the text and its start and end range, paint,
 * width, alignment, line spacing, padding, hyphenation, line limit and ellipsizing. Fields are
 * package-visible so callers adjust them after the constructor fills defaults.
 */
package app.ui;

import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

final class StaticLayoutBuilder {
  Layout.Alignment alignment;

  final int width;

  int start;

  int end;

  final TextPaint paint;

  int maxLines;

  final static int DEFAULT_HYPHENATION_FREQUENCY = 1;

  CharSequence text;

  boolean ellipsized;

  boolean includePad;

  float lineSpacingExtra;

  float lineSpacingMultiplier;

  int hyphenationFrequency;

  TextUtils.TruncateAt ellipsize;

  /**
   * Defaults cover the whole text, from start 0 to text.length(), with unlimited lines, multiplier
   * 1 and no extra spacing, padding on and no ellipsizing. text must be non-null because its
   * length is read here.
   */
  StaticLayoutBuilder(CharSequence text,
                      TextPaint paint,
                      int width) {
    this.text = text;
    this.paint = paint;
    this.width = width;
    maxLines = Integer.MAX_VALUE;
    this.end = text.length();
    alignment = Layout.Alignment.ALIGN_NORMAL;
    lineSpacingExtra = 0.0f;
    lineSpacingMultiplier = 1.0f;
    hyphenationFrequency = DEFAULT_HYPHENATION_FREQUENCY;
    includePad = true;
    ellipsize = null;
  }

  static final class LayoutException extends Exception {}
}

/*
 * Gathers written characters into a line buffer of initial capacity 128. A newline, flush or close
 * empties the buffer, and the buffered text is not passed anywhere.
 */
package app.ui;

import java.io.Writer;

final class GooglePlayServicesAvailabilityException extends Writer {
  GooglePlayServicesAvailabilityException(String prefix) {
    this.prefix = prefix;
  }

  private final String prefix;
  private StringBuilder buffer = new StringBuilder(128);

  @Override
  public final void close() {
    flushBuffer();
  }

  @Override
  public final void flush() {
    flushBuffer();
  }

  @Override
  public final void write(char[] chars, int offset, int length) {
    for (int i = offset; i < (offset + length); i++) {
      char c = chars[i];
      // The newline is never appended, so the buffer only ever holds the characters since the last
      // newline.
      if (c == '\n') {
        flushBuffer();
      } else {
        buffer.append(c);
      }
    }
  }

  private void flushBuffer() {
    if (buffer.length() > 0) {
      buffer.delete(0, buffer.length());
    }
  }
}

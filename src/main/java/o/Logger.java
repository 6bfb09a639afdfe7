package o;

import android.util.Log;

public abstract class Logger {

  private static Logger sLogger;

  public static void setLogger(Logger logger) {
    // Locks on the class so it cannot interleave with get().
    synchronized (Logger.class) {
      sLogger = logger;
    }
  }

  /**
   * This constructs a string tag for a log message, which is prepended by {@code WM-}; for example, `WM-Tag`.
   * Tag names of 20 or more characters are cut to their first 20 characters.
   * @param tagName Name of the tag, e.g., Tag
   * @return The string representing the current tag, which is prepended by {@code WM-}
   */
  public static String createTag(String tagName) {
    // A null tagName throws NullPointerException here.
    int contentLength = tagName.length();
    // Capacity 23 covers the longest result, "WM-" (3) plus 20 kept characters.
    StringBuilder tagBuilder = new StringBuilder(22 + 1);
    tagBuilder.append("WM-");
    if (contentLength >= 20) {
      tagBuilder.append(tagName.substring(0, 20));
    } else {
      tagBuilder.append(tagName);
    }
    return tagBuilder.toString();
  }

  public static Logger get() {
    synchronized (Logger.class) {
      // Falls back to a Logcat logger at DEBUG level if none was set before the first call.
      if (sLogger == null) {
        sLogger = new LogcatLogger(Log.DEBUG);
      }
      return sLogger;
    }
  }

  public static final class LogcatLogger extends Logger {

    private int level;

    public LogcatLogger(int loggingLevel) {
      level = loggingLevel;
    }
  }

}

/*
 * Answers whether direct-boot storage blocks reads, by asking UserManager until the user is
 * unlocked and then remembering that answer. shouldBlock and isReady are opposite answers from the
 * same check; with isEnabled returning true, both depend only on the unlock state.
 */
package app.ui;

import android.content.Context;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public class DirectBootUtils {
  /**
   * Latches: starts false while isEnabled returns true and, once set to true, is never cleared, so
   * later calls skip the system query.
   */
  private static volatile boolean unlocked = !isEnabled();
  private static UserManager userManager;

  private DirectBootUtils() {}

  private static boolean isUnlocked(Context context) {
    if (unlocked) {
      return true;
    }

    synchronized (DirectBootUtils.class) {
      if (unlocked) {
        return true;
      }

      boolean isUnlocked = queryUserUnlocked(context);

      if (isUnlocked) {
        unlocked = true;
      }

      return isUnlocked;
    }
  }

  private static boolean queryUserUnlocked(Context context) {
    boolean shouldAttemptQuery = true;
    boolean isUnlocked = false;
    // Two attempts: a NullPointerException from UserManager drops the cached service so the second
    // pass fetches it again; if both attempts fail, the user counts as locked.
    for (int i = 1; i <= 2; i++) {
      if (userManager == null) {
        userManager = context.getSystemService(UserManager.class);
      }

      // Without a UserManager the user counts as unlocked.
      if (userManager == null) {
        return true;
      }

      try {
        isUnlocked =
                userManager.isUserUnlocked()
                        || !userManager.isUserRunning(Process.myUserHandle());
        shouldAttemptQuery = false;
        break;
      } catch (NullPointerException e) {
        Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
        userManager = null;
      }
    }
    if (shouldAttemptQuery) {
      isUnlocked = false;
    }

    if (isUnlocked) {
      userManager = null;
    }

    return isUnlocked;
  }

  public static boolean shouldBlock(Context context) {
    return isEnabled() && !isUnlocked(context);
  }

  public static boolean isReady(Context context) {
    return !isEnabled() || isUnlocked(context);
  }

  public static boolean isEnabled() { return true; }
}

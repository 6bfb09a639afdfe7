/*
 * Chooses how a window's decor view lays out around the system bars. On API 30 and above it uses
 * the platform Window call; on older versions it toggles system UI visibility flags. It also wraps
 * a window and view into an InsetsController.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowInsetsHelper {
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // Routing through Api30 only when SDK_INT is at least 30 keeps the Window method added in
        // that level from being called on older devices.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
        } else {
            Legacy.setDecorFitsLegacy(window, decorFitsSystemWindows);
        }
    }

    public static InsetsController getInsetsController(Window window, View view) {
        return new InsetsController(window, view);
    }

    static class Api30 {
        static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }

    static class Legacy {
        static void setDecorFitsLegacy(Window window, boolean decorFitsSystemWindows) {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            int flags = 0x700;
            // Not fitting means drawing behind the bars, so these layout flags are set; fitting
            // clears only these three bits and leaves other visibility bits as they were.
            if (!decorFitsSystemWindows) {
                systemUiVisibility |= flags;
            } else {
                systemUiVisibility &= ~flags;
            }
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }
}

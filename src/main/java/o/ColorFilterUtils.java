/*
 * Tints a drawable with one solid color using SRC_IN, so the color replaces its pixels while
 * keeping their alpha, choosing the filter class by platform API level.
 */
package o;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ColorFilterUtils {
    public static final void applyColorFilter(Drawable drawable, int color) {
        // BlendModeColorFilter requires API 29; older versions use the PorterDuff overload.
        if (Build.VERSION.SDK_INT >= 29) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}

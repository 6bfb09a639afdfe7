/*
 * Reports how many bytes a bitmap occupies. A recycled bitmap is rejected with an exception naming
 * the bitmap, its dimensions and its config. Otherwise the platform's allocation count is used,
 * and if that call throws, the size is estimated from width, height and config instead.
 */
package app.ui;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapSizes {
    public static final int getAllocationSize(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "");
        // The doubled negation means this branch runs only for a recycled bitmap.
        if (!(!bitmap.isRecycled())) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot obtain size for recycled bitmap: ");
            sb.append(bitmap);
            sb.append(" [");
            sb.append(bitmap.getWidth());
            sb.append(" x ");
            sb.append(bitmap.getHeight());
            sb.append("] + ");
            sb.append(bitmap.getConfig());
            throw new IllegalStateException(sb.toString().toString());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (Exception ignored) {
        }
        // Falls back to an estimate from the dimensions and config.
        BitmapSizeEstimator bitmapSizeEstimator = BitmapSizeEstimator.INSTANCE;
        return BitmapSizeEstimator.estimate(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }
}

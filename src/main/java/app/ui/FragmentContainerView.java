package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * {@link ContextCompat} under the name the callers use: RemoteActionCompatParcelizer is getColor,
 * nr_ is getDrawable.
 */
public final class FragmentContainerView {
    private FragmentContainerView() {
    }

    public static int RemoteActionCompatParcelizer(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable nr_(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}

/*
 * Insets applier that grows a padding snapshot by selected inset values and writes it to the view
 * as relative padding. It then passes the adjusted padding to an optional delegate, or returns the
 * insets unchanged if there is none. Whether start and end insets go to the left or the right
 * field depends on the view's layout direction.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements ViewInsetsHelper.InsetsApplier {
    private boolean applyTop;
    private boolean applyStart;
    private boolean applyEnd;
    private ViewInsetsHelper.InsetsApplier delegate;

    public PaddingInsetsListener(boolean applyTop, boolean applyStart, boolean applyEnd, ViewInsetsHelper.InsetsApplier delegate) {
        this.applyTop = applyTop;
        this.applyStart = applyStart;
        this.applyEnd = applyEnd;
        this.delegate = delegate;
    }

    @Override
    public WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets, ViewInsetsHelper.PaddingState padding) {
        if (applyTop) {
            // The applyTop flag increases the bottom field, by the value of
            // MediaBrowserCompatItemReceiver().
            padding.bottom += insets.MediaBrowserCompatItemReceiver();
        }

        int layoutDirection = ViewCompat.getLayoutDirection(v);
        boolean isRtl = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL;

        if (applyStart) {
            if (isRtl) {
                padding.right += insets.AudioAttributesImplApi21Parcelizer();
            } else {
                padding.left += insets.AudioAttributesImplApi21Parcelizer();
            }
        }
        if (applyEnd) {
            if (isRtl) {
                padding.left += insets.AudioAttributesImplApi26Parcelizer();
            } else {
                padding.right += insets.AudioAttributesImplApi26Parcelizer();
            }
        }

        ViewCompat.setPaddingRelative(
                v,
                padding.left,
                padding.top,
                padding.right,
                padding.bottom
        );

        // The delegate receives the already adjusted padding object, so its own changes build on
        // these.
        return delegate != null ? delegate.applyInsets(v, insets, padding) : insets;
    }
}

/*
 * Helpers for image load requests: one decides from the request's precision whether an inexact
 * size is allowed, the other picks which drawable to show.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableResolver {

    public static final boolean allowsInexactSize(ImageLoadRequest request) {
        ArgumentChecks.checkNotNullParameter(request, "");
        switch (request.precision) {
            case EXACT:
                return false;
            case INEXACT:
                return true;
            case AUTOMATIC:
                // For AUTOMATIC precision, inexact size is allowed when the target wraps an
                // ImageView and the request's sizeResolver is a DriveBuilder on that same view.
                if (request.target instanceof ViewBoundTarget && ((ViewBoundTarget) request.target).getView() instanceof ImageView && (request.sizeResolver instanceof DriveBuilder) && ((DriveBuilder) request.sizeResolver).getView() == ((ViewBoundTarget) request.target).getView()) {
                    return true;
                }
                // Otherwise inexact size is allowed only when no size resolver was set in
                // definedOptions and the request uses a DefaultSizeResolver.
                return request.definedOptions.sizeResolver == null && (request.sizeResolver instanceof DefaultSizeResolver);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    // Uses the given drawable if set, else loads the resource id (0 means none), else falls back.
    public static final Drawable resolveDrawable(ImageLoadRequest request, Drawable drawable, Integer resId, Drawable fallback) {
        ArgumentChecks.checkNotNullParameter(request, "");
        // Example: drawable null and resId 0 gives null, not the fallback; drawable null and resId
        // null gives the fallback.
        return drawable == null ? (resId == null || resId.intValue() != 0) ? resId != null ? DrawableLoader.loadDrawable(request.context, resId.intValue()) : fallback : null : drawable;
    }
}

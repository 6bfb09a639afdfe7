/*
 * Loads an Interpolator from an animation resource id by passing the call straight to
 * AnimationUtils.
 */
package app.ui;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class AnimationHelper {
    public static Interpolator loadInterpolator(Context context, int resourceId) {
        return AnimationUtils.loadInterpolator(context, resourceId);
    }
}

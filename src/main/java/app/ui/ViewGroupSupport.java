/*
 * Exposes a ViewGroup's transition-group flag through a nested helper that forwards each call
 * directly to the platform ViewGroup method. The helper also forwards setTransitionGroup and
 * getNestedScrollAxes, which are visible only within the package.
 */
package app.ui;

import android.view.ViewGroup;

public final class ViewGroupSupport {

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return PlatformCalls.isTransitionGroup(viewGroup);
    }

    static class PlatformCalls {

        static boolean isTransitionGroup(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }

        static void setTransitionGroup(ViewGroup viewGroup, boolean transitionGroup) {
            viewGroup.setTransitionGroup(transitionGroup);
        }

        static int getNestedScrollAxes(ViewGroup viewGroup) {
            return viewGroup.getNestedScrollAxes();
        }
    }
}

/*
 * When this RevealAnimator hide callback finishes, it runs the spotlight's action if one is set.
 * It then removes the view from its parent when that parent is a ViewGroup. The action runs while
 * the view is still attached.
 */
package app.ui;

import android.view.ViewGroup;

public final class OnHideReleaseCallback implements RevealAnimator.HideCallback {
    private SpotlightView view;

    public OnHideReleaseCallback(SpotlightView spotlightView) {
        this.view = spotlightView;
    }

    @Override
    public final void onFinished() {
        SpotlightView spotlightView = this.view;
        Action action = spotlightView.action;
        if (action != null) {
            action.run();
        }
        if (spotlightView.getParent() != null && (spotlightView.getParent() instanceof ViewGroup)) {
            ((ViewGroup) spotlightView.getParent()).removeView(spotlightView);
        }
    }
}

/*
 * When this RevealAnimator hide callback finishes, it notifies the spotlight's completeListener if
 * one is set. It then removes the view from its parent when that parent is a ViewGroup. The
 * listener runs first, while the view is still attached.
 */
package app.ui;

import android.view.ViewGroup;

public final class OnHideCleanupCallback implements RevealAnimator.HideCallback {
    private SpotlightView view;

    public OnHideCleanupCallback(SpotlightView spotlightView) {
        this.view = spotlightView;
    }

    @Override
    public final void onFinished() {
        SpotlightView spotlightView = this.view;
        CompleteListener completeListener = spotlightView.completeListener;
        if (completeListener != null) {
            completeListener.onCompleted();
        }
        if (spotlightView.getParent() != null && (spotlightView.getParent() instanceof ViewGroup)) {
            ((ViewGroup) spotlightView.getParent()).removeView(spotlightView);
        }
    }
}

/*
 * When this RevealAnimator hide callback finishes, it notifies the spotlight's dismissListener if
 * one is set. It then removes the view from its parent when that parent is a ViewGroup. The
 * listener runs first, while the view is still attached.
 */
package app.ui;

import android.view.ViewGroup;

public final class OnHideRemoveCallback implements RevealAnimator.HideCallback {
    private SpotlightView view;

    public OnHideRemoveCallback(SpotlightView spotlightView) {
        this.view = spotlightView;
    }

    @Override
    public final void onFinished() {
        SpotlightView spotlightView = this.view;
        DismissListener dismissListener = spotlightView.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
        if (spotlightView.getParent() != null && (spotlightView.getParent() instanceof ViewGroup)) {
            ((ViewGroup) spotlightView.getParent()).removeView(spotlightView);
        }
    }
}

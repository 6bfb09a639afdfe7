/*
 * When the show callback finishes, it makes the spotlight view visible; 0 is View.VISIBLE.
 */
package app.ui;

public final class ShowViewCallback implements RevealAnimator.ShowCallback {
    private SpotlightView view;

    public ShowViewCallback(SpotlightView spotlightView) {
        this.view = spotlightView;
    }

    @Override
    public final void onFinished() {
        this.view.setVisibility(0);
    }
}

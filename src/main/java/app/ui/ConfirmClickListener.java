package app.ui;

import android.view.View;

/**
 * Sends any click to TutorialFragment.completeTutorial for the held fragment. The view argument is not used.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    private TutorialFragment fragment;

    public ConfirmClickListener(TutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TutorialFragment.completeTutorial(fragment);
    }
}

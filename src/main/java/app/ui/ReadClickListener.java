/*
 * Click handler that passes its onboarding dialog fragment to the companion's dismissAndSkip,
 * whichever view was clicked.
 */
package app.ui;

import android.view.View;

public final class ReadClickListener implements View.OnClickListener {
    private OnboardingDialogFragment fragment;

    public ReadClickListener(OnboardingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardingDialogFragment.Companion.dismissAndSkip(this.fragment);
    }
}

/*
 * Click listener that calls the onboarding dialog fragment's companion dismissAndAllow with the
 * fragment it was built with, whatever view was clicked.
 */
package app.ui;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
    private OnboardingDialogFragment fragment;

    public DelegatingClickListener(OnboardingDialogFragment onboardingDialogFragment) {
        this.fragment = onboardingDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnboardingDialogFragment.Companion.dismissAndAllow(this.fragment);
    }
}

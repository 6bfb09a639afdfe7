/*
 * Forwards a click to FeatureAlertsDialogFragment.handleSecondaryClick with the fragment captured
 * at construction; the clicked view itself is not used.
 */
package app.ui;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    private FeatureAlertsDialogFragment fragment;
    public SecondaryClickListener(FeatureAlertsDialogFragment featureAlertsDialogFragment) {
     this.fragment = featureAlertsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FeatureAlertsDialogFragment.handleSecondaryClick(fragment);
    }
}

/*
 * Forwards a click to FeatureAlertsDialogFragment.handleThirdClick with the fragment captured at
 * construction; the clicked view itself is not used.
 */
package app.ui;

import android.view.View;

public final class ThirdClickListener implements View.OnClickListener {
    private FeatureAlertsDialogFragment fragment;
    public ThirdClickListener(FeatureAlertsDialogFragment featureAlertsDialogFragment) {
     this.fragment = featureAlertsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FeatureAlertsDialogFragment.handleThirdClick(fragment);
    }
}

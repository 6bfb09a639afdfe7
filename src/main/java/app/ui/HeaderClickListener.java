/*
 * Forwards a click to the static FeatureAlertsDialogFragment.write with the fragment captured at
 * construction; the clicked view itself is not used.
 */
package app.ui;

import android.view.View;

public final class HeaderClickListener implements View.OnClickListener {
    private FeatureAlertsDialogFragment fragment;
    public HeaderClickListener(FeatureAlertsDialogFragment featureAlertsDialogFragment) {
     this.fragment = featureAlertsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FeatureAlertsDialogFragment.write(fragment);
    }
}

/*
 * View click listener that calls AlertsFragment.refresh on the fragment captured at construction.
 */
package app.ui;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    private AlertsFragment fragment;

    public ClickForwarder(AlertsFragment alertsFragment) {
        super();
        this.fragment = alertsFragment;
    }

    @Override
    public final void onClick(View view) {
        AlertsFragment.refresh(this.fragment);
    }
}

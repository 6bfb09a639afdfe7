/*
 * Passes each checked-state change to ReportIssueFragment.onSwitchChanged along with the stored
 * fragment; the switch itself is not passed on.
 */
package app.ui;

import android.widget.CompoundButton;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    private ReportIssueFragment fragment;

    public SwitchCheckListener(ReportIssueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ReportIssueFragment.onSwitchChanged(this.fragment, isChecked);
    }
}

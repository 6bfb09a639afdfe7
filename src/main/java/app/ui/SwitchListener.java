/*
 * Passes each checked change of a switch to DndSettingsFragment.onSwitchChanged, with the fragment
 * given at construction and the new checked state; the button itself is not forwarded.
 */
package app.ui;

import android.widget.CompoundButton;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    private DndSettingsFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DndSettingsFragment.onSwitchChanged(this.fragment, z);
    }

    public SwitchListener(DndSettingsFragment dndSettingsFragment) {
        this.fragment = dndSettingsFragment;
    }
}

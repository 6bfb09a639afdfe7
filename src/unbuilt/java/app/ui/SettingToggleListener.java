/*
 * Passes each new checked state of a switch to EventsFragment.onToggle for the stored fragment;
 * the button itself is not passed on.
 */
package app.ui;

import android.widget.CompoundButton;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    private EventsFragment fragment;

    public SettingToggleListener(EventsFragment eventsFragment) {
        this.fragment = eventsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        EventsFragment.onToggle(fragment, isChecked);
    }
}

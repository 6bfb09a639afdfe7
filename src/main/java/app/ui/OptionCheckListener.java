/*
 * Forwards each checked-state change to SuggestionSettingsFragment.onOptionChecked with the stored
 * fragment; the button that changed is not passed on.
 */
package app.ui;

import android.widget.CompoundButton;

public final class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    private SuggestionSettingsFragment fragment;

    public OptionCheckListener(SuggestionSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SuggestionSettingsFragment.onOptionChecked(this.fragment, isChecked);
    }
}

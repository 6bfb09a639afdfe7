/*
 * Forwards a click on the skip-all label to ManageSettingsViewHolder.onSettingsSkipClick, which
 * runs the stored holder's primary action if one is set.
 */
package app.ui;

import android.view.View;

public final class SettingsSkipClickListener implements View.OnClickListener {
    private ManageSettingsViewHolder holder;

    public SettingsSkipClickListener(ManageSettingsViewHolder manageSettingsViewHolder) {
        this.holder = manageSettingsViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ManageSettingsViewHolder.onSettingsSkipClick(this.holder);
    }
}

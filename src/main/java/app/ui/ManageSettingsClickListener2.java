/*
 * Forwards a click to ManageSettingsViewHolder.onManageSettingsClick for the holder given at
 * construction, which runs that holder's tertiary action if one is set.
 */
package app.ui;

import android.view.View;

public final class ManageSettingsClickListener2 implements View.OnClickListener {
    private ManageSettingsViewHolder holder;

    public ManageSettingsClickListener2(ManageSettingsViewHolder manageSettingsViewHolder) {
        this.holder = manageSettingsViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ManageSettingsViewHolder.onManageSettingsClick(this.holder);
    }
}

/*
 * Click handler that forwards a tap to TipCardViewHolder.invokeManageSettings, which runs the
 * holder's secondary action when one has been set.
 */
package app.ui;

import android.view.View;

public final class ManageSettingsClickListener implements View.OnClickListener {
    private TipCardViewHolder holder;

    public ManageSettingsClickListener(TipCardViewHolder tipCardViewHolder) {
        this.holder = tipCardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TipCardViewHolder.invokeManageSettings(this.holder);
    }
}

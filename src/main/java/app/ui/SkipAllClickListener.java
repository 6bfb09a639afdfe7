/*
 * Click handler that forwards a tap to TipCardViewHolder.invokeSkipAll, which runs the holder's
 * primary action if one is set.
 */
package app.ui;

import android.view.View;

public final class SkipAllClickListener implements View.OnClickListener {
    private TipCardViewHolder holder;

    public SkipAllClickListener(TipCardViewHolder tipCardViewHolder) {
        this.holder = tipCardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TipCardViewHolder.invokeSkipAll(this.holder);
    }
}

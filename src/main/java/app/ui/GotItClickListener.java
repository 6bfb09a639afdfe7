/*
 * Click handler that forwards a tap to TipCardViewHolder.invokeGotIt, which runs the holder's
 * tertiary action if one is set.
 */
package app.ui;

import android.view.View;

public final class GotItClickListener implements View.OnClickListener {
    private TipCardViewHolder holder;

    public GotItClickListener(TipCardViewHolder tipCardViewHolder) {
        this.holder = tipCardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TipCardViewHolder.invokeGotIt(this.holder);
    }
}

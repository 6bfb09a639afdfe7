/*
 * Click handler that passes each tap to ActionCard.onActionClick with the card given at
 * construction.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    private ActionCard cardView;

    public ActionClickListener2(ActionCard actionCard) {
        this.cardView = actionCard;
    }

    @Override
    public final void onClick(View view) {
        ActionCard.onActionClick(this.cardView);
    }
}

/*
 * Click listener that keeps one CardItemView and passes every click to
 * CardItemView.onCallbackClicked, ignoring the view.
 */
package app.ui;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    private CardItemView view;

    public CallbackClickListener(CardItemView cardItemView) {
        this.view = cardItemView;
    }

    public final void onClick(View view) {
        CardItemView.onCallbackClicked(this.view);
    }
}

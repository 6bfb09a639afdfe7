/*
 * Click listener that reads its SuggestionHolder's listener field and calls onSetTintClicked on
 * it; while that field is null, the click does nothing.
 */
package app.ui;

import android.view.View;

import app.ui.GH;

public final class SetTintClickListener implements View.OnClickListener {
    private SuggestionHolder holder;

    public SetTintClickListener(SuggestionHolder suggestionHolder) {
        this.holder = suggestionHolder;
    }

    public final void onClick(View view) {
        SuggestionHolder suggestionHolder = this.holder;
        GH.IconCompatParcelizer(suggestionHolder, "");
        SuggestionListener suggestionListener = suggestionHolder.listener;
        if (suggestionListener != null) {
            suggestionListener.onSetTintClicked();
        }
    }
}

/*
 * Click listener for a suggestion page's accept control that calls SuggestionListAdapter.accept
 * with the captured adapter, position and suggestion.
 */
package app.ui;

import android.view.View;

import sg.gov.brametro.entity.SuggestionDetails;

public final class ItemAcceptClickListener implements View.OnClickListener {
    private SuggestionListAdapter adapter;
    private SuggestionDetails details;
    private int position;

    public ItemAcceptClickListener(SuggestionListAdapter suggestionListAdapter, int i, SuggestionDetails suggestionDetails) {
        this.adapter = suggestionListAdapter;
        // The index is fixed when the page is built, and accept removes the list entry at this
        // index.
        this.position = i;
        this.details = suggestionDetails;
    }

    public final void onClick(View view) {
        SuggestionListAdapter.accept(this.adapter, this.position, this.details);
    }
}

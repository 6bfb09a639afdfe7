/*
 * Click listener for a suggestion page's close control that calls SuggestionListAdapter.close with
 * the captured adapter, position and suggestion.
 */
package app.ui;

import android.view.View;

import sg.gov.brametro.entity.SuggestionDetails;

public final class ItemCloseClickListener implements View.OnClickListener {
    private SuggestionListAdapter adapter;
    private SuggestionDetails details;
    private int position;

    public ItemCloseClickListener(SuggestionListAdapter suggestionListAdapter, int i, SuggestionDetails suggestionDetails) {
        this.adapter = suggestionListAdapter;
        // The index is fixed when the page is built, and close removes the list entry at this
        // index.
        this.position = i;
        this.details = suggestionDetails;
    }

    public final void onClick(View view) {
        SuggestionListAdapter.close(this.adapter, this.position, this.details);
    }
}

/*
 * Click listener that passes every click, whichever view was clicked, to
 * SearchResultFragment.handleFirstActionClick with the fragment given at construction.
 */
package app.ui;

import android.view.View;

public final class FirstActionClickListener implements View.OnClickListener {
    private SearchResultFragment fragment;

    public FirstActionClickListener(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchResultFragment.handleFirstActionClick(this.fragment);
    }
}

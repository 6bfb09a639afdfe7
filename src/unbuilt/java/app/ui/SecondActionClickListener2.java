/*
 * Click listener that passes every click, whichever view was clicked, to
 * SearchResultFragment.handleSecondActionClick with the fragment given at construction.
 */
package app.ui;

import android.view.View;

public final class SecondActionClickListener2 implements View.OnClickListener {
    private SearchResultFragment fragment;

    public SecondActionClickListener2(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchResultFragment.handleSecondActionClick(this.fragment);
    }
}

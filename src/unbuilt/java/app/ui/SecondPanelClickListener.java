/*
 * Click listener that passes every click, whichever view was clicked, to
 * MosquitoSelectFragment.handleSecondPanelClick with the fragment given at construction.
 */
package app.ui;

import android.view.View;

public final class SecondPanelClickListener implements View.OnClickListener {
    private MosquitoSelectFragment fragment;

    public SecondPanelClickListener(MosquitoSelectFragment mosquitoSelectFragment) {
        this.fragment = mosquitoSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        MosquitoSelectFragment.handleSecondPanelClick(this.fragment);
    }
}

/*
 * Click listener that passes every click, whichever view was clicked, to
 * MosquitoSelectFragment.handleFirstPanelClick with the fragment given at construction.
 */
package app.ui;

import android.view.View;

public final class FirstPanelClickListener implements View.OnClickListener {
    private MosquitoSelectFragment fragment;

    public FirstPanelClickListener(MosquitoSelectFragment mosquitoSelectFragment) {
        this.fragment = mosquitoSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        MosquitoSelectFragment.handleFirstPanelClick(this.fragment);
    }
}

/*
 * Click listener that calls the links fragment's static openLink with its stored fragment,
 * whatever view was clicked.
 */
package app.ui;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    private LinksFragment fragment;

    public ClickHandler(LinksFragment linksFragment) {
        this.fragment = linksFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinksFragment.openLink(this.fragment);
    }
}

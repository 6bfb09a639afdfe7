/*
 * Forwards every click to LinksFragment.onFirstLinkClick with the fragment passed at construction;
 * the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class ThirdButtonClickListener implements View.OnClickListener {
    private app.ui.LinksFragment links;

    public ThirdButtonClickListener(app.ui.LinksFragment links) {
        this.links = links;
    }

    @Override
    public final void onClick(View view) {
        app.ui.LinksFragment.onFirstLinkClick(links);
    }
}

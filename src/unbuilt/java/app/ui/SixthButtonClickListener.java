/*
 * Forwards every click to LinksFragment.onThirdLinkClick with the fragment passed at construction;
 * the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class SixthButtonClickListener implements View.OnClickListener {
    private app.ui.LinksFragment links;

    public SixthButtonClickListener(app.ui.LinksFragment links) {
        this.links = links;
    }

    @Override
    public final void onClick(View view) {
        app.ui.LinksFragment.onThirdLinkClick(links);
    }
}

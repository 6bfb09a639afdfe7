/*
 * Forwards every click to LinksFragment.onSecondLinkClick with the fragment passed at
 * construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class FifthButtonClickListener implements View.OnClickListener {
    private app.ui.LinksFragment links;

    public FifthButtonClickListener(app.ui.LinksFragment links) {
        this.links = links;
    }

    @Override
    public final void onClick(View view) {
        app.ui.LinksFragment.onSecondLinkClick(links);
    }
}

/*
 * View click listener that calls WebViewFragment.reload on the fragment captured at construction,
 * ignoring the clicked view.
 */
package app.ui;

import android.view.View;

public final class PageClickListener implements View.OnClickListener {
    private WebViewFragment fragment;

    public PageClickListener(WebViewFragment webViewFragment) {
        super();
        this.fragment = webViewFragment;
    }

    @Override
    public final void onClick(View view) {
        WebViewFragment.reload(this.fragment);
    }
}

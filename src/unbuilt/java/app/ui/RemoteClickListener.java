/*
 * Click listener that keeps one HomeFragment and passes every click to
 * HomeFragment.onRemoteClicked, ignoring the view.
 */
package app.ui;

import android.view.View;

public final class RemoteClickListener implements View.OnClickListener {
    private HomeFragment fragment;

    public RemoteClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        HomeFragment.onRemoteClicked(this.fragment);
    }
}

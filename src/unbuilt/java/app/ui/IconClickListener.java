/*
 * Click listener that keeps one HomeFragment and passes every click to HomeFragment.onIconClicked,
 * ignoring the view.
 */
package app.ui;

import android.view.View;

public final class IconClickListener implements View.OnClickListener {
    private HomeFragment fragment;

    public IconClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        HomeFragment.onIconClicked(this.fragment);
    }
}

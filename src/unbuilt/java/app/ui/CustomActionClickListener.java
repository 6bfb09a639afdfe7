/*
 * Click listener that keeps one HomeFragment and routes every click to
 * HomeFragment.onCustomActionClicked, whichever view fired.
 */
package app.ui;

import android.view.View;

public final class CustomActionClickListener implements View.OnClickListener {
    private HomeFragment fragment;

    public CustomActionClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        HomeFragment.onCustomActionClicked(this.fragment);
    }
}

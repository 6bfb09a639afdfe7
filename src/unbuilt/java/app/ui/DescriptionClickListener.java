/*
 * Click listener that keeps one HomeFragment and routes every click to
 * HomeFragment.onDescriptionClicked, whichever view fired.
 */
package app.ui;

import android.view.View;

public final class DescriptionClickListener implements View.OnClickListener {
    private HomeFragment fragment;

    public DescriptionClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        HomeFragment.onDescriptionClicked(this.fragment);
    }
}

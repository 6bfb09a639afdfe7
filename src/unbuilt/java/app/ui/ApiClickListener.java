/*
 * Click listener that keeps one HomeFragment and passes every click to HomeFragment.onApiClicked,
 * whichever view fired.
 */
package app.ui;

import android.view.View;

public final class ApiClickListener implements View.OnClickListener {
    private HomeFragment fragment;

    public ApiClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        HomeFragment.onApiClicked(this.fragment);
    }
}

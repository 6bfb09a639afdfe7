/*
 * Click listener that keeps one HomeFragment2 and passes every click to HomeFragment2.onEoClicked,
 * ignoring the view.
 */
package app.ui;

import android.view.View;

public final class EoClickListener implements View.OnClickListener {
    private HomeFragment2 fragment;

    public EoClickListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    public final void onClick(View view) {
        HomeFragment2.onEoClicked(this.fragment);
    }
}

/*
 * Click listener that keeps one HomeFragment2 and routes every click to
 * HomeFragment2.onEoActionClicked, whichever view fired.
 */
package app.ui;

import android.view.View;

public final class EoActionClickListener implements View.OnClickListener {
    private HomeFragment2 fragment;

    public EoActionClickListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    public final void onClick(View view) {
        HomeFragment2.onEoActionClicked(this.fragment);
    }
}

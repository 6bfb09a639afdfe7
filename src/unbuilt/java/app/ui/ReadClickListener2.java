/*
 * Click listener that keeps one HomeFragment and passes every click to HomeFragment.onReadClicked,
 * ignoring the view.
 */
package app.ui;

import android.view.View;

public final class ReadClickListener2 implements View.OnClickListener {
    private HomeFragment fragment;

    public ReadClickListener2(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        HomeFragment.onReadClicked(this.fragment);
    }
}

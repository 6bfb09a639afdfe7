/*
 * Click listener that keeps one HomeFragment and passes every click to
 * HomeFragment.onWriteClicked, ignoring the view.
 */
package app.ui;

import android.view.View;

public final class WriteClickListener implements View.OnClickListener {
    private HomeFragment fragment;

    public WriteClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        HomeFragment.onWriteClicked(this.fragment);
    }
}

/*
 * View binding that keeps a root view and the ViewPager2 inside it; getRoot returns the root, and
 * callers use pager directly.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

public final class PagerBinding implements ViewBinding {
    private final View root;

    public final ViewPager2 pager;

    public PagerBinding(View root, ViewPager2 pager) {
        super();
        this.root = root;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

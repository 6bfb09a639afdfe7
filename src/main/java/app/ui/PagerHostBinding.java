package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the pager and its dots side by side; nothing in this class connects one to the other.
 */
public final class PagerHostBinding implements ViewBinding {

    private final ContainerLayout rootView;

    public final PageDotsView dots;

    public final ViewPager2 pager;

    public PagerHostBinding(ContainerLayout rootView,
            PageDotsView dots, ViewPager2 pager
    ) {
        this.rootView = rootView;
        this.dots = dots;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

/**
 * Adds a title to the PagerHostBinding layout; this class only stores the references and wires
 * nothing between them.
 */
public final class PagerTitleBinding implements ViewBinding {

    private final ContainerLayout rootView;

    public final PageDotsView dots;

    public final TextView title;

    public final ViewPager2 pager;

    public PagerTitleBinding(ContainerLayout rootView,
            PageDotsView dots, TextView title, ViewPager2 pager
    ) {
        this.rootView = rootView;
        this.dots = dots;
        this.title = title;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

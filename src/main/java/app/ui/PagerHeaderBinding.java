package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

public final class PagerHeaderBinding implements ViewBinding {

    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    public final TextView title;

    public final PageDotsView dots;

    public final TextView subtitle;

    public final ViewPager2 pager;

    /**
     * title and subtitle are both TextView and sit apart in the argument list, so a misplaced one
     * still compiles and binds the wrong text.
     */
    public PagerHeaderBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, TextView title,
            PageDotsView dots, TextView subtitle, ViewPager2 pager
    ) {
        this.rootView = rootView;
        this.title = title;
        this.dots = dots;
        this.subtitle = subtitle;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

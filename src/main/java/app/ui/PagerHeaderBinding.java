package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

public final class PagerHeaderBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView btnAllow;

    public final PageDotsView dots;

    public final TextView tvNoThanks;

    public final ViewPager2 vp;

    /**
     * btnAllow and tvNoThanks are both TextView and sit apart in the argument list, so a misplaced one
     * still compiles and binds the wrong text.
     */
    public PagerHeaderBinding(ConstraintLayout rootView, TextView btnAllow,
            PageDotsView dots, TextView tvNoThanks, ViewPager2 vp
    ) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.dots = dots;
        this.tvNoThanks = tvNoThanks;
        this.vp = vp;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

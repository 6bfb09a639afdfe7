/*
 * Binds an indicator and a ViewPager2 from the pager_host layout. inflate inflates the layout
 * without attaching it, adds it to parent when asked, and passes it to bind. bind looks up
 * indicator and then vp, and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import sg.gov.brametro.R;

/**
 * Binding of the new-features intro (OnBoardingFragment, pager_host): the pager of feature cards
 * and its page dots; nothing in this class connects one to the other.
 */
public final class PagerHostBinding implements ViewBinding {

    private final ContainerLayout rootView;

    public final PageDotsView indicator;

    public final ViewPager2 vp;

    public PagerHostBinding(ContainerLayout rootView,
            PageDotsView indicator, ViewPager2 vp
    ) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.vp = vp;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PagerHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the inflater return the new layout root rather than parent,
        // and that root is what bind must search.
        View root = inflater.inflate(R.layout.pager_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PagerHostBinding bind(View root) {
        int id;
        // The labelled block lets either failed lookup jump straight to the shared error path,
        // with id still set to the view that was missing.
        missingId: {
            id = R.id.indicator;
            PageDotsView indicator = ViewBindings.findChildViewById(root, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(root, id);
            if (vp == null) {
                break missingId;
            }
            // This line is reached only after both lookups succeed; the root must be a
            // ContainerLayout, or this cast throws a ClassCastException.
            return new PagerHostBinding((ContainerLayout) root, indicator, vp);
        }
        // For example, if indicator is found but vp is absent, id was last set at the vp step, so
        // the message names vp's resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

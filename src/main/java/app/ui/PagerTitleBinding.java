/*
 * Binds three views of the dialog_onboarding_slides layout: an indicator, a skip TextView and a
 * ViewPager2. inflate inflates the layout without attaching it, adds it to parent only when
 * attachToParent is true, and delegates to bind. bind searches for the three ids in order, builds
 * the binding only when all are present, and otherwise throws a NullPointerException naming the id
 * that failed.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import sg.gov.brametro.R;

/**
 * Binding of the onboarding slides dialog (OnboardingFragment): the slide pager, its page dots and
 * the skip text; this class only stores the references and wires nothing between them.
 */
public final class PagerTitleBinding implements ViewBinding {

    private final ContainerLayout rootView;

    public final PageDotsView indicator;

    public final TextView tvSkip;

    public final ViewPager2 vpSlides;

    public PagerTitleBinding(ContainerLayout rootView,
            PageDotsView indicator, TextView tvSkip, ViewPager2 vpSlides
    ) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.tvSkip = tvSkip;
        this.vpSlides = vpSlides;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static PagerTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the inflated root itself; otherwise
        // it would return parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.dialog_onboarding_slides, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PagerTitleBinding bind(View root) {
        int id;
        // Every lookup first stores its id, so a break out of this block always leaves id pointing
        // at the view that was not found.
        missingId: {
            id = R.id.indicator;
            PageDotsView indicator = ViewBindings.findChildViewById(root, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.tvSkip;
            TextView tvSkip = ViewBindings.findChildViewById(root, id);
            if (tvSkip == null) {
                break missingId;
            }
            id = R.id.vpSlides;
            ViewPager2 vpSlides = ViewBindings.findChildViewById(root, id);
            if (vpSlides == null) {
                break missingId;
            }
            // The cast runs only after all three lookups have succeeded, so a root of another
            // class fails with a ClassCastException rather than with the missing-view message.
            return new PagerTitleBinding((ContainerLayout) root, indicator, tvSkip, vpSlides);
        }
        // If vpSlides is absent, id was last set at the vpSlides step, so the message names that
        // resource even though indicator and tvSkip were found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the onboarding list layout. inflate creates the tree, attaches it only on request and
 * hands it to bind. bind looks up the toolbar, the list and the progress bar in that order, noting
 * each id first. At the first view not found it breaks out of the labelled block, so the thrown
 * NullPointerException names that view. With all three present, it casts the root to LinearLayout
 * and builds the binding.
 */
package sg.gov.brametro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/**
 * Binding of the intro and version guides list (OnboardingListFragment): toolbar, the decks and
 * the progress shown while they load.
 */
public final class FragmentOnboardingListBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Toolbar toolbar;

    public final RecyclerView rvOnboardings;

    public final ProgressBar progress;

    public FragmentOnboardingListBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView rvOnboardings,
            ProgressBar progress) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvOnboardings = rvOnboardings;
        this.progress = progress;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentOnboardingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Calling bind rather than looking up here keeps one lookup path for freshly inflated
        // roots and roots supplied by callers.
        return bind(root);
    }

    public static FragmentOnboardingListBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rvOnboardings;
            RecyclerView rvOnboardings = ViewBindings.findChildViewById(root, id);
            if (rvOnboardings == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(root, id);
            if (progress == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's top element is not a
            // LinearLayout, even when all three children were found.
            return new FragmentOnboardingListBinding((LinearLayout) root, toolbar, rvOnboardings, progress);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

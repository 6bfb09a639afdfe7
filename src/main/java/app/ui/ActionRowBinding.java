/*
 * Wraps the views of one onboarding slide so callers reach the animation and the two text views as
 * fields. inflate creates the layout and passes its root to bind. bind finds each child by ID in a
 * fixed order and throws NullPointerException naming the first ID it cannot find. The constructor
 * only stores what it is given.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import sg.gov.brametro.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an onboarding slide (item_onboarding_slide): image, title and description between two
 * guidelines. endGuide comes before startGuide, both as fields and in the constructor. Both share a type, so
 * passing start first compiles but swaps them.
 */
public final class ActionRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private Guideline endGuide;

    private Guideline startGuide;

    public final LottieAnimationView img;

    public final TextView tvDesc;

    public final TextView tvTitle;

    public ActionRowBinding(ConstraintLayout rootView, Guideline endGuide, Guideline startGuide, LottieAnimationView img, TextView tvDesc, TextView tvTitle) {
        this.rootView = rootView;
        this.endGuide = endGuide;
        this.startGuide = startGuide;
        this.img = img;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the slide's own root rather than
        // parent, and that root is the view bind must search and cast. With attachToParent true, a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.item_onboarding_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionRowBinding bind(View root) {
        int id;
        // id is set before each lookup, so a break out of this block leaves it holding the missing
        // view's ID. If img and tvTitle were both absent, the message would name img, since it is
        // checked first.
        missingId: {
            id = R.id.endGuide;
            Guideline endGuide = ViewBindings.findChildViewById(root, id);
            if (endGuide == null) {
                break missingId;
            }
            id = R.id.startGuide;
            Guideline startGuide = ViewBindings.findChildViewById(root, id);
            if (startGuide == null) {
                break missingId;
            }
            id = R.id.img;
            LottieAnimationView img = ViewBindings.findChildViewById(root, id);
            if (img == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(root, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a ConstraintLayout, even if
            // all five children were found.
            return new ActionRowBinding((ConstraintLayout) root, endGuide, startGuide, img, tvDesc, tvTitle);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

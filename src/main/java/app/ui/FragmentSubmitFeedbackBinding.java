/*
 * Holds typed references to the views of the fragment_submit_feedback form. inflate inflates the
 * layout and passes the result to bind. bind casts it to ConstraintLayout, looks up eight child
 * IDs through find and hands them to the private constructor. bind can also be called on a view
 * tree inflated elsewhere. Any missing ID throws before a binding exists.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sg.gov.brametro.R;

/** Binding of the report form (R.layout.fragment_submit_feedback). */
public final class FragmentSubmitFeedbackBinding implements ViewBinding {
    /**
     * Private; exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final NestedScrollView scrollView;
    public final TextView tvParentCat;
    public final TextView tvCat;
    public final TextView tvReminder;
    public final LinearLayout fieldContainer;
    public final MaterialButton btnSubmit;
    public final ProgressBar progress;

    /**
     * Parameter order matches the fields and the find calls in bind. The three TextViews sit side
     * by side, so a swap among them would still compile and bind the wrong view.
     */
    private FragmentSubmitFeedbackBinding(ConstraintLayout rootView, Toolbar toolbar, NestedScrollView scrollView,
            TextView tvParentCat, TextView tvCat, TextView tvReminder, LinearLayout fieldContainer, MaterialButton btnSubmit,
            ProgressBar progress) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.tvParentCat = tvParentCat;
        this.tvCat = tvCat;
        this.tvReminder = tvReminder;
        this.fieldContainer = fieldContainer;
        this.btnSubmit = btnSubmit;
        this.progress = progress;
    }

    /**
     * Narrowed to ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSubmitFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_submit_feedback, parent, attachToParent));
    }

    /**
     * The root is cast before any lookup, so a layout whose root is not a ConstraintLayout throws
     * ClassCastException before find runs. After that, IDs are checked in argument order, starting
     * with the toolbar.
     */
    public static FragmentSubmitFeedbackBinding bind(View root) {
        return new FragmentSubmitFeedbackBinding((ConstraintLayout) root, find(root, R.id.toolbar), find(root, R.id.scrollView),
                find(root, R.id.tvParentCat), find(root, R.id.tvCat), find(root, R.id.tvReminder), find(root, R.id.fieldContainer),
                find(root, R.id.btnSubmit), find(root, R.id.progress));
    }

    /**
     * Throws NullPointerException carrying the ID's full resource name when nothing under root has
     * that ID. A view of another class fails with ClassCastException where the result is passed
     * on.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}

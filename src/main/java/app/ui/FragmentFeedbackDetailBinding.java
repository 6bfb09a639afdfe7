/*
 * Binds the report detail layout, fragment_report_detail, including nested bindings for its top
 * and bottom included parts. inflate inflates the layout and then calls bind. bind finds the
 * content view, the header view and the two include roots by id, and lets each nested binding
 * resolve its own children from its include root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** A report's detail (R.layout.fragment_report_detail): the map, then the report over it. */
public final class FragmentFeedbackDetailBinding implements ViewBinding {
    private final View rootView;
    public final View content;
    public final View headerBottom;
    public final ReportDetailTopBinding inclTop;
    public final ReportDetailBottomBinding inclBottom;

    private FragmentFeedbackDetailBinding(View rootView, View content, View headerBottom, ReportDetailTopBinding inclTop, ReportDetailBottomBinding inclBottom) {
        this.rootView = rootView;
        this.content = content;
        this.headerBottom = headerBottom;
        this.inclTop = inclTop;
        this.inclBottom = inclBottom;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentFeedbackDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflater attaches the layout itself and returns the
        // parent, so bind then searches for the ids starting from that parent view.
        return bind(inflater.inflate(R.layout.fragment_report_detail, parent, attachToParent));
    }

    public static FragmentFeedbackDetailBinding bind(View root) {
        return new FragmentFeedbackDetailBinding(root, find(root, R.id.content), find(root, R.id.headerBottom), ReportDetailTopBinding.bind(find(root, R.id.inclTop)), ReportDetailBottomBinding.bind(find(root, R.id.inclBottom)));
    }

    /**
     * Throws NullPointerException naming the missing id's resource, so bind never builds a binding
     * with a null part.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}

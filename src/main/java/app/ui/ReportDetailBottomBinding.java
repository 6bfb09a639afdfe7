/*
 * Holds the views of the report detail's bottom layout, looked up by id under an already inflated
 * root view. bind resolves all four views through find, which throws a NullPointerException naming
 * the missing id's resource. A layout without one of them therefore fails at bind time rather than
 * on first use. getRoot returns the view passed to bind.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** The bottom of a report's detail (R.layout.layout_report_detail_bottom): its address and media. */
public final class ReportDetailBottomBinding implements ViewBinding {
    private final View rootView;
    public final View cardBottomContainer;
    public final TextView tvAddressValue;
    public final RecyclerView rvMedia;
    public final Group groupMedia;

    private ReportDetailBottomBinding(View rootView, View cardBottomContainer, TextView tvAddressValue, RecyclerView rvMedia, Group groupMedia) {
        this.rootView = rootView;
        this.cardBottomContainer = cardBottomContainer;
        this.tvAddressValue = tvAddressValue;
        this.rvMedia = rvMedia;
        this.groupMedia = groupMedia;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ReportDetailBottomBinding bind(View root) {
        return new ReportDetailBottomBinding(root, find(root, R.id.cardBottomContainer), find(root, R.id.tvAddressValue), find(root, R.id.rvMedia), find(root, R.id.groupMedia));
    }

    /**
     * findChildViewById searches the root's descendants; getResourceName is used only to name the
     * missing view in the message.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}

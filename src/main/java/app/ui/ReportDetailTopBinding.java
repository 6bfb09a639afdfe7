/*
 * Holds the views of the report detail's top layout, found by id under an already inflated root.
 * They are the back and share buttons, the category, id, date and description texts, and a
 * three-step status track. Each step (submitted, pending and closed) has a point view, a label and
 * a group, and lines join submitted to pending and pending to closed. bind looks up all twenty
 * views through find and fails with a NullPointerException naming the first missing id in argument
 * order, so no half-filled binding is created.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** The top of a report's detail (R.layout.layout_report_detail_top): its category, case id, time, description and status steps. */
public final class ReportDetailTopBinding implements ViewBinding {
    private final View rootView;
    public final ImageView imgBack;
    public final ImageView imgShare;
    public final View clStatus;
    public final TextView tvParentCat;
    public final TextView tvCat;
    public final TextView tvId;
    public final TextView tvDateCreated;
    public final Group groupIssuedAt;
    public final TextView tvDescription;
    public final View pointSubmitted;
    public final TextView tvSubmitted;
    public final Group groupSubmitted;
    public final View lineSubmittedToPending;
    public final View pointPending;
    public final TextView tvPending;
    public final Group groupPending;
    public final View linePendingToClosed;
    public final View pointClosed;
    public final TextView tvClosed;
    public final Group groupClosed;

    /**
     * Private, so instances come only from bind. The root is kept apart from its children so
     * getRoot can return it.
     */
    private ReportDetailTopBinding(View rootView, ImageView imgBack, ImageView imgShare, View clStatus, TextView tvParentCat, TextView tvCat, TextView tvId, TextView tvDateCreated, Group groupIssuedAt, TextView tvDescription, View pointSubmitted, TextView tvSubmitted, Group groupSubmitted, View lineSubmittedToPending, View pointPending, TextView tvPending, Group groupPending, View linePendingToClosed, View pointClosed, TextView tvClosed, Group groupClosed) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.clStatus = clStatus;
        this.tvParentCat = tvParentCat;
        this.tvCat = tvCat;
        this.tvId = tvId;
        this.tvDateCreated = tvDateCreated;
        this.groupIssuedAt = groupIssuedAt;
        this.tvDescription = tvDescription;
        this.pointSubmitted = pointSubmitted;
        this.tvSubmitted = tvSubmitted;
        this.groupSubmitted = groupSubmitted;
        this.lineSubmittedToPending = lineSubmittedToPending;
        this.pointPending = pointPending;
        this.tvPending = tvPending;
        this.groupPending = groupPending;
        this.linePendingToClosed = linePendingToClosed;
        this.pointClosed = pointClosed;
        this.tvClosed = tvClosed;
        this.groupClosed = groupClosed;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ReportDetailTopBinding bind(View root) {
        // Arguments are evaluated left to right and must follow the constructor's order. Many
        // share a type (View, TextView, Group), so swapping two of the same type would compile yet
        // bind the wrong view.
        return new ReportDetailTopBinding(root, find(root, R.id.imgBack), find(root, R.id.imgShare), find(root, R.id.clStatus), find(root, R.id.tvParentCat), find(root, R.id.tvCat), find(root, R.id.tvId), find(root, R.id.tvDateCreated), find(root, R.id.groupIssuedAt), find(root, R.id.tvDescription), find(root, R.id.pointSubmitted), find(root, R.id.tvSubmitted), find(root, R.id.groupSubmitted), find(root, R.id.lineSubmittedToPending), find(root, R.id.pointPending), find(root, R.id.tvPending), find(root, R.id.groupPending), find(root, R.id.linePendingToClosed), find(root, R.id.pointClosed), find(root, R.id.tvClosed), find(root, R.id.groupClosed));
    }

    /**
     * The result is cast to the type the matching constructor parameter expects. An id that names
     * a view of another type fails with a ClassCastException at bind.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}

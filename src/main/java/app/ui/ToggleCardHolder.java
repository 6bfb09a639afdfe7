/*
 * Holds a root View and nineteen child views of a card with an alert switch and trip rows, all
 * passed in already found. Callers use the public switch, image views, Groups and text views,
 * while the dividers, title container, arrow and title text stay private. getRoot returns the View
 * passed as root.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class ToggleCardHolder implements ViewBinding {

    public final ImageView cbAsiaPacific;
    public final ImageView cbMyTrips;
    private final View root;
    private ConstraintLayout clHazardTitle;
    private View divider1;
    private View divider2;
    private View divider3;
    private View divider4;
    private View divider5;
    private View divider6;
    /**
     * Changing visibility on a Group applies it to every view the Group references in the layout,
     * so hiding groupAlert or groupManageMyTrips hides those views together.
     */
    public final Group groupAlert;
    public final Group groupManageMyTrips;
    private ImageView imgArrow;
    /**
     * swAlertHazards is the only Switch here and is public, so a caller can read or set its
     * checked state and attach a listener.
     */
    public final Switch swAlertHazards;
    public final TextView tvAlertHazardsDesc;
    private TextView tvAlertHazardsTitle;
    public final TextView tvAsiaPacific;
    public final TextView tvCountTrips;
    public final TextView tvManageMyTrips;
    public final TextView tvMyTrips;

    /** The hazard alerts card (HazardAlertsView): its views in the ids' alphabetical order. */
    public ToggleCardHolder(View root, ImageView cbAsiaPacific, ImageView cbMyTrips, ConstraintLayout clHazardTitle, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, Group groupAlert, Group groupManageMyTrips, ImageView imgArrow, Switch swAlertHazards, TextView tvAlertHazardsDesc, TextView tvAlertHazardsTitle, TextView tvAsiaPacific, TextView tvCountTrips, TextView tvManageMyTrips, TextView tvMyTrips) {
        // Fields are assigned one to one from same-named parameters, with no checks beyond the
        // declared types.
        this.root = root;
        this.cbAsiaPacific = cbAsiaPacific;
        this.cbMyTrips = cbMyTrips;
        this.clHazardTitle = clHazardTitle;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.groupAlert = groupAlert;
        this.groupManageMyTrips = groupManageMyTrips;
        this.imgArrow = imgArrow;
        this.swAlertHazards = swAlertHazards;
        this.tvAlertHazardsDesc = tvAlertHazardsDesc;
        this.tvAlertHazardsTitle = tvAlertHazardsTitle;
        this.tvAsiaPacific = tvAsiaPacific;
        this.tvCountTrips = tvCountTrips;
        this.tvManageMyTrips = tvManageMyTrips;
        this.tvMyTrips = tvMyTrips;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

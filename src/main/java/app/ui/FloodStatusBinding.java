/*
 * Binds a flood-status layout whose root is a ConstraintLayout by looking up a LevelImageView, two
 * Group views, a Guideline and five TextViews by id. The static bind method is the only way to
 * build one, since the constructor is private. It checks each child in turn and throws on the
 * first one that is missing.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Group;
import sg.gov.brametro.R;

public final class FloodStatusBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LevelImageView drainwaterImage;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references, so a single call
   * on groupHasData or groupMaintenance shows or hides a whole set of views.
   */
  public final Group groupHasData;

  public final Group groupMaintenance;

  /**
   * This field is private and never exposed, but bind still requires it, so a layout without
   * middleGuideline fails to bind.
   */
  private Guideline middleGuideline;

  public final TextView tvFloodRisk;

  public final TextView tvFloodRiskLevel;

  public final TextView tvMaintenanceStatus;

  public final TextView tvStationName1;

  public final TextView tvStationName2;

  private FloodStatusBinding(ConstraintLayout rootView,
      LevelImageView drainwaterImage, Group groupHasData,
      Group groupMaintenance, Guideline middleGuideline,
      TextView tvFloodRisk, TextView tvFloodRiskLevel,
      TextView tvMaintenanceStatus, TextView tvStationName1,
      TextView tvStationName2) {
    this.rootView = rootView;
    this.drainwaterImage = drainwaterImage;
    this.groupHasData = groupHasData;
    this.groupMaintenance = groupMaintenance;
    this.middleGuideline = middleGuideline;
    this.tvFloodRisk = tvFloodRisk;
    this.tvFloodRiskLevel = tvFloodRiskLevel;
    this.tvMaintenanceStatus = tvMaintenanceStatus;
    this.tvStationName1 = tvStationName1;
    this.tvStationName2 = tvStationName2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, and id is reassigned before each one, so a break out of missingId
   * leaves id naming the view that was missing. For example, if tvFloodRisk is absent, the message
   * names its resource and the later views are never searched.
   */
  public static FloodStatusBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.drainwaterImage;
      LevelImageView drainwaterImage = ViewBindings.findChildViewById(rootView, id);
      if (drainwaterImage == null) {
        break missingId;
      }

      id = R.id.groupHasData;
      Group groupHasData = ViewBindings.findChildViewById(rootView, id);
      if (groupHasData == null) {
        break missingId;
      }

      id = R.id.groupMaintenance;
      Group groupMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (groupMaintenance == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.tvFloodRisk;
      TextView tvFloodRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvFloodRisk == null) {
        break missingId;
      }

      id = R.id.tvFloodRiskLevel;
      TextView tvFloodRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFloodRiskLevel == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceStatus;
      TextView tvMaintenanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceStatus == null) {
        break missingId;
      }

      id = R.id.tvStationName1;
      TextView tvStationName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName1 == null) {
        break missingId;
      }

      id = R.id.tvStationName2;
      TextView tvStationName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName2 == null) {
        break missingId;
      }

      // The cast assumes the passed view is the ConstraintLayout root itself, not a parent; any
      // other root type throws ClassCastException here, after all nine children were found.
      return new FloodStatusBinding((ConstraintLayout) rootView, drainwaterImage, groupHasData,
          groupMaintenance, middleGuideline, tvFloodRisk, tvFloodRiskLevel, tvMaintenanceStatus,
          tvStationName1, tvStationName2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

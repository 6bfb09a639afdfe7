/*
 * inflate builds the fragment_water_disruption layout, and the constructor then looks up each
 * listed view by id, failing on the first one absent. getRoot returns the inflated root. Attaching
 * to the parent is a separate step after inflation, so the binding is built the same way either
 * way.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import sg.gov.brametro.R;

/** Binding of fragment_water_disruption (WaterDisruptionFragment): the map, the disruption card and the water wagon card. */
public final class WaterDisruptionBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final AppBarLayout appBar;
  public final Toolbar toolbar;
  public final View insetSpace;
  public final View content;
  public final TextView tvWaterGuide;
  public final View cardWaterDisruptionRoot;
  public final View cardWaterSupply;
  public final TextView tvAddress;
  public final TextView tvNotice;
  public final View pointIssued;
  public final TextView tvIssued;
  public final TextView tvIssuedTime;
  public final View groupResolved;
  public final View pointResolved;
  public final TextView tvResolved;
  public final TextView tvResolvedTime;
  public final View cardWaterWagonRoot;
  public final View cardWaterWagon;
  public final View line;
  public final RecyclerView rvWaterWagon;
  public final FillHeightView align;
  public final ProgressBar progress;

  private WaterDisruptionBinding(View view) {
    // The layout's top view must be a ConstraintLayout, or this cast throws ClassCastException
    // before any lookup is tried.
    root = (ConstraintLayout) view;
    // Lookups run in field order, so when several ids are missing, the error names the first one
    // in this list.
    appBar = require(view, R.id.appBar);
    toolbar = require(view, R.id.toolbar);
    insetSpace = require(view, R.id.insetSpace);
    content = require(view, R.id.content);
    tvWaterGuide = require(view, R.id.tvWaterGuide);
    cardWaterDisruptionRoot = require(view, R.id.cardWaterDisruptionRoot);
    cardWaterSupply = require(view, R.id.cardWaterSupply);
    tvAddress = require(view, R.id.tvAddress);
    tvNotice = require(view, R.id.tvNotice);
    pointIssued = require(view, R.id.pointIssued);
    tvIssued = require(view, R.id.tvIssued);
    tvIssuedTime = require(view, R.id.tvIssuedTime);
    groupResolved = require(view, R.id.groupResolved);
    pointResolved = require(view, R.id.pointResolved);
    tvResolved = require(view, R.id.tvResolved);
    tvResolvedTime = require(view, R.id.tvResolvedTime);
    cardWaterWagonRoot = require(view, R.id.cardWaterWagonRoot);
    cardWaterWagon = require(view, R.id.cardWaterWagon);
    line = require(view, R.id.line);
    rvWaterWagon = require(view, R.id.rvWaterWagon);
    align = require(view, R.id.align);
    progress = require(view, R.id.progress);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static WaterDisruptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view itself rather than the parent. With attachToParent
    // true, parent must be non-null, since addView is called on it.
    View view = inflater.inflate(R.layout.fragment_water_disruption, parent, false);
    if (attachToParent) parent.addView(view);
    return new WaterDisruptionBinding(view);
  }

  /**
   * T is taken from the field being assigned, so a view of another type under that id fails with
   * ClassCastException only at that assignment.
   */
  private static <T extends View> T require(View parent, int id) {
    T view = ViewBindings.findChildViewById(parent, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
    return view;
  }
}

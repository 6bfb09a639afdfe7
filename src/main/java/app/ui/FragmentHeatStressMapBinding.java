/*
 * Holds typed references to the views of the fragment_heat_stress_map layout, chiefly the reading
 * card with its level, value, advice and update texts. inflate inflates the layout, adds it to the
 * parent if asked, and passes the root to the private constructor. The constructor resolves every
 * view through require, and a missing id throws, so the returned binding has no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import sg.gov.brametro.R;

/** Binding of fragment_heat_stress_map (HeatStressMapFragment): the map and the reading card. */
public final class FragmentHeatStressMapBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final AppBarLayout appBar;
  public final Toolbar toolbar;
  public final LinearLayout cardReading;
  public final TextView tvReading;
  public final TextView tvHeatStressLevel;
  public final TextView tvHeatStressValue;
  public final TextView tvAdvice;
  public final TextView tvUpdated;
  public final TextView tvLegend;
  public final ProgressBar progress;

  private FragmentHeatStressMapBinding(View view) {
    // The layout root must be a ConstraintLayout for this cast to succeed.
    root = (ConstraintLayout) view;
    appBar = require(view, R.id.appBar);
    toolbar = require(view, R.id.toolbar);
    cardReading = require(view, R.id.cardReading);
    tvReading = require(view, R.id.tvReading);
    tvHeatStressLevel = require(view, R.id.tvHeatStressLevel);
    tvHeatStressValue = require(view, R.id.tvHeatStressValue);
    tvAdvice = require(view, R.id.tvAdvice);
    tvUpdated = require(view, R.id.tvUpdated);
    tvLegend = require(view, R.id.tvLegend);
    progress = require(view, R.id.progress);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentHeatStressMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the constructor receives the layout root; adding it afterwards needs
    // a non-null parent.
    View view = inflater.inflate(R.layout.fragment_heat_stress_map, parent, false);
    if (attachToParent) parent.addView(view);
    return new FragmentHeatStressMapBinding(view);
  }

  /**
   * Fails with the missing id's resource name, so the absent layout entry can be identified from
   * the exception.
   */
  private static <T extends View> T require(View parent, int id) {
    T view = ViewBindings.findChildViewById(parent, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
    return view;
  }
}

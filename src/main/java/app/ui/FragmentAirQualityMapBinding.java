/*
 * Holds typed references to the views of the fragment_air_quality_map layout. The static inflate
 * method inflates the layout, adds it to the parent if asked, and passes the root to the private
 * constructor. The constructor resolves each child by id through require. A missing id throws
 * during construction, so every field of a returned binding is non-null. The nested Details class
 * holds the two text views inside the included details view and resolves them the same way.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import sg.gov.brametro.R;

/** Binding of fragment_air_quality_map (AirQualityMapFragment). */
public final class FragmentAirQualityMapBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final AppBarLayout appBar;
  public final Toolbar toolbar;
  public final TextView tabPm25;
  public final TextView tabPsi;
  public final ImageButton btnFilter;
  public final FrameLayout filterContainer;
  public final NestedScrollView scrollView;
  public final TextView tvLocation;
  public final TextView tvOverall;
  public final TextView tvReading;
  public final AirQualityChartView chart;
  public final Details detailsBinding;
  public final TextView tvLegend;
  public final TextView tvGuide;
  public final TextView tvLinks;
  public final ProgressBar progress;

  /** The reading picked on the chart: its date and what it was. */
  public static final class Details {
    public final View root;
    public final TextView dateText;
    public final TextView descriptionText;

    /**
     * Looks up both texts inside the given details view rather than the whole screen, so these ids
     * only need to be found within that included part.
     */
    Details(View root) {
      this.root = root;
      dateText = require(root, R.id.dateText);
      descriptionText = require(root, R.id.descriptionText);
    }
  }

  private FragmentAirQualityMapBinding(View view) {
    // The layout's top view must be a ConstraintLayout; any other root type makes this cast throw
    // ClassCastException.
    root = (ConstraintLayout) view;
    appBar = require(view, R.id.appBar);
    toolbar = require(view, R.id.toolbar);
    tabPm25 = require(view, R.id.tabPm25);
    tabPsi = require(view, R.id.tabPsi);
    btnFilter = require(view, R.id.btnFilter);
    filterContainer = require(view, R.id.filterContainer);
    scrollView = require(view, R.id.scrollView);
    tvLocation = require(view, R.id.tvLocation);
    tvOverall = require(view, R.id.tvOverall);
    tvReading = require(view, R.id.tvReading);
    chart = require(view, R.id.chart);
    // The details view is found in the screen first, and Details then finds its own two children
    // inside it.
    detailsBinding = new Details(require(view, R.id.details));
    tvLegend = require(view, R.id.tvLegend);
    tvGuide = require(view, R.id.tvGuide);
    tvLinks = require(view, R.id.tvLinks);
    progress = require(view, R.id.progress);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentAirQualityMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the returned view is always the
    // layout root while parent still supplies layout params; parent must be non-null when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.fragment_air_quality_map, parent, false);
    if (attachToParent) parent.addView(view);
    return new FragmentAirQualityMapBinding(view);
  }

  /**
   * The result is cast to the type of the field it is assigned to, so a view of the wrong class
   * fails with ClassCastException at that assignment in the constructor, while a missing one fails
   * here with its resource name.
   */
  private static <T extends View> T require(View parent, int id) {
    T view = ViewBindings.findChildViewById(parent, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
    return view;
  }
}

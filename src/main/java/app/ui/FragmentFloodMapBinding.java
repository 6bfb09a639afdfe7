/*
 * Holds typed references to every view of the fragment_flood_map layout. These include the drain
 * panel with its level text, seek bar and time labels, and the camera panel with its name, image
 * and time. inflate inflates the layout, adds it to the parent if asked, and passes the root to
 * the private constructor, which resolves each view through require. A missing id stops
 * construction with an exception naming it, so every field of a returned binding is non-null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import sg.gov.brametro.R;

/** Binding of fragment_flood_map (FloodMapFragment and WaterLevelFragment). */
public final class FragmentFloodMapBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final AppBarLayout appBar;
  public final Toolbar toolbar;
  public final ImageButton btnFilter;
  public final FrameLayout filterContainer;
  public final NestedScrollView scrollView;
  public final TextView tvLocation;
  public final TextView tvTitle;
  public final TextView tvDetail;
  public final LinearLayout drainPanel;
  public final TextView tvLevel;
  public final SeekBar seekBar;
  public final LinearLayout timeLabels;
  public final LinearLayout cctvPanel;
  public final TextView tvCctvName;
  public final ImageView imgCctv;
  public final TextView tvCctvTime;
  public final TextView tvUpdated;
  public final ProgressBar progress;

  /**
   * Each lookup is an independent search from the root, so their order does not matter; the first
   * missing view stops construction.
   */
  private FragmentFloodMapBinding(View view) {
    // Requires the layout root to be a ConstraintLayout; otherwise this cast throws
    // ClassCastException.
    root = (ConstraintLayout) view;
    appBar = require(view, R.id.appBar);
    toolbar = require(view, R.id.toolbar);
    btnFilter = require(view, R.id.btnFilter);
    filterContainer = require(view, R.id.filterContainer);
    scrollView = require(view, R.id.scrollView);
    tvLocation = require(view, R.id.tvLocation);
    tvTitle = require(view, R.id.tvTitle);
    tvDetail = require(view, R.id.tvDetail);
    drainPanel = require(view, R.id.drainPanel);
    tvLevel = require(view, R.id.tvLevel);
    seekBar = require(view, R.id.seekBar);
    timeLabels = require(view, R.id.timeLabels);
    cctvPanel = require(view, R.id.cctvPanel);
    tvCctvName = require(view, R.id.tvCctvName);
    imgCctv = require(view, R.id.imgCctv);
    tvCctvTime = require(view, R.id.tvCctvTime);
    tvUpdated = require(view, R.id.tvUpdated);
    progress = require(view, R.id.progress);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentFloodMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The view is added afterwards when
    // attachToParent is true, so the constructor always receives the layout's own root view.
    View view = inflater.inflate(R.layout.fragment_flood_map, parent, false);
    if (attachToParent) parent.addView(view);
    return new FragmentFloodMapBinding(view);
  }

  /**
   * The generic result is checked only when assigned to a typed field in the constructor, where a
   * view of the wrong class throws ClassCastException.
   */
  private static <T extends View> T require(View parent, int id) {
    T view = ViewBindings.findChildViewById(parent, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
    return view;
  }
}

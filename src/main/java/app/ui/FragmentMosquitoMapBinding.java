/*
 * Holds typed references to the views of the fragment_mosquito_map layout. inflate builds the tree
 * unattached, adds it to the parent if asked, and hands the root to the private constructor. The
 * constructor looks up twelve IDs through require in field order. The first missing one throws,
 * and no binding is returned.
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

/** Binding of fragment_mosquito_map (MosquitoMapFragment). */
public final class FragmentMosquitoMapBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final AppBarLayout appBar;
  public final Toolbar toolbar;
  public final ImageButton btnFilter;
  public final FrameLayout filterContainer;
  public final NestedScrollView scrollView;
  public final TextView tvLocation;
  public final TextView tvClusterName;
  public final TextView tvCases;
  /**
   * Typed as MosquitoClusterView2, so the layout must use that class under R.id.mosquitoView.
   */
  public final MosquitoClusterView2 mosquitoView;
  public final TextView tvTips;
  public final TextView tvUpdated;
  public final ProgressBar progress;

  /**
   * Each field's type decides require's T, so a view of a different class under that ID fails with
   * ClassCastException at the assignment.
   */
  private FragmentMosquitoMapBinding(View view) {
    root = (ConstraintLayout) view;
    appBar = require(view, R.id.appBar);
    toolbar = require(view, R.id.toolbar);
    btnFilter = require(view, R.id.btnFilter);
    filterContainer = require(view, R.id.filterContainer);
    scrollView = require(view, R.id.scrollView);
    tvLocation = require(view, R.id.tvLocation);
    tvClusterName = require(view, R.id.tvClusterName);
    tvCases = require(view, R.id.tvCases);
    mosquitoView = require(view, R.id.mosquitoView);
    tvTips = require(view, R.id.tvTips);
    tvUpdated = require(view, R.id.tvUpdated);
    progress = require(view, R.id.progress);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentMosquitoMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root, which the constructor casts to
    // ConstraintLayout.
    View view = inflater.inflate(R.layout.fragment_mosquito_map, parent, false);
    if (attachToParent) parent.addView(view);
    return new FragmentMosquitoMapBinding(view);
  }

  /**
   * Searches below parent for id. A null result becomes a NullPointerException that names the ID
   * by its full resource name, so the missing view in the layout can be traced.
   */
  private static <T extends View> T require(View parent, int id) {
    T view = ViewBindings.findChildViewById(parent, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
    return view;
  }
}

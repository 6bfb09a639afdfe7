/*
 * Binds the feature suggestion views that live under a given parent. inflate merges the layout
 * into the parent, then bind looks up eight required children by id and wraps them. Here rootView
 * is whatever view was passed to bind, so getRoot returns that parent rather than a freshly
 * inflated layout root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of view_feature_suggestion (merged into a FeatureSuggestionView): the feature rows and the
 * suggestion pager. rootView is the view it is merged into, distinct from container.
 */
public final class ImageCardBinding implements ViewBinding {
  private final View rootView;

  public final ConstraintLayout container;

  public final FrameLayout frame;

  public final TextView caption;

  public final HorizontalPager vpSuggestions;

  public final View overlay;

  public final ImageView highlightEditBtn;

  public final ConstraintLayout lnSuggestion;

  public final RecyclerView rvFeatures;

  public ImageCardBinding(View rootView,
      ConstraintLayout container, FrameLayout frame,
      View overlay, ImageView highlightEditBtn, ConstraintLayout lnSuggestion,
      RecyclerView rvFeatures, TextView caption, HorizontalPager vpSuggestions) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.caption = caption;
    this.vpSuggestions = vpSuggestions;
    this.overlay = overlay;
    this.highlightEditBtn = highlightEditBtn;
    this.lnSuggestion = lnSuggestion;
    this.rvFeatures = rvFeatures;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the layout into [parent] and binds it. */
  public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The two-argument inflate attaches the inflated content to parent when parent is non-null,
    // which is why bind then searches parent itself.
    inflater.inflate(R.layout.view_feature_suggestion, parent);
    return bind(parent);
  }

  public static ImageCardBinding bind(View view) {
    int[] ids = {R.id.container, R.id.frame, R.id.overlay, R.id.highlightEditBtn, R.id.lnSuggestion,
        R.id.rvFeatures, R.id.caption, R.id.vpSuggestions};
    View[] v = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      v[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (v[i] == null) {
        // Reports only the first id not found; later ids are not checked.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
      }
    }
    // The casts are positional, so a view found under an id but of another class raises
    // ClassCastException rather than the missing-view exception.
    return new ImageCardBinding(view, (ConstraintLayout) v[0],
        (FrameLayout) v[1], v[2], (ImageView) v[3], (ConstraintLayout) v[4],
        (RecyclerView) v[5], (TextView) v[6], (HorizontalPager) v[7]);
  }
}

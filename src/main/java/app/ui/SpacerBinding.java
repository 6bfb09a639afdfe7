/*
 * Stores a scroll-view root together with a spacer, a highlight view, a custom feature view and a
 * nested ThumbItemBinding for the card; nothing is looked up here, and the caller supplies every
 * piece.
 */
package app.ui;

import android.view.View;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.core.widget.NestedScrollView;

/** Binding of layout_suggestion_card: the national-level sheet content (add-location card and feature rows). */
public final class SpacerBinding implements ViewBinding {
  public final NestedScrollView rootLayout;

  public final Space bottomSpace;

  public final View highlightView;

  public final FeatureSuggestionView featureView;

  public final NestedScrollView root;

  public final ThumbItemBinding cardAddLocation;

  /**
   * Parameter order differs from field order, with cardAddLocation third; rootLayout and root
   * share a type, so swapping them still compiles, and getRoot() returns rootLayout.
   */
  public SpacerBinding(NestedScrollView rootLayout, Space bottomSpace, ThumbItemBinding cardAddLocation,
      FeatureSuggestionView featureView, View highlightView, NestedScrollView root) {
    this.rootLayout = rootLayout;
    this.bottomSpace = bottomSpace;
    this.cardAddLocation = cardAddLocation;
    this.featureView = featureView;
    this.highlightView = highlightView;
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}

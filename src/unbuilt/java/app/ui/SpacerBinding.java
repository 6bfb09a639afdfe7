package app.ui;

import android.view.View;
import android.widget.Space;

import app.ui.setMaxEms;
import app.ui.setMaxProgress;

public final class SpacerBinding implements setMaxEms {
  public final setMaxProgress rootView;

  private Space space;

  public final View divider;

  public final FeatureSuggestionView featureSuggestion;

  public final setMaxProgress progressBar;

  public final ThumbItemBinding thumbItem;

  /**
   * Arguments run space, thumbItem, featureSuggestion, divider, progressBar, which is not the
   * field order. rootView and progressBar share a type.
   */
  public SpacerBinding(setMaxProgress rootView, Space space, ThumbItemBinding thumbItem,
      FeatureSuggestionView featureSuggestion, View divider, setMaxProgress progressBar) {
    this.rootView = rootView;
    this.space = space;
    this.thumbItem = thumbItem;
    this.featureSuggestion = featureSuggestion;
    this.divider = divider;
    this.progressBar = progressBar;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}

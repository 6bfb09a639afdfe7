/*
 * Holds the views of a chart card: a content layout, icon, title, subtitle and min/max labels,
 * plus nullable min/max value texts, card, divider and guidelines. The class has no bind method,
 * so the caller supplies every view and the constructor stores them unchecked.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ChartCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * contentView, divider, maxSection and minSection are private with no accessor, so they are only
   * held.
   */
  @Nullable
  private CardView contentView;

  @Nullable
  private View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView maxLabel;

  @Nullable
  private Guideline maxSection;

  @NonNull
  public final TextView minLabel;

  @Nullable
  private Guideline minSection;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * txtMax and txtMin are nullable, unlike maxLabel and minLabel, so callers must check them
   * before use.
   */
  @Nullable
  public final TextView txtMax;

  @Nullable
  public final TextView txtMin;

  /**
   * Parameter order differs from field order: the guidelines sit around content, and content comes
   * after maxSection. Positional calls must follow this list, and swapping two of the same-typed
   * TextViews still compiles.
   */
  public ChartCardBinding(@NonNull View rootView, @Nullable CardView contentView,
      @Nullable View divider, @NonNull ImageView icon, @Nullable Guideline maxSection,
      @NonNull LinearLayout content, @Nullable Guideline minSection,
      @NonNull TextView maxLabel, @NonNull TextView minLabel, @NonNull TextView subtitle,
      @NonNull TextView title, @Nullable TextView txtMax, @Nullable TextView txtMin) {
    this.rootView = rootView;
    this.content = content;
    this.contentView = contentView;
    this.divider = divider;
    this.icon = icon;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
    this.subtitle = subtitle;
    this.title = title;
    this.maxSection = maxSection;
    this.minSection = minSection;
    this.txtMax = txtMax;
    this.txtMin = txtMin;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is typed as a plain View, not as a CardView.
    return rootView;
  }
}

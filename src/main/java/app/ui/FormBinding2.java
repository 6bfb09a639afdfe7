/*
 * Holds direct references to the views of one map screen layout, so callers reach each view
 * through a field instead of looking it up again. The public constructor only stores what it is
 * given, without checks, so the caller must have found every view before building it. Some fields
 * hold other binding objects rather than views, and their inner views are reached one level deeper
 * through those bindings' own fields.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_wolbachia_map (WolbachiaMapFragment): the map, the chosen release area's
 * card, the prevention measures and the "find out more" card. The screen looks its views up and
 * passes them in this order.
 */
public final class FormBinding2 implements ViewBinding {
  /**
   * This is the object getRoot returns; content below is a different ConstraintLayout, so code
   * that attaches or measures the whole screen must use this one.
   */
  public final ConstraintLayout rootView;
  public final View align;
  public final AppBarLayout appBar;
  /**
   * A ConstraintLayout Barrier sits at the furthest edge of the views it references, so anything
   * constrained to it follows whichever of those views currently reaches furthest.
   */
  public final Barrier barrierBottom;
  public final MaterialButton btnFilter;
  public final CardView cardPreventionMeasure;
  public final PreventionMeasuresView cardPreventionMeasureContent;
  public final ConstraintLayout cardPreventionMeasureRoot;
  public final Space cardSpace;
  public final WolbachiaFindMoreBinding cardWolbachiaFindMore;
  public final ConstraintLayout content;
  /**
   * ConstraintLayout Groups set the visibility of all their referenced views together, so showing
   * or hiding one of these blocks is done by setting the group's visibility, not each view.
   */
  public final Group groupHasDataSource;
  public final Group groupHideWhenLoading;
  /**
   * Bindings of included layouts rather than views; for example, the views inside the release card
   * are reached as inclWolbachiaCard's fields.
   */
  public final WolbachiaCardBinding inclWolbachiaCard;
  public final WolbachiaNoReleaseBinding inclWolbachiaCardNoRelease;
  public final View insetSpace;
  public final PinPopupView pinPopup;
  public final View preventionDivider;
  public final ProgressBar progress;
  public final NestedScrollView scrollView;
  public final Toolbar toolbar;
  public final TextView tvPreventionMeasures;
  public final TextView tvPreventionTitle;
  public final TextView tvToolBarTitle;
  public final CardView wolbachiaCard;
  public final DataUnavailableBinding wolbachiaCardDataUnavailable;

  /**
   * Every argument is stored as given with no null check, so a null passed here only fails later,
   * when the field is used. Several parameters share a type (three View, three ConstraintLayout,
   * two CardView, two Group, three TextView), so swapping two of them still compiles but binds the
   * wrong view to a field.
   */
  public FormBinding2(ConstraintLayout rootView,
      View align,
      AppBarLayout appBar,
      Barrier barrierBottom,
      MaterialButton btnFilter,
      CardView cardPreventionMeasure,
      PreventionMeasuresView cardPreventionMeasureContent,
      ConstraintLayout cardPreventionMeasureRoot,
      Space cardSpace,
      WolbachiaFindMoreBinding cardWolbachiaFindMore,
      ConstraintLayout content,
      Group groupHasDataSource,
      Group groupHideWhenLoading,
      WolbachiaCardBinding inclWolbachiaCard,
      WolbachiaNoReleaseBinding inclWolbachiaCardNoRelease,
      View insetSpace,
      PinPopupView pinPopup,
      View preventionDivider,
      ProgressBar progress,
      NestedScrollView scrollView,
      Toolbar toolbar,
      TextView tvPreventionMeasures,
      TextView tvPreventionTitle,
      TextView tvToolBarTitle,
      CardView wolbachiaCard,
      DataUnavailableBinding wolbachiaCardDataUnavailable) {
    this.rootView = rootView;
    this.align = align;
    this.appBar = appBar;
    this.barrierBottom = barrierBottom;
    this.btnFilter = btnFilter;
    this.cardPreventionMeasure = cardPreventionMeasure;
    this.cardPreventionMeasureContent = cardPreventionMeasureContent;
    this.cardPreventionMeasureRoot = cardPreventionMeasureRoot;
    this.cardSpace = cardSpace;
    this.cardWolbachiaFindMore = cardWolbachiaFindMore;
    this.content = content;
    this.groupHasDataSource = groupHasDataSource;
    this.groupHideWhenLoading = groupHideWhenLoading;
    this.inclWolbachiaCard = inclWolbachiaCard;
    this.inclWolbachiaCardNoRelease = inclWolbachiaCardNoRelease;
    this.insetSpace = insetSpace;
    this.pinPopup = pinPopup;
    this.preventionDivider = preventionDivider;
    this.progress = progress;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvPreventionMeasures = tvPreventionMeasures;
    this.tvPreventionTitle = tvPreventionTitle;
    this.tvToolBarTitle = tvToolBarTitle;
    this.wolbachiaCard = wolbachiaCard;
    this.wolbachiaCardDataUnavailable = wolbachiaCardDataUnavailable;
  }

  /**
   * Returns rootView, the outermost container, not content.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Collects the views of one screen into a single ViewBinding object, so callers reach them as
 * fields instead of looking each one up. All state is set once, in the constructor, which copies
 * each argument into its matching field, and nothing in the class reassigns a field afterwards.
 * Callers read the public final fields directly, and getRoot hands back rootView as the View at
 * the top of the hierarchy. The class does no inflation or lookup of its own, so whatever
 * constructs it decides which view lands in which field.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds 52 views passed through one constructor, with no null checks. Unlike most bindings here,
 * rootView is public. The private fields are stored but never exposed.
 */
public final class DashboardBinding implements ViewBinding {
  /**
   * Its declared type must be a subtype of View, because getRoot returns this field with View as
   * its return type.
   */
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  public final OverviewSection overview;

  /**
   * Unlike the public fields, the private ones are not final, but the constructor is still the
   * only place in this class that assigns them.
   */
  private SectionLayout topLayout;

  private SectionLayout middleLayout;

  private View divider;

  private View separator;

  private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentRoot;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final ForecastSection forecast;

  /**
   * This field has the type CorruptionException, like status, secondGuide and thirdGuide, so the
   * constructor takes four arguments of that type. A status view passed in a guide slot compiles
   * without error.
   */
  private CorruptionException firstGuide;

  private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 expandedRoot;

  private SectionLayout bottomLayout;

  public final CounterView counterLeft;

  public final CounterView counterRight;

  public final IndexSection indexSection;

  public final ImageView imgStart;

  public final ImageView imgCenter;

  public final ImageView imgEnd;

  public final CorruptionException status;

  private SectionLayout extraLayout;

  private CorruptionException secondGuide;

  private CorruptionException thirdGuide;

  /**
   * secondaryRoot is public, while contentRoot and expandedRoot, which have the same RootView
   * type, stay private.
   */
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 secondaryRoot;

  private AnimatedView animation;

  private Space spacer;

  /**
   * This starts the run of 23 TextView fields. Twenty of them are public, while metaText, timeText
   * and rangeText are private and cannot be read from outside.
   */
  public final TextView captionText;

  public final TextView summaryText;

  private TextView metaText;

  public final TextView dateText;

  public final TextView nameText;

  public final TextView codeText;

  public final TextView labelText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView unitText;

  public final TextView statusText;

  public final TextView noteText;

  public final TextView headerText;

  public final TextView footerText;

  public final TextView sourceText;

  private TextView timeText;

  private TextView rangeText;

  public final TextView levelText;

  public final TextView descriptionText;

  public final TextView hintText;

  public final TextView updateText;

  public final TextView legendText;

  /**
   * lineTop, lineMiddle and lineBottom are plain View fields, like divider and separator. Every
   * other view type here is also a View, so these five parameters accept any of the other
   * arguments without a compile error.
   */
  private View lineTop;

  private View lineMiddle;

  private View lineBottom;

  /**
   * The argument order must match exactly. RootView appears four times, SectionLayout four times,
   * LayoutGuide three times, and there is a run of 23 TextViews. A swapped argument of the same
   * type compiles silently and binds the wrong view.
   */
  public DashboardBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, OverviewSection overview,
      SectionLayout topLayout, SectionLayout middleLayout, View divider,
      View separator, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentRoot, LinearLayout leftLayout,
      LinearLayout rightLayout, ForecastSection forecast, CorruptionException firstGuide,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 expandedRoot, SectionLayout bottomLayout, CounterView counterLeft,
      CounterView counterRight, IndexSection indexSection, ImageView imgStart,
      ImageView imgCenter, ImageView imgEnd, CorruptionException status, SectionLayout extraLayout,
      CorruptionException secondGuide, CorruptionException thirdGuide, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 secondaryRoot,
      AnimatedView animation, Space spacer, TextView captionText, TextView summaryText,
      TextView metaText, TextView dateText, TextView nameText, TextView codeText,
      TextView labelText, TextView titleText, TextView subtitleText, TextView valueText,
      TextView unitText, TextView statusText, TextView noteText, TextView headerText,
      TextView footerText, TextView sourceText, TextView timeText, TextView rangeText,
      TextView levelText, TextView descriptionText, TextView hintText, TextView updateText,
      TextView legendText, View lineTop, View lineMiddle, View lineBottom) {
    // No argument is checked, so a null is stored as is. It only shows up later, as a
    // NullPointerException where a caller dereferences that field. Each public final field must be
    // assigned exactly once here, or the class fails to compile.
    this.rootView = rootView;
    this.overview = overview;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.divider = divider;
    this.separator = separator;
    this.contentRoot = contentRoot;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.forecast = forecast;
    this.firstGuide = firstGuide;
    this.expandedRoot = expandedRoot;
    this.bottomLayout = bottomLayout;
    this.counterLeft = counterLeft;
    this.counterRight = counterRight;
    this.indexSection = indexSection;
    this.imgStart = imgStart;
    this.imgCenter = imgCenter;
    this.imgEnd = imgEnd;
    this.status = status;
    this.extraLayout = extraLayout;
    this.secondGuide = secondGuide;
    this.thirdGuide = thirdGuide;
    this.secondaryRoot = secondaryRoot;
    this.animation = animation;
    this.spacer = spacer;
    this.captionText = captionText;
    this.summaryText = summaryText;
    this.metaText = metaText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.labelText = labelText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.headerText = headerText;
    this.footerText = footerText;
    this.sourceText = sourceText;
    this.timeText = timeText;
    this.rangeText = rangeText;
    this.levelText = levelText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.updateText = updateText;
    this.legendText = legendText;
    this.lineTop = lineTop;
    this.lineMiddle = lineMiddle;
    this.lineBottom = lineBottom;
  }

  /**
   * Returns rootView, not contentRoot, expandedRoot or secondaryRoot.
   */
  @Override
  public final View getRoot() {
    // The field is returned as stored, with no check, so if rootView was passed as null, callers
    // get null.
    return rootView;
  }
}

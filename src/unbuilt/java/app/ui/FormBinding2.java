package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Takes every view and nested binding exactly as given, with no null checks. The private fields
 * are stored but not exposed, so callers reach only the public final ones.
 */
public final class FormBinding2 implements ViewBinding {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  public final AddressReleaseBinding addressRelease;

  public final AppBarLayout appBar;

  private SectionLayout headerLayout;

  public final EmptyBinding empty;

  public final CardLayout contentContainer;

  public final PreventionMeasuresView preventionMeasures;

  /**
   * container is a RootView separate from rootView. getRoot returns rootView, not container.
   */
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;

  private Space space;

  public final RowBinding row;

  public final InfoSection infoSection;

  public final CounterView leftCounter;

  public final CounterView rightCounter;

  public final MinHeightLayout minHeightLayout;

  public final FillHeightView fillHeight;

  public final View divider;

  public final ReadingSection readingSection;

  private View separator;

  public final ProgressBar progressBar;

  private FooterSection footerSection;

  public final ToolbarView toolbar;

  public final TextView caption;

  public final TextView subtitle;

  public final TextView title;

  private CardLayout bottomContainer;

  public final MessageSection messageSection;

  /**
   * Many neighbouring parameters share a type, such as CounterView, ContainerView and TextView. A
   * swapped argument still compiles, so pass them in exactly the declared order.
   */
  public FormBinding2(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, AddressReleaseBinding addressRelease,
      AppBarLayout appBar, SectionLayout headerLayout, EmptyBinding empty,
      CardLayout contentContainer, PreventionMeasuresView preventionMeasures,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container, Space space, RowBinding row, InfoSection infoSection,
      CounterView leftCounter, CounterView rightCounter, MinHeightLayout minHeightLayout,
      FillHeightView fillHeight, View divider, ReadingSection readingSection, View separator,
      ProgressBar progressBar, FooterSection footerSection, ToolbarView toolbar,
      TextView caption, TextView subtitle, TextView title, CardLayout bottomContainer,
      MessageSection messageSection) {
    this.rootView = rootView;
    this.addressRelease = addressRelease;
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.empty = empty;
    this.contentContainer = contentContainer;
    this.preventionMeasures = preventionMeasures;
    this.container = container;
    this.space = space;
    this.row = row;
    this.infoSection = infoSection;
    this.leftCounter = leftCounter;
    this.rightCounter = rightCounter;
    this.minHeightLayout = minHeightLayout;
    this.fillHeight = fillHeight;
    this.divider = divider;
    this.readingSection = readingSection;
    this.separator = separator;
    this.progressBar = progressBar;
    this.footerSection = footerSection;
    this.toolbar = toolbar;
    this.caption = caption;
    this.subtitle = subtitle;
    this.title = title;
    this.bottomContainer = bottomContainer;
    this.messageSection = messageSection;
  }

  /**
   * Returns rootView as passed to the constructor.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}

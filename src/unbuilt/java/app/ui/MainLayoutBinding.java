/*
 * Holds references to a main screen's views. These include an app bar and toolbar, several
 * FrameLayout containers, a coordinator layout, three setAdapter fields, a dashboard, a reading
 * view, a progress bar and text views. The constructor stores each argument in its field, and
 * getRoot returns rootView. No inflation or lookup happens here, so the caller must find every
 * view and keep the constructor's argument order, in which many neighbouring parameters share a
 * type.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class MainLayoutBinding implements ViewBinding {
   /**
    * rootView and toolbarContainer have the same type, so only their argument positions, first and
    * twelfth, tell them apart.
    */
   private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;
   public final AppBarLayout appBar;
   public final FilterIconView filterIcon;
   public final FrameLayout headerContainer;
   public final CoordinatorLayout coordinator;
   public final FrameLayout bottomContainer;
   /**
    * The three setAdapter fields take constructor positions seven to nine. Swapping two of them
    * still compiles and silently exchanges them.
    */
   public final setAdapter primaryButton;
   public final setAdapter secondaryButton;
   public final setAdapter tertiaryButton;
   public final DashboardBinding dashboard;
   public final ImageView logoImage;
   public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 toolbarContainer;
   public final FrameLayout contentContainer;
   public final ProgressBar progressBar;
   public final ReadingView readingInfo;
   public final FrameLayout footerContainer;
   public final Toolbar actionView;
   /**
    * titleText through counterText are nine TextView parameters in a row, and their order is the
    * only thing that maps each one to its field.
    */
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView captionText;
   public final TextView messageText;
   public final TextView statusText;
   public final TextView labelText;
   public final TextView valueText;
   /**
    * footerText and divider are private, so only code inside this class can reach them.
    */
   private TextView footerText;
   public final TextView counterText;
   private View divider;
   public final FrameLayout emptyContainer;

   public MainLayoutBinding(
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      AppBarLayout appBar,
      FilterIconView filterIcon,
      FrameLayout headerContainer,
      CoordinatorLayout coordinator,
      FrameLayout bottomContainer,
      setAdapter primaryButton,
      setAdapter secondaryButton,
      setAdapter tertiaryButton,
      DashboardBinding dashboard,
      ImageView logoImage,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 toolbarContainer,
      FrameLayout contentContainer,
      ProgressBar progressBar,
      ReadingView readingInfo,
      FrameLayout footerContainer,
      Toolbar actionView,
      TextView titleText,
      TextView subtitleText,
      TextView captionText,
      TextView messageText,
      TextView statusText,
      TextView labelText,
      TextView valueText,
      TextView footerText,
      TextView counterText,
      View divider,
      FrameLayout emptyContainer
   ) {
      // Assignments copy references only, and nulls are stored without any check.
      this.rootView = rootView;
      this.appBar = appBar;
      this.filterIcon = filterIcon;
      this.headerContainer = headerContainer;
      this.coordinator = coordinator;
      this.bottomContainer = bottomContainer;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
      this.dashboard = dashboard;
      this.logoImage = logoImage;
      this.toolbarContainer = toolbarContainer;
      this.contentContainer = contentContainer;
      this.progressBar = progressBar;
      this.readingInfo = readingInfo;
      this.footerContainer = footerContainer;
      this.actionView = actionView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
      this.messageText = messageText;
      this.statusText = statusText;
      this.labelText = labelText;
      this.valueText = valueText;
      this.footerText = footerText;
      this.counterText = counterText;
      this.divider = divider;
      this.emptyContainer = emptyContainer;
   }

   /**
    * getRoot is declared to return View, so rootView's type must extend View for this to compile.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}

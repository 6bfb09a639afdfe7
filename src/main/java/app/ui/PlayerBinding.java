package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_home (the home screen), built by HomeFragment.onCreateView. The root is the
 * drawer that holds the home menu; the map's own views are bound from the same root by MapFragment.
 */
public final class PlayerBinding implements ViewBinding {
  public final DrawerLayout rootView;

  public final TooltipView announcementBubble;

  public final TouchBlockingView blurBottom;

  public final TouchBlockingView blurTop;

  public final DrawerLayout drawerLayout;

  public final AppCompatEditText edtSearch;

  public final ConstraintLayout homeContent;

  public final HomeMenuView homeMenuView;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView imgHamburger;

  public final ImageView imgHasNewHamBurger;

  public final ImageView imgHasNotification;

  public final AppCompatImageView imgNotification;

  public final ImageView imgPagination;

  public final SliderView infinixIndicator;

  public final AnnouncementBannerView maintenanceView;

  public final ImageView mapCapture;

  public final ProgressBar progress;

  public final ConstraintLayout rlTop;

  public final TextView toast;

  public final TooltipView tooltips2hr;

  public final PeekPager vpHome;

  /**
   * Several argument types repeat (two TooltipViews, two TouchBlockingViews, three image buttons,
   * four ImageViews), so a swapped pair compiles; keep call sites in parameter order. The root is
   * passed twice, once as the binding root and once as the drawer.
   */
  public PlayerBinding(DrawerLayout rootView, TooltipView announcementBubble, TouchBlockingView blurBottom,
      TouchBlockingView blurTop, DrawerLayout drawerLayout, AppCompatEditText edtSearch,
      ConstraintLayout homeContent, HomeMenuView homeMenuView,
      AppCompatImageView imgBack, AppCompatImageView imgHamburger, ImageView imgHasNewHamBurger,
      ImageView imgHasNotification, AppCompatImageView imgNotification, ImageView imgPagination,
      SliderView infinixIndicator, AnnouncementBannerView maintenanceView, ImageView mapCapture,
      ProgressBar progress, ConstraintLayout rlTop, TextView toast,
      TooltipView tooltips2hr, PeekPager vpHome) {
    this.rootView = rootView;
    this.announcementBubble = announcementBubble;
    this.blurBottom = blurBottom;
    this.blurTop = blurTop;
    this.drawerLayout = drawerLayout;
    this.edtSearch = edtSearch;
    this.homeContent = homeContent;
    this.homeMenuView = homeMenuView;
    this.imgBack = imgBack;
    this.imgHamburger = imgHamburger;
    this.imgHasNewHamBurger = imgHasNewHamBurger;
    this.imgHasNotification = imgHasNotification;
    this.imgNotification = imgNotification;
    this.imgPagination = imgPagination;
    this.infinixIndicator = infinixIndicator;
    this.maintenanceView = maintenanceView;
    this.mapCapture = mapCapture;
    this.progress = progress;
    this.rlTop = rlTop;
    this.toast = toast;
    this.tooltips2hr = tooltips2hr;
    this.vpHome = vpHome;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}

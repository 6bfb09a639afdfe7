package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.setMaxEms;

/**
 * Unlike the other bindings here, the root is a ChipView and is public, so callers can reach it
 * directly as well as through the interface method.
 */
public final class PlayerBinding implements setMaxEms {
  public final ChipView rootView;

  public final TooltipView tooltip;

  public final TouchBlockingView touchBlocker;

  public final TouchBlockingView touchBlockerTwo;

  public final ChipView chipTwo;

  public final CorruptionException status;

  private setSmoothScrollingEnabled groupView;

  public final HomeMenuView homeMenu;

  public final setAdapter buttonOne;

  public final setAdapter buttonTwo;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final setAdapter buttonThree;

  public final ImageView imageThree;

  public final SliderView slider;

  public final AnnouncementBannerView banner;

  public final ImageView imageFour;

  public final ProgressBar progressBar;

  public final setSmoothScrollingEnabled headerGroup;

  public final TextView titleText;

  public final TooltipView tooltipTwo;

  public final PeekPager peekPager;

  /**
   * Several argument types repeat (two ChipViews, two TooltipViews, two TouchBlockingViews, three
   * ButtonViews, four ImageViews), so a swapped pair compiles; keep call sites in parameter order.
   */
  public PlayerBinding(ChipView rootView, TooltipView tooltip, TouchBlockingView touchBlocker,
      TouchBlockingView touchBlockerTwo, ChipView chipTwo, CorruptionException status, setSmoothScrollingEnabled groupView,
      HomeMenuView homeMenu, setAdapter buttonOne, setAdapter buttonTwo, ImageView imageOne,
      ImageView imageTwo, setAdapter buttonThree, ImageView imageThree, SliderView slider,
      AnnouncementBannerView banner, ImageView imageFour, ProgressBar progressBar,
      setSmoothScrollingEnabled headerGroup, TextView titleText, TooltipView tooltipTwo, PeekPager peekPager) {
    this.rootView = rootView;
    this.tooltip = tooltip;
    this.touchBlocker = touchBlocker;
    this.touchBlockerTwo = touchBlockerTwo;
    this.chipTwo = chipTwo;
    this.status = status;
    this.groupView = groupView;
    this.homeMenu = homeMenu;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.buttonThree = buttonThree;
    this.imageThree = imageThree;
    this.slider = slider;
    this.banner = banner;
    this.imageFour = imageFour;
    this.progressBar = progressBar;
    this.headerGroup = headerGroup;
    this.titleText = titleText;
    this.tooltipTwo = tooltipTwo;
    this.peekPager = peekPager;
  }

  @Override
  public View AudioAttributesCompatParcelizer() {
    return rootView;
  }

}

package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import app.ui.setMaxEms;

public final class CardBinding implements setMaxEms {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 leftContainer;

  private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rightContainer;

  public final ImageView imageView;

  public final setSelected badgeOne;

  public final setSelected badgeTwo;

  public final setSelected badgeThree;

  public final View pill;

  private TagView tagOne;

  public final setSmoothScrollingEnabled groupView;

  private TagView tagTwo;

  private Space spacer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final CachingWebView webView;

  /**
   * Fifteen arguments with repeated types (three BadgeViews, two ContainerViews, two TagViews, two
   * TextViews) are matched only by position, so a swap compiles without complaint.
   */
  public CardBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 leftContainer,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rightContainer, ImageView imageView, setSelected badgeOne, setSelected badgeTwo,
      setSelected badgeThree, View pill, TagView tagOne, setSmoothScrollingEnabled groupView, TagView tagTwo,
      Space spacer, TextView titleText, TextView subtitleText, CachingWebView webView) {
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.imageView = imageView;
    this.badgeOne = badgeOne;
    this.badgeTwo = badgeTwo;
    this.badgeThree = badgeThree;
    this.pill = pill;
    this.tagOne = tagOne;
    this.groupView = groupView;
    this.tagTwo = tagTwo;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }

  @Override
  public View AudioAttributesCompatParcelizer() {
    return rootView;
  }

}

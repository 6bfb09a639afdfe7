package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import app.ui.setMaxEms;

public final class CardBinding implements setMaxEms {
  private final GroupView rootView;

  private ContainerView leftContainer;

  private ContainerView rightContainer;

  public final ImageView imageView;

  public final BadgeView badgeOne;

  public final BadgeView badgeTwo;

  public final BadgeView badgeThree;

  public final PillView pill;

  private TagView tagOne;

  public final GroupView groupView;

  private TagView tagTwo;

  private Space spacer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final CachingWebView webView;

  /**
   * Fifteen arguments with repeated types (three BadgeViews, two ContainerViews, two TagViews, two
   * TextViews) are matched only by position, so a swap compiles without complaint.
   */
  public CardBinding(GroupView rootView, ContainerView leftContainer,
      ContainerView rightContainer, ImageView imageView, BadgeView badgeOne, BadgeView badgeTwo,
      BadgeView badgeThree, PillView pill, TagView tagOne, GroupView groupView, TagView tagTwo,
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

package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import app.ui.setMaxEms;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

public final class CardBinding implements setMaxEms {
  private final ConstraintLayout rootView;

  private Barrier leftContainer;

  private Barrier rightContainer;

  public final ImageView imageView;

  public final MaterialButton badgeOne;

  public final MaterialButton badgeTwo;

  public final MaterialButton badgeThree;

  public final View pill;

  private TagView tagOne;

  public final ConstraintLayout groupView;

  private TagView tagTwo;

  private Space spacer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final CachingWebView webView;

  /**
   * Fifteen arguments with repeated types (three BadgeViews, two ContainerViews, two TagViews, two
   * TextViews) are matched only by position, so a swap compiles without complaint.
   */
  public CardBinding(ConstraintLayout rootView, Barrier leftContainer,
      Barrier rightContainer, ImageView imageView, MaterialButton badgeOne, MaterialButton badgeTwo,
      MaterialButton badgeThree, View pill, TagView tagOne, ConstraintLayout groupView, TagView tagTwo,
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

/*
 * Gathers the views of a card layout into final fields set by one constructor call: a title, a
 * subtitle, a CachingWebView and three action buttons. getRoot returns the enclosing
 * ConstraintLayout for attachment.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.button.MaterialButton;

public final class CardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Barriers, guidelines and the spacer are kept in private fields, so outside code reaches only
   * the public views.
   */
  private Barrier leftContainer;

  private Barrier rightContainer;

  public final ImageView btnBack;

  public final MaterialButton btnCancel;

  public final MaterialButton btnContinue;

  public final MaterialButton btnGotIt;

  public final View groupSubmittable;

  private Guideline leftGuideline;

  public final ConstraintLayout groupView;

  private Guideline rightGuideline;

  private Space spacer;

  public final TextView tvMainTitle;

  public final TextView tvSubTitle;

  public final CachingWebView webView;

  /**
   * Fifteen arguments with repeated types (three BadgeViews, two ContainerViews, two Guidelines, two
   * TextViews) are matched only by position, so a swap compiles without complaint.
   */
  public CardBinding(ConstraintLayout rootView, Barrier leftContainer,
      Barrier rightContainer, ImageView btnBack, MaterialButton btnCancel, MaterialButton btnContinue,
      MaterialButton btnGotIt, View groupSubmittable, Guideline leftGuideline, ConstraintLayout groupView, Guideline rightGuideline,
      Space spacer, TextView tvMainTitle, TextView tvSubTitle, CachingWebView webView) {
    // Each assignment copies one argument into the field of the same name, so a field holds
    // whatever view sat at that position; btnCancel, btnContinue and btnGotIt are three adjacent
    // MaterialButtons, and only their order tells them apart.
    this.rootView = rootView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnGotIt = btnGotIt;
    this.groupSubmittable = groupSubmittable;
    this.leftGuideline = leftGuideline;
    this.groupView = groupView;
    this.rightGuideline = rightGuideline;
    this.spacer = spacer;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.webView = webView;
  }

  /**
   * Returns the same ConstraintLayout passed first to the constructor.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

}

/*
 * Runs circular reveal animations on a view for the RevealAnimator contract. revealShow grows a
 * circle from a point out to the view's larger side, and revealHide shrinks it from that size to
 * zero. Both share one accelerate-decelerate interpolator, apply the caller's duration, start the
 * animator at once and report through the matching callback.
 */
package app.ui;

import android.animation.Animator;
import android.graphics.Point;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class CircularRevealAnimator implements RevealAnimator {
  private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

  @Override
  public final void revealShow(
      View view, Point point, long duration, RevealAnimator.ShowCallback showCallback) {
    // The radius runs from 0 to the larger dimension around the point, which is in the view's own
    // coordinates; a 300x500 view gives an end radius of 500 px.
    Animator animator =
        ViewAnimationUtils.createCircularReveal(
            view,
            point.x,
            point.y,
            0.0F,
            (view.getWidth() > view.getHeight())
                ? view.getWidth()
                : view.getHeight());
    animator.setInterpolator(this.interpolator);
    CircularRevealAnimator name = this;
    animator.setDuration(duration).addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationCancel(Animator animator) {
      }

      @Override
      public void onAnimationEnd(Animator animator) {
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
      }

      @Override
      public void onAnimationStart(Animator animator) {
        showCallback.onFinished();
      }
    });
    animator.start();
  }

  @Override
  public final void revealHide(
      View view, Point point, long duration, RevealAnimator.HideCallback hideCallback) {
    // This is the reverse of revealShow: the radius starts at the larger dimension and shrinks to
    // 0 around the same point.
    Animator animator =
        ViewAnimationUtils.createCircularReveal(
            view,
            point.x,
            point.y,
            (view.getWidth() > view.getHeight())
                ? view.getWidth()
                : view.getHeight(),
            0.0F);
    animator.setInterpolator(this.interpolator);
    CircularRevealAnimator name = this;
    animator.setDuration(duration).addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationCancel(Animator animator) {
      }

      // Android reports onAnimationEnd after a cancel as well, so a cancelled hide still reaches
      // the callback.
      @Override
      public void onAnimationEnd(Animator animator) {
        hideCallback.onFinished();
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
      }

      @Override
      public void onAnimationStart(Animator animator) {
      }
    });
    animator.start();
  }
}

/*
 * A contract for animating a view in or out from a point over a given duration, where each
 * direction reports through its own single-method callback.
 */
package app.ui;

import android.graphics.Point;
import android.view.View;

public interface RevealAnimator {
  void revealShow(
      View view, Point point, long duration, ShowCallback showCallback);

  void revealHide(
      View view, Point point, long duration, HideCallback hideCallback);

  public static interface HideCallback {
    void onFinished();
  }

  public static interface ShowCallback {
    void onFinished();
  }
}

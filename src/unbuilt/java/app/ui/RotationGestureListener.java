/*
 * Turns one-finger drags into an accumulated two-axis rotation and reports it to a Listener.
 * onTouch feeds events to a GestureDetector, which calls onDown, onScroll and onSingleTapUp on
 * this object. IconCompatParcelizer stores the negated azimuth as angle, and onScroll uses it to
 * rotate each drag step before adding it.
 */
package app.ui;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener
  implements View.OnTouchListener, OrgJsonDeserializer.AudioAttributesCompatParcelizer {

  /**
   * Pixels of drag per unit of rotation.
   */
  private final float sensitivity;

  private final GestureDetector detector;

  private final Listener callback;

  private final PointF downPoint = new PointF();

  /**
   * Starts at pi, is written by IconCompatParcelizer and is read by onScroll.
   */
  private volatile float angle;

  /**
   * Running total that is never reset; the callback receives this same instance each time.
   */
  private final PointF rotation = new PointF();

  isJSONString tapListener;

  public RotationGestureListener(Context context, Listener callback) {
    this.callback = callback;
    this.sensitivity = 25f;
    this.detector = new GestureDetector(context, this);
    this.angle = (float) Math.PI;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    return detector.onTouchEvent(event);
  }

  @Override
  public final boolean onDown(MotionEvent e) {
    downPoint.set(e.getX(), e.getY());
    return true;
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    // A 50-pixel drag to the right gives dx = 2.
    final float dx = (e2.getX() - this.downPoint.x) / this.sensitivity;
    final float dy = (e2.getY() - this.downPoint.y) / this.sensitivity;
    // Moves the reference point, so the next onScroll measures only the new movement; the
    // detector's own distance arguments are ignored.
    this.downPoint.set(e2.getX(), e2.getY());

    // Rotate the drag delta by the current angle; the vertical rotation is clamped to +/-45.
    double angle = this.angle;
    float cos = (float) Math.cos(angle);
    float sin = (float) Math.sin(angle);
    PointF rotation = this.rotation;

    // At the starting angle of pi, cos = -1 and sin ≈ 0, so dx = 2 adds 2 to x and dy is added to
    // y with its sign flipped.
    rotation.x -= cos * dx - sin * dy;
    rotation.y += sin * dx + cos * dy;
    rotation.y = Math.max(-45, Math.min(45, rotation.y));

    callback.onRotate(rotation);

    return true;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    // Returns false, leaving the tap unconsumed, when no tapListener is set.
    return this.tapListener != null ? this.tapListener.RemoteActionCompatParcelizer() : false;
  }

  @Override
  public final void IconCompatParcelizer(float[] rotationMatrix, float azimuth) {
    // The rotation matrix is ignored; only the azimuth is stored.
    this.angle = -azimuth;
  }

  interface Listener {

    void onRotate(PointF r);
  }
}

/*
 * Plain holder for the views of a reading panel, given all at once to the constructor and exposed
 * as final fields for the code that fills them. It has no logic of its own.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of view_reading that ReadingView fills: the retrieval time, the legend and the unit. */
public final class ReadingPanelHolder {
  public final View root;
  public final ConstraintLayout ctRetrieved;
  public final FrameLayout legendFrame;
  public final LinearLayout lnReading;
  public final TextView tvReading;
  public final TextView tvRetrieved;
  public final TextView tvTime;
  public final TextView tvUnit;

  /**
   * Every view is passed in already resolved; the constructor only stores each reference.
   */
  public ReadingPanelHolder(View root, ConstraintLayout ctRetrieved,
      FrameLayout legendFrame, LinearLayout lnReading, TextView tvReading, TextView tvRetrieved, TextView tvTime,
      TextView tvUnit) {
    this.root = root;
    this.ctRetrieved = ctRetrieved;
    this.legendFrame = legendFrame;
    this.lnReading = lnReading;
    this.tvReading = tvReading;
    this.tvRetrieved = tvRetrieved;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }
}

/*
 * Wraps a MaterialCardView holding a title, a bottom separator and seven text views; only text7
 * and tvTitle are public, and getRoot() returns the card as a plain View.
 */
package app.ui;

import android.view.View;
import com.google.android.material.card.MaterialCardView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class StatsBinding implements ViewBinding {
  private final MaterialCardView rootView;

  private View bottomLineSep;

  private TextView text1;

  private TextView text2;

  private TextView text3;

  private TextView text4;

  private TextView text5;

  private TextView text6;

  public final TextView text7;

  public final TextView tvTitle;

  /**
   * All ten view parameters after the root are positional and nine are TextViews, so callers must
   * match the order text1 through text7, then tvTitle.
   */
  public StatsBinding(MaterialCardView rootView, View bottomLineSep,
      TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6,
      TextView text7, TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLineSep = bottomLineSep;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

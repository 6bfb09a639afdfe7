/*
 * Keeps the views of one card row, all passed into the constructor; only tvBand3Value is public,
 * and the root card is reached through getRoot().
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Row with an icon, four text views and an action. The root is what
 * getRoot() returns.
 */
public final class ActionRowHolder implements ViewBinding {
  private final CardView root;

  private ContainerLayout icon;

  private TextView text1;

  private TextView text2;

  private TextView text3;

  public final AppCompatTextView tvBand3Value;

  private TextView text4;

  /**
   * Each argument is stored as given with no null check, so a null rootView would come back from
   * getRoot().
   */
  public ActionRowHolder(CardView rootView,
      ContainerLayout icon,
      TextView text1, TextView text2, TextView text3,
      AppCompatTextView tvBand3Value, TextView text4) {
    this.root = rootView;
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvBand3Value = tvBand3Value;
    this.text4 = text4;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}

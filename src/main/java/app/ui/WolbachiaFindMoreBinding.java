/*
 * Gives typed access to the find-more card's views, with the CardView itself as the root. There is
 * no bind or inflate here, so a caller builds it through the public constructor from views it has
 * already found.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** The "find out more" card of the Wolbachia screen: its text and the link button. */
public final class WolbachiaFindMoreBinding implements ViewBinding {
  public final CardView root;
  public final MaterialButton btnWolbachiaFindMore;
  public final LinearLayout lnCardWolbachia;
  public final TextView tvWolbachiaFindMoreDesc;
  public final TextView tvWolbachiaFindMoreTitle;

  /**
   * No argument is checked: a null passed in stays null in its field.
   */
  public WolbachiaFindMoreBinding(CardView root, MaterialButton btnWolbachiaFindMore, LinearLayout lnCardWolbachia,
      TextView tvWolbachiaFindMoreDesc, TextView tvWolbachiaFindMoreTitle) {
    this.root = root;
    this.btnWolbachiaFindMore = btnWolbachiaFindMore;
    this.lnCardWolbachia = lnCardWolbachia;
    this.tvWolbachiaFindMoreDesc = tvWolbachiaFindMoreDesc;
    this.tvWolbachiaFindMoreTitle = tvWolbachiaFindMoreTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }
}

/*
 * Keeps the card, photo container, icon card and text views of a contact row, all passed to the
 * constructor and stored unchanged; outside code can reach only tvBand4Value and, through
 * getRoot(), the card.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the views of one contact row. getRoot() returns root, the view the
 * holder was built from.
 */
public final class ContactRowHolder implements ViewBinding {
  private final CardView root;

  private ContainerLayout photo;

  private CardView icon;

  private TextView nameText;

  private TextView phoneText;

  public final AppCompatTextView tvBand4Value;

  private TextView emailText;

  private TextView noteText;

  /**
   * Arguments are stored in order with no null check, so a null rootView would be returned by
   * getRoot().
   */
  public ContactRowHolder(CardView rootView, ContainerLayout photo,
      CardView icon, TextView nameText, TextView phoneText,
      AppCompatTextView tvBand4Value, TextView emailText, TextView noteText) {
    this.root = rootView;
    this.photo = photo;
    this.icon = icon;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.tvBand4Value = tvBand4Value;
    this.emailText = emailText;
    this.noteText = noteText;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}

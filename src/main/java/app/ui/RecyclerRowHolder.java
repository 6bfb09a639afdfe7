/*
 * Keeps a card row holding a header layout, a footer view, two Guidelines, a Group, a RecyclerView
 * and three text views, all fixed at construction. Callers get header, button, recyclerView and
 * text2 directly, and the card root comes from getRoot().
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

public final class RecyclerRowHolder implements ViewBinding {
  private final CardView root;

  public final ConstraintLayout header;

  private View footer;

  private Guideline error1;

  public final Group button;

  /**
   * The RecyclerView needs an adapter and a layout manager from its caller before it shows items,
   * and this holder sets neither.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private Guideline error2;

  private TextView text1;

  public final TextView text2;

  private TextView text3;

  public RecyclerRowHolder(CardView rootView,
      ConstraintLayout header,
      View footer, Guideline error1,
      Group button,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      Guideline error2, TextView text1, TextView text2,
      TextView text3) {
    this.root = rootView;
    this.header = header;
    this.footer = footer;
    this.error1 = error1;
    this.button = button;
    this.recyclerView = recyclerView;
    this.error2 = error2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}

/*
 * Holds direct references to a row's root view, one Group and six TextViews so callers can reach
 * them without repeated lookups; getRoot hands back the root, as the ViewBinding contract
 * requires.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Group;

public final class ActionRowHolder2 implements ViewBinding {
  private final View rootView;

  public final Group barrier;

  public final TextView textView4;

  public final TextView textView;

  public final TextView textView5;

  public final TextView textView2;

  public final TextView textView1;

  public final TextView textView3;

  /**
   * Arguments are stored by position, not by matching names: tvPrompt goes to textView4 and
   * viewBackground goes to textView. Callers must pass the views in parameter order.
   */
  public ActionRowHolder2(View rootView, Group barrier,
      TextView tvPrompt, TextView viewBackground,
      TextView tvCopy, TextView viewHeader, TextView tvSymbolicName,
      TextView viewFooter) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.textView4 = tvPrompt;
    this.textView = viewBackground;
    this.textView5 = tvCopy;
    this.textView2 = viewHeader;
    this.textView1 = tvSymbolicName;
    this.textView3 = viewFooter;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

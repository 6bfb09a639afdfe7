/*
 * Keeps references to a detail layout's root and its children, all set once in the constructor.
 * The public fields expose the views that callers work with. The three plain Views, both
 * Guidelines and textView9 are private, so only code inside the class can reach them. getRoot
 * returns the root passed as the first argument.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * For access widget easily.
 */
public final class DetailHolder2 implements ViewBinding {
  private final View rootView;

  public final TextView textView;

  public final ConstraintLayout contentLayout;

  public final Group barrier1;

  /**
   * The private fields are not final, unlike the public ones, so code inside the class could
   * reassign them after the constructor sets them.
   */
  private View view;

  public final Group barrier;

  private View view1;

  private View view2;
    
  public final ImageView imageView;

  private Guideline guideline1;

  private Guideline guideline;

  public final TextView textView3;

  public final TextView textView4;

  private TextView textView9;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView7;

  public final TextView textView6;

  public final TextView textView5;

  public final TextView textView8;

  /**
   * Assignment is by position and the names cross over: the Group parameter named divider goes to
   * barrier1, and the one named barrier1 goes to barrier. Likewise, viewHintMain goes to textView9
   * and viewSpaceHint goes to textView8. Swapping arguments at a call site silently swaps which
   * widget each field points to.
   */
  public DetailHolder2(View rootView, TextView textView,
      ConstraintLayout content, View hintDivider,
      View hintContent, View spaceHint,
      Group divider, Group barrier1, 
      Guideline b_title_guideline_start, Guideline b_title_guideline_end, 
      ImageView protocolImg, TextView viewTitlePrompt, TextView viewTitleMain, 
      TextView tvPrompt, TextView tvContent,
      TextView viewContentPrompt, TextView viewContentMain,
      TextView viewHintPrompt, TextView viewHintMain, TextView viewSpaceHint) {
    this.rootView = rootView;
    this.textView = textView;
    this.contentLayout = content;
    this.view = hintDivider;
    this.view1 = hintContent;
    this.view2 = spaceHint;
    this.barrier1 = divider;
    this.barrier = barrier1;
    this.guideline1 = b_title_guideline_start;
    this.guideline = b_title_guideline_end;
    this.imageView = protocolImg;
    this.textView1 = viewTitlePrompt;
    this.textView2 = viewTitleMain;
    this.textView3 = tvPrompt;
    this.textView4 = tvContent;
    this.textView5 = viewContentPrompt;
    this.textView6 = viewContentMain;
    this.textView7 = viewHintPrompt;
    this.textView9 = viewHintMain;
    this.textView8 = viewSpaceHint;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Wraps the views of one layout in a single object. inflate builds the tree, finds each child by
 * id and hands them to the constructor, and getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

import androidx.viewbinding.ViewBinding;

public final class ProgressToolbarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private AppBarLayout appBar;

  public final Group toolbarGroup;

  public final ProgressBar progressBar;

  public final SwitchCompat toggle;

  public final CachingWebView webView;

  public ProgressToolbarBinding(ConstraintLayout rootView, AppBarLayout appBar, Group toolbarGroup,
      ProgressBar progressBar, SwitchCompat toggle, CachingWebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbarGroup = toolbarGroup;
    this.progressBar = progressBar;
    this.toggle = toggle;
    this.webView = webView;
  }

  /** Inflates fragment_food_notice (a food establishment's suspension notice: toolbar, page, progress). */
  public static ProgressToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to create layout params but leaves the
    // adding to the next step, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_food_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. Each
    // id lookup returns null when that id is missing, and the constructor stores that null
    // unchanged.
    return new ProgressToolbarBinding((ConstraintLayout) root,
        ViewBindings.findChildViewById(root, R.id.appBar), ViewBindings.findChildViewById(root, R.id.toolbarGroup),
        ViewBindings.findChildViewById(root, R.id.progressBar), ViewBindings.findChildViewById(root, R.id.toggle),
        ViewBindings.findChildViewById(root, R.id.webView));
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}

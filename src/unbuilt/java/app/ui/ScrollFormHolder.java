/*
 * Holds the views of a scrolling form with three text inputs, an action button, an icon, a
 * progress bar and many text views. getView returns the ScrollView root for ViewProvider.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

public final class ScrollFormHolder implements ViewProvider {
   /**
    * With a ScrollView root, the whole form scrolls as one unit, and getView hands that ScrollView
    * out.
    */
   private final ScrollView root;
   private BadgeState badgeState;
   public final setAdapter actionButton;
   public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 panel;
   public final EditText firstEdit;
   public final EditText secondEdit;
   public final EditText thirdEdit;
   public final ImageView iconView;
   private CorruptionException leftSlot;
   public final ProgressBar progressBar;
   private CorruptionException rightSlot;
   private Space spacer;
   public final TextView titleView;
   private TextView subtitleView;
   public final TextView labelView;
   public final TextView hintView;
   private TextView errorView;
   public final TextView valueView;
   public final TextView unitView;
   public final TextView helpView;
   public final TextView detailView;
   private TextView footerView;
   private TextView actionView;
   /**
    * Typed only as View, so callers must cast it before using anything beyond the View API.
    */
   public final View extraView;

   /**
    * Twenty-four views are stored in order without checks. firstEdit, secondEdit and thirdEdit are
    * consecutive EditTexts, and titleView through actionView are eleven consecutive TextViews. A
    * shifted argument compiles and binds each later view to the wrong field.
    */
   public ScrollFormHolder(ScrollView root, BadgeState badgeState, setAdapter actionButton, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 panel, EditText firstEdit, EditText secondEdit, EditText thirdEdit, ImageView iconView, CorruptionException leftSlot, ProgressBar progressBar, CorruptionException rightSlot, Space spacer, TextView titleView, TextView subtitleView, TextView labelView, TextView hintView, TextView errorView, TextView valueView, TextView unitView, TextView helpView, TextView detailView, TextView footerView, TextView actionView, View extraView) {
      this.root = root;
      this.badgeState = badgeState;
      this.actionButton = actionButton;
      this.panel = panel;
      this.firstEdit = firstEdit;
      this.secondEdit = secondEdit;
      this.thirdEdit = thirdEdit;
      this.iconView = iconView;
      this.leftSlot = leftSlot;
      this.progressBar = progressBar;
      this.rightSlot = rightSlot;
      this.spacer = spacer;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.labelView = labelView;
      this.hintView = hintView;
      this.errorView = errorView;
      this.valueView = valueView;
      this.unitView = unitView;
      this.helpView = helpView;
      this.detailView = detailView;
      this.footerView = footerView;
      this.actionView = actionView;
      this.extraView = extraView;
   }

   @Override
   public View getView() {
      return this.root;
   }
}

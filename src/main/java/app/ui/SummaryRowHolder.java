/*
 * Stores the views of a layout with a toolbar, a reset button, a Group and name, mobile number and
 * email text, so callers reach them as fields instead of by id. getRoot returns the root given to
 * the constructor.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Keeps a summary row's views. Title and subtitle are private, while the value, unit and help text
 * views, the emailGroup, the action button and the action row are public.
 */
public final class SummaryRowHolder implements ViewBinding {
   private final ConstraintLayout root;
   private AppBarLayout appBar;
   public final MaterialButton btnReset;
   private View firstView;
   private View secondView;
   private View thirdView;
   private View fourthView;
   /**
    * Public so callers can set the visibility of every view this Group references in one call.
    */
   public final Group emailGroup;
   private Guideline leftSlot;
   private Guideline rightSlot;
   public final Toolbar toolbar;
   private TextView titleView;
   private TextView subtitleView;
   public final TextView tvEmail;
   public final TextView tvMobileNumber;
   public final TextView tvName;

   /**
    * Sixteen views are stored unchecked. firstView through fourthView are four consecutive View
    * arguments, and titleView through tvName are five consecutive TextViews. An ordering slip, say
    * tvEmail and tvName swapped, compiles and shows the email in the name view.
    */
   public SummaryRowHolder(ConstraintLayout root, AppBarLayout appBar, MaterialButton btnReset, View firstView, View secondView, View thirdView, View fourthView, Group emailGroup, Guideline leftSlot, Guideline rightSlot, Toolbar toolbar, TextView titleView, TextView subtitleView, TextView tvEmail, TextView tvMobileNumber, TextView tvName) {
      this.root = root;
      this.appBar = appBar;
      this.btnReset = btnReset;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.emailGroup = emailGroup;
      this.leftSlot = leftSlot;
      this.rightSlot = rightSlot;
      this.toolbar = toolbar;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.tvEmail = tvEmail;
      this.tvMobileNumber = tvMobileNumber;
      this.tvName = tvName;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}

/*
 * Keeps the views of a layout with a toolbar, a list, a progress bar and a footer, and hands the
 * root back through getRoot. It only stores what it is given and looks nothing up.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderHolder implements ViewBinding {
   private final ConstraintLayout root;
   private AppBarLayout appBar;
   private Guideline leftSlot;
   private View contentView;
   private Guideline rightSlot;
   public final ConstraintLayout footer;
   public final ProgressBar progressBar;
   private Guideline bottomSlot;
   public final androidx.recyclerview.widget.RecyclerView recyclerView;
   public final Toolbar actionRow;
   public final TextView titleView;
   private TextView subtitleView;

   /**
    * Twelve views are stored as passed, nulls included. leftSlot, rightSlot and bottomSlot are all
    * Guideline, at positions three, five and eight. titleView and subtitleView are adjacent
    * TextViews. A swap among either set compiles but binds the wrong view.
    */
   public ProfileHeaderHolder(ConstraintLayout root, AppBarLayout appBar, Guideline leftSlot, View contentView, Guideline rightSlot, ConstraintLayout footer, ProgressBar progressBar, Guideline bottomSlot, androidx.recyclerview.widget.RecyclerView recyclerView, Toolbar actionRow, TextView titleView, TextView subtitleView) {
      this.root = root;
      this.appBar = appBar;
      this.leftSlot = leftSlot;
      this.contentView = contentView;
      this.rightSlot = rightSlot;
      this.footer = footer;
      this.progressBar = progressBar;
      this.bottomSlot = bottomSlot;
      this.recyclerView = recyclerView;
      this.actionRow = actionRow;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}

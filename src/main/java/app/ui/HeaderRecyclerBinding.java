/*
 * Keeps the views of a screen with an app bar, toolbar, header view and RecyclerView. The
 * constructor stores each argument, and getRoot returns the root ConstraintLayout. Only
 * recyclerView and actionView, the toolbar, are public, so those two are all that outside code can
 * use.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class HeaderRecyclerBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   private AppBarLayout appBar;
   /**
    * Typed as a plain View, so any kind of view may be passed for the header.
    */
   private View headerView;
   public final RecyclerView recyclerView;
   public final Toolbar actionView;
   private TextView titleView;

   public HeaderRecyclerBinding(
      ConstraintLayout rootView,
      AppBarLayout appBar,
      View headerView,
      RecyclerView recyclerView,
      Toolbar actionView,
      TextView titleView
   ) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.headerView = headerView;
      this.recyclerView = recyclerView;
      this.actionView = actionView;
      this.titleView = titleView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}

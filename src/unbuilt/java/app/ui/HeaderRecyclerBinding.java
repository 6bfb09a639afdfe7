package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of one inflated layout. The constructor stores each argument as given and checks
 * none for null.
 */
public final class HeaderRecyclerBinding implements RootProvider {
   private final ContainerView rootView;
   private AppBarLayout appBar;
   private View headerView;
   public final RecyclerView recyclerView;
   public final ActionView actionView;
   private TextView titleView;

   public HeaderRecyclerBinding(
      ContainerView rootView,
      AppBarLayout appBar,
      View headerView,
      RecyclerView recyclerView,
      ActionView actionView,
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

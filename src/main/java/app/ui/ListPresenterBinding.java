/*
 * Holds four views of a list screen: the root ConstraintLayout returned by getRoot, a private app
 * bar, and the public RecyclerView and toolbar that screen code uses. The constructor only stores
 * its arguments and checks none of them.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The chatbot list: rvOptions is the RecyclerView and toolbar the screen's toolbar.
 */
public final class ListPresenterBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   private AppBarLayout appBar;
   public final RecyclerView rvOptions;
   public final Toolbar toolbar;

   public ListPresenterBinding(ConstraintLayout rootView, AppBarLayout appBar, RecyclerView rvOptions, Toolbar toolbar) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.rvOptions = rvOptions;
      this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}

/*
 * Stores references to a screen's root layout, app bar, content layout, loading view, toolbar,
 * title and web view. Nothing is looked up here, so the caller must supply every view. getRoot
 * returns the root ConstraintLayout.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The in-app web page: its loading indicator, toolbar, title and web view.
 */
public final class ItemPresenterBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   private AppBarLayout appBar;
   private ConstraintLayout contentView;
   /**
    * LoadingView and CachingWebView are not imported, so they are types from this package rather
    * than platform widgets.
    */
   public final LoadingView loading;
   public final Toolbar toolbar;
   public final TextView tvTitle;
   public final CachingWebView webview;

   public ItemPresenterBinding(
      ConstraintLayout rootView,
      AppBarLayout appBar,
      ConstraintLayout contentView,
      LoadingView loading,
      Toolbar toolbar,
      TextView tvTitle,
      CachingWebView webview
   ) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.contentView = contentView;
      this.loading = loading;
      this.toolbar = toolbar;
      this.tvTitle = tvTitle;
      this.webview = webview;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}

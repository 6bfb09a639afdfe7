package app.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Here the name listView holds a DataSourceView. In ListPresenterBinding the same name is a
 * RecyclerView.
 */
public final class ItemPresenterBinding implements ViewBinding {
   private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;
   private AppBarLayout appBar;
   private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView;
   public final TabBarView tabView;
   public final DataSourceView listView;
   public final TextView titleView;
   public final CachingWebView webView;

   /**
    * rootView and contentView share the ContainerView type, and nothing checks which is which.
    */
   public ItemPresenterBinding(
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      AppBarLayout appBar,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView,
      TabBarView tabView,
      DataSourceView listView,
      TextView titleView,
      CachingWebView webView
   ) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.contentView = contentView;
      this.tabView = tabView;
      this.listView = listView;
      this.titleView = titleView;
      this.webView = webView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}

package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

/**
 * listView is the RecyclerView and dataSource the DataSourceView. This differs from
 * ItemPresenterBinding, where listView is the DataSourceView.
 */
public final class ListPresenterBinding implements ViewBinding {
   private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;
   private AppBarLayout appBar;
   public final RecyclerView listView;
   public final DataSourceView dataSource;

   public ListPresenterBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, AppBarLayout appBar, RecyclerView listView, DataSourceView dataSource) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.listView = listView;
      this.dataSource = dataSource;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}

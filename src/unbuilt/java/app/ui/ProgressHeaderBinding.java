package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Public fields are final, so each stays bound to its constructor argument for the life of the
 * object.
 */
public final class ProgressHeaderBinding implements ViewBinding {
   private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;
   public final SearchFieldView searchView;
   private AppBarLayout appBar;
   public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView;
   public final ProgressBar progressBar;
   public final Toolbar actionView;
   public final TextView messageView;

   /**
    * rootView and contentView are both ContainerView, so swapping them still compiles. Only the
    * parameter order decides which view is the root.
    */
   public ProgressHeaderBinding(
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      SearchFieldView searchView,
      AppBarLayout appBar,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView,
      ProgressBar progressBar,
      Toolbar actionView,
      TextView messageView
   ) {
      this.rootView = rootView;
      this.searchView = searchView;
      this.appBar = appBar;
      this.contentView = contentView;
      this.progressBar = progressBar;
      this.actionView = actionView;
      this.messageView = messageView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}

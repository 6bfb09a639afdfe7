package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Only the views exposed as public final fields can be used by callers. Each keeps its constructor
 * argument for the lifetime of the binding.
 */
public final class ListFooterBinding implements ViewBinding {
   private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;
   private AppBarLayout appBar;
   public final LinearLayout footerContainer;
   public final ProgressBar loadingBar;
   public final RecyclerView listView;
   public final Toolbar actionView;
   private TextView titleText;
   private TextView subtitleText;
   public final TextView captionText;
   public final TextView footerText;

   /**
    * The last four arguments are all TextView: titleText, subtitleText, captionText, then
    * footerText. A caller must keep exactly this order, because swapping them compiles.
    */
   public ListFooterBinding(
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      AppBarLayout appBar,
      LinearLayout footerContainer,
      ProgressBar loadingBar,
      RecyclerView listView,
      Toolbar actionView,
      TextView titleText,
      TextView subtitleText,
      TextView captionText,
      TextView footerText
   ) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.footerContainer = footerContainer;
      this.loadingBar = loadingBar;
      this.listView = listView;
      this.actionView = actionView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
      this.footerText = footerText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}

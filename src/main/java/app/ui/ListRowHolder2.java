package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Every view except the root is public final, so callers read them directly but cannot replace
 * them after construction.
 */
public final class ListRowHolder2 implements ViewProvider {
   private final FrameLayout root;
   public final setAdapter primaryButton;
   public final setAdapter secondaryButton;
   public final ImageView iconView;
   public final LinearLayout container;
   public final ProgressBar progressBar;
   public final androidx.recyclerview.widget.RecyclerView recyclerView;
   public final FrameLayout secondFrame;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView valueView;

   /**
    * primaryButton and secondaryButton share a type, as do the three TextViews and the two
    * FrameLayouts, so a swap in the call compiles silently. The first FrameLayout argument becomes
    * the root.
    */
   public ListRowHolder2(FrameLayout root, setAdapter primaryButton, setAdapter secondaryButton, ImageView iconView, LinearLayout container, ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, FrameLayout secondFrame, TextView titleView, TextView subtitleView, TextView valueView) {
      this.root = root;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.iconView = iconView;
      this.container = container;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.secondFrame = secondFrame;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.valueView = valueView;
   }

   @Override
   public View getView() {
      return this.root;
   }
}

package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;

/**
 * Exposes the image, text block, list and action row of one app bar layout, with getView handing
 * back the PanelView root.
 */
public final class AppBarImageHolder implements ViewProvider {
   private final View root;
   private AppBarLayout appBar;
   public final ImageView imageView;
   public final TextBlock textBlock;
   public final androidx.recyclerview.widget.RecyclerView recyclerView;
   public final Toolbar actionRow;
   public final TextView titleView;

   /**
    * Each argument is stored unchanged, null included.
    */
   public AppBarImageHolder(View root, AppBarLayout appBar, ImageView imageView, TextBlock textBlock, androidx.recyclerview.widget.RecyclerView recyclerView, Toolbar actionRow, TextView titleView) {
      this.root = root;
      this.appBar = appBar;
      this.imageView = imageView;
      this.textBlock = textBlock;
      this.recyclerView = recyclerView;
      this.actionRow = actionRow;
      this.titleView = titleView;
   }

   @Override
   public View getView() {
      return this.root;
   }
}

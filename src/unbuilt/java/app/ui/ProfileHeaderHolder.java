package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps the views of a profile header layout. Only the public final fields can be reached from
 * outside; the rest stay private to this holder.
 */
public final class ProfileHeaderHolder implements ViewProvider {
   private final PanelView root;
   private AppBarLayout appBar;
   private ViewSlot leftSlot;
   private View contentView;
   private ViewSlot rightSlot;
   public final PanelView footer;
   public final ProgressBar progressBar;
   private ViewSlot bottomSlot;
   public final androidx.recyclerview.widget.RecyclerView recyclerView;
   public final ActionRow actionRow;
   public final TextView titleView;
   private TextView subtitleView;

   /**
    * Three ViewSlot and two TextView parameters sit in fixed positions, so passing them in another
    * order compiles but binds the wrong views.
    */
   public ProfileHeaderHolder(PanelView root, AppBarLayout appBar, ViewSlot leftSlot, View contentView, ViewSlot rightSlot, PanelView footer, ProgressBar progressBar, ViewSlot bottomSlot, androidx.recyclerview.widget.RecyclerView recyclerView, ActionRow actionRow, TextView titleView, TextView subtitleView) {
      this.root = root;
      this.appBar = appBar;
      this.leftSlot = leftSlot;
      this.contentView = contentView;
      this.rightSlot = rightSlot;
      this.footer = footer;
      this.progressBar = progressBar;
      this.bottomSlot = bottomSlot;
      this.recyclerView = recyclerView;
      this.actionRow = actionRow;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   @Override
   public View getView() {
      return this.root;
   }
}

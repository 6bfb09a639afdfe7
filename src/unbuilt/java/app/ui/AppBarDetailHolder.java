/*
 * Carries the views of a detail layout with a toolbar, message view, card, mode selector and
 * progress bar. It exposes its root through getView from ViewProvider rather than getRoot from
 * ViewBinding.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;

public final class AppBarDetailHolder implements ViewProvider {
   private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;
   private AppBarLayout appBar;
   private CorruptionException slot;
   private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 footer;
   private View divider;
   public final MessageItemView messageView;
   public final ElevatedCardView card;
   public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content;
   public final ProgressBar progressBar;
   public final ModeSelector modeSelector;
   public final Toolbar actionRow;
   private TextView titleView;
   private TextView subtitleView;

   /**
    * Thirteen arguments are kept as given, with no null checks. root, footer and content share one
    * type, so their order in the call matters even though the compiler cannot catch a swap.
    */
   public AppBarDetailHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root, AppBarLayout appBar, CorruptionException slot, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 footer, View divider, MessageItemView messageView, ElevatedCardView card, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content, ProgressBar progressBar, ModeSelector modeSelector, Toolbar actionRow, TextView titleView, TextView subtitleView) {
      this.root = root;
      this.appBar = appBar;
      this.slot = slot;
      this.footer = footer;
      this.divider = divider;
      this.messageView = messageView;
      this.card = card;
      this.content = content;
      this.progressBar = progressBar;
      this.modeSelector = modeSelector;
      this.actionRow = actionRow;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   @Override
   public View getView() {
      // Returns root as a View, so its type must extend View. It is the first constructor
      // argument, not the public content field of the same type.
      return this.root;
   }
}

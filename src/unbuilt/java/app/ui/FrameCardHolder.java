/*
 * Collects the views of a larger screen in one holder. Besides plain views it keeps three nested
 * holders, detailsRow, listRow and summaryRow, which callers reach as public fields. Most members
 * are public final for direct use, and getView returns the root for ViewProvider.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;

public final class FrameCardHolder implements ViewProvider {
   private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;
   public final FillHeightView fillView;
   public final AppBarLayout appBar;
   private BadgeState badgeState;
   private View firstView;
   public final FilterIconView filterIcon;
   public final IdLabel firstIdLabel;
   public final IdLabel secondIdLabel;
   public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 panel;
   public final View secondView;
   private View thirdView;
   private CorruptionException leftSlot;
   private CorruptionException rightSlot;
   public final ImageView firstImage;
   public final DetailsRowHolder detailsRow;
   public final ListRowHolder3 listRow;
   public final SummaryRowHolder2 summaryRow;
   public final ImageView secondImage;
   public final ProgressBar progressBar;
   public final Toolbar actionRow;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView labelView;
   public final TextView hintView;
   public final TextView valueView;
   public final TextView unitView;
   public final TextView helpView;

   /**
    * Twenty-seven arguments map one to one onto fields with no checks, so order matters wherever
    * types repeat. Examples are root and panel, secondView and thirdView, firstIdLabel and
    * secondIdLabel, leftSlot and rightSlot, and the seven TextViews from titleView to helpView.
    * Swapping valueView and unitView compiles and writes values into the unit view.
    */
   public FrameCardHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root, FillHeightView fillView, AppBarLayout appBar, BadgeState badgeState, View firstView, FilterIconView filterIcon, IdLabel firstIdLabel, IdLabel secondIdLabel, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 panel, View secondView, View thirdView, CorruptionException leftSlot, CorruptionException rightSlot, ImageView firstImage, DetailsRowHolder detailsRow, ListRowHolder3 listRow, SummaryRowHolder2 summaryRow, ImageView secondImage, ProgressBar progressBar, Toolbar actionRow, TextView titleView, TextView subtitleView, TextView labelView, TextView hintView, TextView valueView, TextView unitView, TextView helpView) {
      this.root = root;
      this.fillView = fillView;
      this.appBar = appBar;
      this.badgeState = badgeState;
      this.firstView = firstView;
      this.filterIcon = filterIcon;
      this.firstIdLabel = firstIdLabel;
      this.secondIdLabel = secondIdLabel;
      this.panel = panel;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.leftSlot = leftSlot;
      this.rightSlot = rightSlot;
      this.firstImage = firstImage;
      this.detailsRow = detailsRow;
      this.listRow = listRow;
      this.summaryRow = summaryRow;
      this.secondImage = secondImage;
      this.progressBar = progressBar;
      this.actionRow = actionRow;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.labelView = labelView;
      this.hintView = hintView;
      this.valueView = valueView;
      this.unitView = unitView;
      this.helpView = helpView;
   }

   @Override
   public View getView() {
      // Returns root, the first constructor argument, as the top of the tree. panel has the same
      // type but is never returned here.
      return this.root;
   }
}

package app.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;

/**
 * Keeps a summary row's views. Title and subtitle are private, while the value, unit and help text
 * views, the toggle, the action button and the action row are public.
 */
public final class SummaryRowHolder implements ViewProvider {
   private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;
   private AppBarLayout appBar;
   public final setAdapter actionButton;
   private View firstView;
   private View secondView;
   private View thirdView;
   private View fourthView;
   public final ToggleControl toggle;
   private CorruptionException leftSlot;
   private CorruptionException rightSlot;
   public final Toolbar actionRow;
   private TextView titleView;
   private TextView subtitleView;
   public final TextView valueView;
   public final TextView unitView;
   public final TextView helpView;

   /**
    * Four View arguments come in a row, followed by two ViewSlots and five TextViews; only
    * position tells same-typed ones apart. Every argument is stored as given.
    */
   public SummaryRowHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root, AppBarLayout appBar, setAdapter actionButton, View firstView, View secondView, View thirdView, View fourthView, ToggleControl toggle, CorruptionException leftSlot, CorruptionException rightSlot, Toolbar actionRow, TextView titleView, TextView subtitleView, TextView valueView, TextView unitView, TextView helpView) {
      this.root = root;
      this.appBar = appBar;
      this.actionButton = actionButton;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.toggle = toggle;
      this.leftSlot = leftSlot;
      this.rightSlot = rightSlot;
      this.actionRow = actionRow;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.valueView = valueView;
      this.unitView = unitView;
      this.helpView = helpView;
   }

   @Override
   public View getView() {
      return this.root;
   }
}

package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;

/**
 * Holds one settings screen's views. Public final fields cannot be rebound, so a holder stays tied
 * to the views it was built with; a freshly inflated layout needs a new holder.
 */
public final class AppBarSettingsHolder implements ViewProvider {
   private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;
   private AppBarLayout appBar;
   public final ElevatedCardView card;
   private CorruptionException slot;
   private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 panel;
   private View firstDivider;
   private View secondDivider;
   private View thirdDivider;
   public final ToggleControl toggle;
   private ImageView firstIcon;
   private ImageView secondIcon;
   public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 footer;
   public final ProgressBar progressBar;
   public final androidx.recyclerview.widget.RecyclerView recyclerView;
   private ProgressState progressState;
   public final ModeSelector modeSelector;
   public final Toolbar actionRow;
   public final TextView titleView;
   private TextView subtitleView;
   private TextView valueView;
   private TextView unitView;
   private TextView actionView;
   private TextView errorView;

   /**
    * Order matters here. Three View dividers, two ImageViews and six TextViews are matched to
    * fields by position only, and the compiler cannot catch a swap between same-typed arguments.
    * No argument is checked for null.
    */
   public AppBarSettingsHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root, AppBarLayout appBar, ElevatedCardView card, CorruptionException slot, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 panel, View firstDivider, View secondDivider, View thirdDivider, ToggleControl toggle, ImageView firstIcon, ImageView secondIcon, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 footer, ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, ProgressState progressState, ModeSelector modeSelector, Toolbar actionRow, TextView titleView, TextView subtitleView, TextView valueView, TextView unitView, TextView actionView, TextView errorView) {
      this.root = root;
      this.appBar = appBar;
      this.card = card;
      this.slot = slot;
      this.panel = panel;
      this.firstDivider = firstDivider;
      this.secondDivider = secondDivider;
      this.thirdDivider = thirdDivider;
      this.toggle = toggle;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.footer = footer;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.progressState = progressState;
      this.modeSelector = modeSelector;
      this.actionRow = actionRow;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.valueView = valueView;
      this.unitView = unitView;
      this.actionView = actionView;
      this.errorView = errorView;
   }

   @Override
   public View getView() {
      return this.root;
   }
}

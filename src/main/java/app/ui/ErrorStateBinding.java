package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and actionRow share the ContainerView type, and messageText and titleText share
 * TextView. Only argument order tells each pair apart.
 */
public final class ErrorStateBinding implements ViewBinding {
   private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;
   private AppBarLayout appBar;
   private CorruptionException statusView;
   public final LinearLayout errorContainer;
   private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 actionRow;
   public final ProgressBar progressBar;
   public final Toolbar actionView;
   public final TextView messageText;
   private TextView titleText;

   /**
    * Arguments are stored unchecked and in order. A swapped pair of the same type compiles and
    * binds the wrong view.
    */
   public ErrorStateBinding(
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      AppBarLayout appBar,
      CorruptionException statusView,
      LinearLayout errorContainer,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 actionRow,
      ProgressBar progressBar,
      Toolbar actionView,
      TextView messageText,
      TextView titleText
   ) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.statusView = statusView;
      this.errorContainer = errorContainer;
      this.actionRow = actionRow;
      this.progressBar = progressBar;
      this.actionView = actionView;
      this.messageText = messageText;
      this.titleText = titleText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}

package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * rootView and actionRow share the ContainerView type, and messageText and titleText share
 * TextView. Only argument order tells each pair apart.
 */
public final class ErrorStateBinding implements RootProvider {
   private final ContainerView rootView;
   private AppBarLayout appBar;
   private StatusView statusView;
   public final LinearLayout errorContainer;
   private ContainerView actionRow;
   public final ProgressBar progressBar;
   public final ActionView actionView;
   public final TextView messageText;
   private TextView titleText;

   /**
    * Arguments are stored unchecked and in order. A swapped pair of the same type compiles and
    * binds the wrong view.
    */
   public ErrorStateBinding(
      ContainerView rootView,
      AppBarLayout appBar,
      StatusView statusView,
      LinearLayout errorContainer,
      ContainerView actionRow,
      ProgressBar progressBar,
      ActionView actionView,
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

package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Public fields are final, so each stays bound to its constructor argument for the life of the
 * object.
 */
public final class ProgressHeaderBinding implements RootProvider {
   private final ContainerView rootView;
   public final SearchFieldView searchView;
   private AppBarLayout appBar;
   public final ContainerView contentView;
   public final ProgressBar progressBar;
   public final ActionView actionView;
   public final TextView messageView;

   /**
    * rootView and contentView are both ContainerView, so swapping them still compiles. Only the
    * parameter order decides which view is the root.
    */
   public ProgressHeaderBinding(
      ContainerView rootView,
      SearchFieldView searchView,
      AppBarLayout appBar,
      ContainerView contentView,
      ProgressBar progressBar,
      ActionView actionView,
      TextView messageView
   ) {
      this.rootView = rootView;
      this.searchView = searchView;
      this.appBar = appBar;
      this.contentView = contentView;
      this.progressBar = progressBar;
      this.actionView = actionView;
      this.messageView = messageView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}

/*
 * Holds the views of a search screen: back and clear buttons, the input field, two icons, two
 * progress bars, a suggestion list, a results container and four text views. The constructor
 * stores each argument, and getRoot returns the root FrameLayout. No lookups happen here, so the
 * caller supplies every view.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
   /**
    * The root is private and reached only through getRoot. resultsContainer is also a FrameLayout,
    * so swapping those two constructor slots would still compile.
    */
   private final FrameLayout rootLayout;
   /**
    * IconButton is not imported, so it is a type from this package rather than a platform widget.
    */
   public final IconButton backButton;
   public final IconButton clearButton;
   public final EditText searchInput;
   public final ImageView searchIcon;
   public final ImageView closeIcon;
   /**
    * progressIndicator and loadingBar are both ProgressBar, so only parameter order tells them
    * apart. The same holds for the four TextView fields below.
    */
   public final ProgressBar progressIndicator;
   public final ProgressBar loadingBar;
   public final RecyclerView suggestionList;
   public final FrameLayout resultsContainer;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView hintView;
   public final TextView emptyView;

   public SearchBarBinding(
      FrameLayout rootLayout,
      IconButton backButton,
      IconButton clearButton,
      EditText searchInput,
      ImageView searchIcon,
      ImageView closeIcon,
      ProgressBar progressIndicator,
      ProgressBar loadingBar,
      RecyclerView suggestionList,
      FrameLayout resultsContainer,
      TextView titleView,
      TextView subtitleView,
      TextView hintView,
      TextView emptyView
   ) {
      // Assignments follow the parameter list, one field per argument, with no null checks.
      this.rootLayout = rootLayout;
      this.backButton = backButton;
      this.clearButton = clearButton;
      this.searchInput = searchInput;
      this.searchIcon = searchIcon;
      this.closeIcon = closeIcon;
      this.progressIndicator = progressIndicator;
      this.loadingBar = loadingBar;
      this.suggestionList = suggestionList;
      this.resultsContainer = resultsContainer;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.hintView = hintView;
      this.emptyView = emptyView;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}

/*
 * Binds an AppBarLayout root to its search field, clear icon, toolbar, title and header
 * background, found by ID in bind(). The private constructor makes bind() the only entry; it
 * checks the five children in order and throws on the first one absent, so a returned binding has
 * none of the five set to null.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.AppCompatEditText;
import sg.gov.brametro.R;

public final class SearchToolbarBinding implements ViewBinding {
  private final AppBarLayout rootView;

  public final AppBarLayout appBarLayout;

  public final AppCompatEditText etSearch;

  public final ImageView imgClear;

  public final Toolbar toolbar;

  private TextView tvTitle;

  private View viewTabHeaderBg;

  private SearchToolbarBinding(AppBarLayout rootView, AppBarLayout appBarLayout,
        AppCompatEditText etSearch, ImageView imgClear, Toolbar toolbar,
        TextView tvTitle, View viewTabHeaderBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etSearch = etSearch;
    this.imgClear = imgClear;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewTabHeaderBg = viewTabHeaderBg;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SearchToolbarBinding bind(View rootView) {
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, where id
    // still holds the last ID tried.
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar =
          ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTabHeaderBg;
      View viewTabHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabHeaderBg == null) {
        break missingId;
      }

      return new SearchToolbarBinding((AppBarLayout) rootView, appBarLayout, etSearch, imgClear,
          toolbar, tvTitle, viewTabHeaderBg);
    }
    // getResourceName turns the numeric ID into its resource name for the message, e.g. a missing
    // clear icon yields its name in package:id/imgClear form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

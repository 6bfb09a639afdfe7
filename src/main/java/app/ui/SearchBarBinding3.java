/*
 * Builds a binding for an app bar whose root view is itself the AppBarLayout, by looking up four
 * required children by resource ID in bind(). The constructor is private, so bind() is the only
 * way to get one; a missing child ends the lookup and throws instead of returning a partial
 * binding.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.AppCompatEditText;
import sg.gov.brametro.R;

public final class SearchBarBinding3 implements ViewBinding {
  private final AppBarLayout rootView;

  public final AppBarLayout appBarLayout;

  public final AppCompatEditText etSearch;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  private View viewTabHeaderBg;

  private SearchBarBinding3(AppBarLayout rootView, AppBarLayout appBarLayout,
      AppCompatEditText etSearch, Toolbar toolbar, TextView tvTitle,
      View viewTabHeaderBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etSearch = etSearch;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewTabHeaderBg = viewTabHeaderBg;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SearchBarBinding3 bind(View rootView) {
    // The cast throws ClassCastException unless the view passed in is an AppBarLayout; the same
    // object later fills both rootView and appBarLayout.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so a break leaves id naming exactly the
      // view that was missing, e.g. a null toolbar leaves id = R.id.toolbar.
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      return new SearchBarBinding3((AppBarLayout) rootView, appBarLayout, etSearch, toolbar,
          tvTitle, viewTabHeaderBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

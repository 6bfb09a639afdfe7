/*
 * Binds the UV index layout, including two included sub-layouts exposed as nested holders. inflate
 * creates the tree and attaches it on request. The private constructor resolves each field through
 * require, which throws a NullPointerException naming the first id not found. UvContent and
 * AdviseSheet repeat the same lookups inside the view found for their include id, so their
 * children are searched only within that included part.
 */
package sg.gov.brametro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.UvIndexChartView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import sg.gov.brametro.R;

/** Binding of fragment_uvi (UvFragment): the UV index, its chart and the advisory sheet. */
public final class FragmentUviBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final AppBarLayout appBar;
  public final Toolbar toolbar;
  public final TextView tvToolbar;
  public final ConstraintLayout content;
  public final View viewBackground;
  public final UvContent uvContent;
  public final UvIndexChartView uviChartView;
  public final AdviseSheet bottomSheetAdvise;

  /** The included layout_uv_content: the current index and what it means. */
  public static final class UvContent {
    public final View root;
    public final TextView tvValue;
    public final TextView tvDescription;

    UvContent(View root) {
      this.root = root;
      tvValue = require(root, R.id.tvValue);
      tvDescription = require(root, R.id.tvDescription);
    }
  }

  /** The included layout_uv_advise: the advisory page. */
  public static final class AdviseSheet {
    public final View root;
    public final WebView webView;

    AdviseSheet(View root) {
      this.root = root;
      webView = require(root, R.id.webView);
    }
  }

  private FragmentUviBinding(View view) {
    // The root is cast directly, so the layout's top element must be a ConstraintLayout.
    root = (ConstraintLayout) view;
    appBar = require(view, R.id.appBar);
    toolbar = require(view, R.id.toolbar);
    tvToolbar = require(view, R.id.tvToolbar);
    content = require(view, R.id.content);
    viewBackground = require(view, R.id.viewBackground);
    // The include's id is looked up in the whole tree first; UvContent then finds tvValue and
    // tvDescription beneath it.
    uvContent = new UvContent(require(view, R.id.uvContent));
    uviChartView = require(view, R.id.uviChartView);
    bottomSheetAdvise = new AdviseSheet(require(view, R.id.bottomSheetAdvise));
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentUviBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_uvi, parent, false);
    if (attachToParent) parent.addView(view);
    return new FragmentUviBinding(view);
  }

  /**
   * T is inferred from the field being assigned, so one helper serves every view type. A view of a
   * different class fails with ClassCastException at the assignment.
   */
  private static <T extends View> T require(View parent, int id) {
    T view = ViewBindings.findChildViewById(parent, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
    return view;
  }
}

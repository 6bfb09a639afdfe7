/*
 * Holds typed references to the views of the fragment_wind layout. inflate builds the tree
 * unattached, adds it to the parent if asked, and passes it to the private constructor, which
 * looks up each ID through require. The view under windContent is wrapped in WindContent, whose
 * lookups search only below that view. A missing ID anywhere throws before a binding is returned.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import sg.gov.brametro.R;

/** Binding of fragment_wind (WindMapFragment): the map, the nearest reading and its panel. */
public final class FragmentWindBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final AppBarLayout appBar;
  public final Toolbar toolbar;
  /**
   * A nested holder rather than a view, so the speed, direction and arrow views are reached as
   * windContent.speed, windContent.direction and windContent.arrow.
   */
  public final WindContent windContent;
  public final ReadingView reading;
  public final View bottomSpace;

  /** The included layout_wind_content: speed and direction near the location. */
  public static final class WindContent {
    public final View root;
    public final TextView speed;
    public final TextView direction;
    public final RotatingArrowView arrow;

    /**
     * Uses the outer class's require on the included root, so only views below that root are
     * matched.
     */
    WindContent(View root) {
      this.root = root;
      speed = require(root, R.id.speed);
      direction = require(root, R.id.direction);
      arrow = require(root, R.id.arrow);
    }
  }

  private FragmentWindBinding(View view) {
    root = (ConstraintLayout) view;
    appBar = require(view, R.id.appBar);
    toolbar = require(view, R.id.toolbar);
    // The included root is found first, and then WindContent looks up its three children. A
    // missing child is therefore reported only after appBar and toolbar were found.
    windContent = new WindContent(require(view, R.id.windContent));
    reading = require(view, R.id.reading);
    bottomSpace = require(view, R.id.bottomSpace);
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentWindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout's own root.
    View view = inflater.inflate(R.layout.fragment_wind, parent, false);
    if (attachToParent) parent.addView(view);
    return new FragmentWindBinding(view);
  }

  /**
   * Turns a failed lookup into a NullPointerException naming the ID's resource. T follows the
   * field being assigned, so a view of another class fails with ClassCastException there.
   */
  private static <T extends View> T require(View parent, int id) {
    T view = ViewBindings.findChildViewById(parent, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
    return view;
  }
}

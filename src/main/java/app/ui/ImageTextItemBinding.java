/*
 * Binds alert_list_item. inflate creates the layout, and bind finds the featureIcon, time, desc
 * and title views by ID, throwing on the first one missing. The constructor then stores them. The
 * root serves as both rootView and container.
 */
package app.ui;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import sg.gov.brametro.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * bind always passes null here, so bindings made by bind or inflate have no barrier; only a
     * direct constructor call sets it.
     */
    public Barrier barrier;

    public final ConstraintLayout container;

    public final ImageView featureIcon;

    public final TextView time;

    public final TextView desc;

    public final TextView title;

    public ImageTextItemBinding(ConstraintLayout rootView, Barrier barrier, ConstraintLayout container, ImageView featureIcon, TextView time, TextView desc, TextView title) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.container = container;
        this.featureIcon = featureIcon;
        this.time = time;
        this.desc = desc;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ImageTextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item, not parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.alert_list_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ImageTextItemBinding bind(View rootView) {
    Barrier barrier = null;
    // The cast throws ClassCastException before any lookup if the root is not a ConstraintLayout.
    ConstraintLayout container = (ConstraintLayout) rootView;
    ImageView featureIcon = ViewBindings.findChildViewById(rootView, R.id.featureIcon);
    if (featureIcon == null) throw missing(rootView, R.id.featureIcon);
    TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
    if (time == null) throw missing(rootView, R.id.time);
    TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
    if (desc == null) throw missing(rootView, R.id.desc);
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) throw missing(rootView, R.id.title);
    return new ImageTextItemBinding((ConstraintLayout) rootView, barrier, container, featureIcon, time, desc, title);
  }

  /**
   * Returns rather than throws, so each call site can use throw. The message uses the resource
   * name, not the number.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

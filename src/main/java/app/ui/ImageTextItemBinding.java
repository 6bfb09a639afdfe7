package app.ui;

import sg.gov.brametro.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Groups one root with its child views. Arguments are stored as given, with no null checks, so a
 * null surfaces only when a caller dereferences that field.
 */
public final class ImageTextItemBinding implements ViewBinding {
    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

    public WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 barrier;

    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;

    public final ImageView featureIcon;

    public final TextView time;

    public final TextView desc;

    public final TextView title;

    public ImageTextItemBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 barrier, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container, ImageView featureIcon, TextView time, TextView desc, TextView title) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.container = container;
        this.featureIcon = featureIcon;
        this.time = time;
        this.desc = desc;
        this.title = title;
    }

    /**
     * Returns rootView, not container, even though both have the same type.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ImageTextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_list_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ImageTextItemBinding bind(View rootView) {
    WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 barrier = null;
    WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container = (WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) rootView;
    ImageView featureIcon = ViewBindings.findChildViewById(rootView, R.id.featureIcon);
    if (featureIcon == null) throw missing(rootView, R.id.featureIcon);
    TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
    if (time == null) throw missing(rootView, R.id.time);
    TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
    if (desc == null) throw missing(rootView, R.id.desc);
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) throw missing(rootView, R.id.title);
    return new ImageTextItemBinding((WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) rootView, barrier, container, featureIcon, time, desc, title);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

/*
 * Binds one station row. bind takes an already inflated row view, finds its title text and wraps
 * both. It throws a NullPointerException with the resource name when no tvTitle is found below the
 * row.
 */
package sg.gov.brametro.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** Binding of image_text: one row of a station list (StationAdapter). */
public final class ImageTextBinding implements ViewBinding {
  public final View root;
  public final TextView tvTitle;

  private ImageTextBinding(View root, TextView tvTitle) {
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ImageTextBinding bind(View view) {
    // Searched under the given view, which is kept as the root without any cast.
    TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvTitle));
    }
    return new ImageTextBinding(view, tvTitle);
  }
}

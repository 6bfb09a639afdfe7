/*
 * Binds a layout whose ContainerLayout root holds a single header TextView. bind looks up tvHeader
 * by id and throws NullPointerException with that id's resource name if it is absent. Otherwise it
 * casts the root and passes both views to the private constructor.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderTextBinding implements ViewBinding {
  private final ContainerLayout rootView;

  public final TextView tvHeader;

  private HeaderTextBinding(ContainerLayout rootView,
      TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HeaderTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = sg.gov.brametro.R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ContainerLayout.
      return new HeaderTextBinding((ContainerLayout) rootView,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * The constructor is private, so the address row is built only through inflate(), which finds the
 * one required text view or throws.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AddressRowHolder implements ViewBinding {
  public final LinearLayout root;

  public final LinearLayout container;

  public final TextView address;

  private AddressRowHolder(LinearLayout rootView, LinearLayout container,
      TextView address) {
    this.root = rootView;
    this.container = container;
    this.address = address;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static AddressRowHolder inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // false keeps the new view unattached, so the caller must add getRoot() to a parent itself;
    // parent still shapes its layout parameters.
    View root = inflater.inflate(sg.gov.brametro.R.layout.item_address_row, parent, false);
    // The layout's top view must be a LinearLayout or this cast throws ClassCastException; that
    // one view serves as both root and container.
    var rootBinding = (LinearLayout) root;
    int id;
    // Bind the required child view; a missing one is reported by its resource name.
    missingId:
    {
      id = sg.gov.brametro.R.id.tvAddress;
      TextView address = ViewBindings.findChildViewById(root, id);
      if (address == null) {
        break missingId;
      }

      return new AddressRowHolder(rootBinding, rootBinding, address);
    }
    // Reached only by the break, so id still holds tvAddress, and getResourceName turns it into
    // the text of the exception.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

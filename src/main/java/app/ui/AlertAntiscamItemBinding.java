/*
 * Binds a LinearLayout root that must contain a TextView with id text. bind checks for that child
 * and then casts the root.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** Binding of alert_antiscam_item: the anti-scam notice on top of the alerts inbox. */
public final class AlertAntiscamItemBinding implements ViewBinding {
  public final LinearLayout root;
  public final TextView text;

  private AlertAntiscamItemBinding(LinearLayout root, TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static AlertAntiscamItemBinding bind(View view) {
    TextView text = ViewBindings.findChildViewById(view, R.id.text);
    // The message names the missing resource, so a layout without the text view fails at once.
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.text));
    }
    return new AlertAntiscamItemBinding((LinearLayout) view, text);
  }
}

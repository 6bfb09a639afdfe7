/*
 * Inflates the card_beach layout and pairs its root ConstraintLayout with the BeachAreaView2 found
 * under id beachCardContent, so callers can reach that child without their own lookup. If that
 * child is absent, it fails at once with a NullPointerException that names the resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import sg.gov.brametro.R;

public final class BeachCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BeachAreaView2 beachCardContent;

  private BeachCardBinding(ConstraintLayout rootView,
      BeachAreaView2 beachCardContent) {
    this.rootView = rootView;
    this.beachCardContent = beachCardContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BeachCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout parameters; the caller must add
    // getRoot() to a container itself.
    View root = inflater.inflate(R.layout.card_beach, parent, false);

    int id;
    // A failed lookup breaks out of this labeled block to the shared error path below, and id
    // still holds the id that was not found.
    missingId: {
      id = R.id.beachCardContent;
      BeachAreaView2 beachCardContent = ViewBindings.findChildViewById(root, id);
      if (beachCardContent == null) {
        break missingId;
      }

      return new BeachCardBinding((ConstraintLayout) root, beachCardContent);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

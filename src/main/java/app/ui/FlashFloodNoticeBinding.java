/*
 * Inflates the flash flood notice card and binds its single notice text view; the constructor is
 * private, so inflate is the only way to obtain an instance.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import sg.gov.brametro.R;

public final class FlashFloodNoticeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView notice;

  private FlashFloodNoticeBinding(ConstraintLayout rootView,
      TextView notice) {
    this.rootView = rootView;
    this.notice = notice;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FlashFloodNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The view is inflated detached; parent only supplies layout params, and nothing here attaches
    // it.
    View root = inflater.inflate(R.layout.card_flash_flood_notice, parent, false);
    int id;
    // The labeled block lets a failed lookup break out with id still holding the absent resource,
    // which the code after the block turns into the exception message.
    missingId: {
      id = R.id.tvFlashFloodNotice;
      TextView notice = ViewBindings.findChildViewById(root, id);
      if (notice == null) {
        break missingId;
      }

      return new FlashFloodNoticeBinding(
          (ConstraintLayout) root, notice);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

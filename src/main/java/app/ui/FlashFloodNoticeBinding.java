package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import app.ui.setHintTextAppearance;
import app.ui.setMaxEms;
import sg.gov.brametro.R;

public final class FlashFloodNoticeBinding implements setMaxEms {
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  public final TextView notice;

  private FlashFloodNoticeBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      TextView notice) {
    this.rootView = rootView;
    this.notice = notice;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }

  /**
   * Inflates detached from parent, so the caller must attach the root. id is set before the
   * lookup, so the thrown message names tvFlashFloodNotice when it is absent.
   */
  public static FlashFloodNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.card_flash_flood_notice, parent, false);
    int id;
    missingId: {
      id = R.id.tvFlashFloodNotice;
      TextView notice = (TextView) setHintTextAppearance.read(root, id);
      if (notice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is another view type.
      return new FlashFloodNoticeBinding(
          (WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) root, notice);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.setHintTextAppearance;
import app.ui.setMaxEms;
import sg.gov.brametro.R;

public final class BeachCardBinding implements setMaxEms {
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  public final BeachAreaView2 beachCardContent;

  private BeachCardBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      BeachAreaView2 beachCardContent) {
    this.rootView = rootView;
    this.beachCardContent = beachCardContent;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }

  /**
   * Inflates the card under parent without attaching it, so parent only supplies layout params.
   * Throws NullPointerException naming the ID if beachCardContent is absent.
   */
  public static BeachCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.card_beach, parent, false);

    int id;
    missingId: {
      id = R.id.beachCardContent;
      BeachAreaView2 beachCardContent = (BeachAreaView2) setHintTextAppearance.read(root, id);
      if (beachCardContent == null) {
        break missingId;
      }

      // The inflated root must be a RootLayout, or this cast throws ClassCastException.
      return new BeachCardBinding((WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) root, beachCardContent);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

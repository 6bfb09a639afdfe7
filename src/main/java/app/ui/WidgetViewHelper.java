/*
 * Holds shared RemoteViews binding for mosquito widgets. One helper writes the address line with
 * an optional near-me icon, and the other attaches a click PendingIntent that opens MainActivity
 * at a mosquito deep link. MosquitoWidgetUpdater3 calls both while it fills its views.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import sg.gov.brametro.R;
import sg.gov.brametro.entity.WidgetMosquitoData;
import sg.gov.brametro.ui.MainActivity;
import kotlin.Unit;
import kotlin.text.StringsKt;
import com.google.android.gms.common.internal.Preconditions;

public abstract class WidgetViewHelper {
  protected static void bindClickIntent(
      Context context, RemoteViews views, int id, String lid, String group) {
    Preconditions.checkNotNull(context, "");
    Preconditions.checkNotNull(views, "");
    // If either value is missing, the generic level-1 link is bound to R.id.root rather than to
    // the given id, so the whole widget opens the overview.
    if (lid == null || group == null) {
      Intent intent = new Intent(context, MainActivity.class);
      intent.setData(Uri.parse("mfma://features/mosquito?lvl=1"));
      Unit unit = Unit.INSTANCE;
      IntentUtils intentUtils = IntentUtils.INSTANCE;
      views.setOnClickPendingIntent(R.id.root, PendingIntent.getActivity(
              context, 0, intent, IntentUtils.getPendingIntentFlags()));
    } else {
      Intent intent = new Intent(context, MainActivity.class);
      intent.setData(Uri.parse(new StringBuilder()
          .append("mfma://features/mosquito?id=")
          .append(lid)
          .append("&lid=")
          .append(group)
          .append("&lvl=3")
          .toString()));
      Unit unit = Unit.INSTANCE;
      IntentUtils intentUtils = IntentUtils.INSTANCE;
      views.setOnClickPendingIntent(id, PendingIntent.getActivity(context, 0, intent, IntentUtils.getPendingIntentFlags()));
    }
  }

  protected static void bindAddressLine(
      Context context, RemoteViews views, int id, WidgetMosquitoData data) {
    Preconditions.checkNotNull(context, "");
    Preconditions.checkNotNull(views, "");
    // Null data, a null address, or a blank address (including whitespace only) all fall through
    // to the fallback text below.
    if (data != null) {
      String address = data.getAddress();
      if (address != null && !StringsKt.isBlank(address)) {
        // For the current location, the address is wrapped in the my_location_address string and
        // gets a near-me start icon; any other address is shown as-is with the icon cleared.
        if (data.isCurrentLocation()) {
          views.setTextViewText(
              id,
              context.getResources()
                  .getString(
                      R.string.my_location_address,
                      data.getAddress()));
          views.setTextViewCompoundDrawablesRelative(
              id, R.drawable.ic_near_me, 0, 0, 0);
        } else {
          views.setTextViewText(id, data.getAddress());
          views.setTextViewCompoundDrawablesRelative(
              id, 0, 0, 0, 0);
        }
        return;
      }
    }
    // The drawable is cleared here too, so an icon from an earlier bind does not stay next to the
    // fallback text.
    views.setTextViewText(id, "Data temp. unavailable");
    views.setTextViewCompoundDrawablesRelative(id, 0, 0, 0, 0);
  }
}

/*
 * Holds a ConstraintLayout root with a Guideline, an ImageView and two TextViews. The constructor
 * is private, so instances come only from bind. bind searches the given view for each required
 * child by resource ID. It either builds the holder or throws an exception naming the first child
 * it could not find.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ErrorViewHolder implements ViewBinding {
  public final ConstraintLayout rootView;

  private Guideline guideline;

  public final ImageView imageView;

  public final TextView noticeView;

  private TextView textView;

  private ErrorViewHolder(ConstraintLayout outline,
      Guideline guideline, ImageView viewRapidPrize, TextView viewDirect, TextView viewRapid) {
    this.rootView = outline;
    this.guideline = guideline;
    this.imageView = viewRapidPrize;
    this.noticeView = viewDirect;
    this.textView = viewRapid;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  // Looks up each required child; on the first missing one, throws naming its resource.
  public static ErrorViewHolder bind(View rootView) {
    // missingId is set to each ID just before that ID is looked up, so when a lookup returns null
    // the variable still holds the failed ID. For example, if the guideline and image are found
    // but tvFlashFloodNotice is not, the exception names tvFlashFloodNotice.
    int missingId = sg.gov.brametro.R.id.guidelineColumn;
    Guideline rotationHelper =
        ViewBindings.findChildViewById(rootView, sg.gov.brametro.R.id.guidelineColumn);
    if (rotationHelper != null) {
      missingId = sg.gov.brametro.R.id.imgFlashFlood;
      ImageView viewRapidPrize = ViewBindings.findChildViewById(rootView, sg.gov.brametro.R.id.imgFlashFlood);
      if (viewRapidPrize != null) {
        missingId = sg.gov.brametro.R.id.tvFlashFloodNotice;
        TextView viewDirect = ViewBindings.findChildViewById(rootView, sg.gov.brametro.R.id.tvFlashFloodNotice);
        if (viewDirect != null) {
          missingId = sg.gov.brametro.R.id.tvTitle;
          TextView viewRapid = ViewBindings.findChildViewById(rootView, sg.gov.brametro.R.id.tvTitle);
          if (viewRapid != null) {
            // The cast assumes the root itself is a ConstraintLayout; any other root type raises
            // ClassCastException here, even when every child was found.
            return new ErrorViewHolder((ConstraintLayout) rootView,
                rotationHelper, viewRapidPrize, viewDirect, viewRapid);
          }
        }
      }
    }
    // This line is reached only when some lookup returned null; getResourceName turns the numeric
    // ID into its full resource name for the message.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}

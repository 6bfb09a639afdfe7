/*
 * A view binding for the fragment_beach_water layout. inflate builds the layout and can attach it
 * to a parent. The constructor then finds each required child by id and keeps it in a public final
 * field. If any child is missing, construction fails with the missing id's resource name. The
 * layout's root must be a ConstraintLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** Binding of fragment_beach_water (BeachDetailFragment): the map, its legend, the chosen beach's card and its weekly records. */
public final class BeachDetailBinding implements ViewBinding {
  /**
   * The inflated view itself is the root; the cast throws ClassCastException if the layout's top
   * element is a different type.
   */
  public final ConstraintLayout root;
  public final Toolbar toolbar;
  public final ImageView mapCapture;
  public final BeachLegendView legend;
  public final TextView tvBeachWaterGuide;
  public final View cardSelectedBeach;
  public final BeachAreaView2 beachCardContent;
  public final TextView tvRecordsPastNWeeks;
  public final View cardPast2Weeks;
  public final RecyclerView rvRecords;
  public final TextView tvHistoryNotes;
  public final TextView tvBeachFooter;
  public final FillHeightView content;
  public final View bottomSpace;
  public final ProgressBar progress;

  private BeachDetailBinding(View view) {
    // root is assigned before the lookups, and every lookup below searches beneath this same view.
    root = (ConstraintLayout) view;
    toolbar = require(view, R.id.toolbar);
    mapCapture = require(view, R.id.mapCapture);
    legend = require(view, R.id.legend);
    tvBeachWaterGuide = require(view, R.id.tvBeachWaterGuide);
    cardSelectedBeach = require(view, R.id.cardSelectedBeach);
    beachCardContent = require(view, R.id.beachCardContent);
    tvRecordsPastNWeeks = require(view, R.id.tvRecordsPastNWeeks);
    cardPast2Weeks = require(view, R.id.cardPast2Weeks);
    rvRecords = require(view, R.id.rvRecords);
    tvHistoryNotes = require(view, R.id.tvHistoryNotes);
    tvBeachFooter = require(view, R.id.tvBeachFooter);
    content = require(view, R.id.content);
    bottomSpace = require(view, R.id.bottomSpace);
    progress = require(view, R.id.progress);
  }

  /**
   * ViewBinding's contract: the view handed to setContentView or returned from onCreateView.
   */
  @Override
  public View getRoot() {
    return root;
  }

  public static BeachDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated view rather than the parent. When attaching
    // is requested, addView does it afterwards, and a null parent then throws.
    View view = inflater.inflate(R.layout.fragment_beach_water, parent, false);
    if (attachToParent) parent.addView(view);
    return new BeachDetailBinding(view);
  }

  /**
   * findChildViewById searches the descendants of a ViewGroup parent and returns null when nothing
   * matches, so a missing view surfaces here instead of at first use.
   */
  private static <T extends View> T require(View parent, int id) {
    T view = ViewBindings.findChildViewById(parent, id);
    if (view == null) {
      // getResourceName gives the full id name, such as package:id/toolbar, so the message
      // identifies the missing view.
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
    return view;
  }
}

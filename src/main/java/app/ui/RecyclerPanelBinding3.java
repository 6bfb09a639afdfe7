/*
 * Holds a panel with three RecyclerViews for the construction, homes and public-places sections,
 * each with its own background, image and label. It also holds a content view and a no-breading
 * text. The constructor only stores its fifteen arguments and checks none of them for null.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a panel built around a RecyclerView. Only rootView and rvConstruction are
 * declared non-null; every other view may be absent.
 */
public final class RecyclerPanelBinding3 implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The backgrounds, images and section labels are private, non-final and have no accessor, so
   * they are only held.
   */
  @NonNull
  private View bgConstruction;

  @NonNull
  private View bgHomes;

  @NonNull
  private View bgPublicPlaces;

  /**
   * breadingContent, the three lists and tvNoBreading are the only public views, so they are all
   * that callers can reach.
   */
  @NonNull
  public final View breadingContent;

  @NonNull
  private ImageView imgConstruction;

  @NonNull
  private ImageView imgHome;

  @NonNull
  private ImageView imgPublicPlaces;

  @NonNull
  public final RecyclerView rvConstruction;

  @NonNull
  public final RecyclerView rvHomes;

  @NonNull
  public final RecyclerView rvPublicPlaces;

  @NonNull
  private TextView tvConstruction;

  @NonNull
  private TextView tvHomes;

  @NonNull
  public final TextView tvNoBreading;

  @NonNull
  private TextView tvPublicPlaces;

  /**
   * The parameters are grouped by kind: backgrounds, content, images, lists, then texts. Many
   * share a type, so a swapped pair such as rvHomes and rvPublicPlaces compiles without error and
   * binds the wrong view.
   */
  public RecyclerPanelBinding3(@NonNull View rootView, @NonNull View bgConstruction,
      @NonNull View bgHomes, @NonNull View bgPublicPlaces, @NonNull View breadingContent,
      @NonNull ImageView imgConstruction, @NonNull ImageView imgHome, @NonNull ImageView imgPublicPlaces,
      @NonNull RecyclerView rvConstruction,
      @NonNull RecyclerView rvHomes, @NonNull RecyclerView rvPublicPlaces,
      @NonNull TextView tvConstruction, @NonNull TextView tvHomes, @NonNull TextView tvNoBreading,
      @NonNull TextView tvPublicPlaces) {
    this.rootView = rootView;
    this.bgConstruction = bgConstruction;
    this.bgHomes = bgHomes;
    this.bgPublicPlaces = bgPublicPlaces;
    this.breadingContent = breadingContent;
    this.imgConstruction = imgConstruction;
    this.imgHome = imgHome;
    this.imgPublicPlaces = imgPublicPlaces;
    this.rvConstruction = rvConstruction;
    this.rvHomes = rvHomes;
    this.rvPublicPlaces = rvPublicPlaces;
    this.tvConstruction = tvConstruction;
    this.tvHomes = tvHomes;
    this.tvNoBreading = tvNoBreading;
    this.tvPublicPlaces = tvPublicPlaces;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root as a plain View.
    return rootView;
  }
}

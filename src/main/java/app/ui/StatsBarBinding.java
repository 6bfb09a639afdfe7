/*
 * Holds a LinearLayout root and four text views. The constructor maps stat1 to itemChooseImage,
 * stat2 to itemChooseVideo, stat3 to itemRecordVideo and stat4 to itemTakePicture, so argument
 * order decides which field gets which view.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class StatsBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemChooseImage;

  public final TextView itemChooseVideo;

  public final TextView itemRecordVideo;

  public final TextView itemTakePicture;

  public StatsBarBinding(LinearLayout rootView, TextView stat1, TextView stat2, TextView stat3,
      TextView stat4) {
    this.rootView = rootView;
    this.itemChooseImage = stat1;
    this.itemChooseVideo = stat2;
    this.itemRecordVideo = stat3;
    this.itemTakePicture = stat4;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Holds a title and a description TextView under a ContainerLayout root, with an image and two
 * other views kept private. bind finds tvTitle and then tvDes, throwing NullPointerException with
 * the first missing id's name. It then builds the binding with null for the image and the two
 * other views.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

public final class TextPairDetailBinding implements ViewBinding {
  private final ContainerLayout rootView;

  private ImageView image;

  private View value1;

  private View value2;

  public final TextView text1;

  public final TextView text2;

  public TextPairDetailBinding(ContainerLayout rootView,
      ImageView image, View value1,
      View value2, TextView text1, TextView text2) {
    this.rootView = rootView;
    this.image = image;
    this.value1 = value1;
    this.value2 = value2;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** The two texts under their view ids. */
  public TextView getTvTitle() {
    return text1;
  }

  public TextView getTvDes() {
    return text2;
  }

  /** Binds a text_pair_detail row (title and description). */
  public static TextPairDetailBinding bind(View view) {
    TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
    if (tvTitle == null) {
      // Each view has its own check, so when both are missing only tvTitle is named.
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvTitle));
    }
    TextView tvDes = ViewBindings.findChildViewById(view, R.id.tvDes);
    if (tvDes == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvDes));
    }
    // image, value1 and value2 are null on any binding made here; only the root and the two texts
    // are set, and a non-ContainerLayout root fails the cast.
    return new TextPairDetailBinding((ContainerLayout) view, null, null, null, tvTitle, tvDes);
  }
}

package app.ui;

import android.view.View;
import android.widget.TextView;
import app.ui.setMaxEms;

public final class SimpleRowHolder implements setMaxEms {
  private final View rootView;

  public final android.widget.ImageView imageView;

  public final TextView textView;

  public final TextView textView1;

  /**
   * textView holds nameView and textView1 holds getBasePackageName; all fields are fixed after
   * construction.
   */
  public SimpleRowHolder(View root, android.widget.ImageView imageView, TextView nameView,
      TextView getBasePackageName) {
    this.rootView = root;
    this.imageView = imageView;
    this.textView = nameView;
    this.textView1 = getBasePackageName;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}

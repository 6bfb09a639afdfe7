package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.widget.ProgressBar;

/**
 * View binding for a panel built around a RecyclerView. Only rootView and recyclerView are
 * declared non-null; every other view may be absent.
 */
public final class RecyclerPanelBinding3 implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  private View footer;

  @Nullable
  private View header;

  @Nullable
  private View toolbar;

  /**
   * May be null. Check it before showing or hiding progress.
   */
  @Nullable
  public final ProgressBar progress;

  @Nullable
  private ImageView refreshIcon;

  @Nullable
  private ImageView image2;

  @Nullable
  private ImageView image3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The second and third lists are optional. Code that fills them must handle null.
   */
  @Nullable
  public final RecyclerView recyclerView2;

  @Nullable
  public final RecyclerView recyclerView3;

  @Nullable
  private TextView footnote;

  @Nullable
  private TextView info;

  @Nullable
  public final TextView txtMessage;

  @Nullable
  private TextView txtTitle;

  public RecyclerPanelBinding3(@NonNull View rootView, @Nullable View footer,
      @Nullable View header, @Nullable View toolbar, @Nullable ProgressBar progress,
      @Nullable ImageView refreshIcon, @Nullable ImageView image2, @Nullable ImageView image3,
      @NonNull RecyclerView recyclerView,
      @Nullable RecyclerView recyclerView2, @Nullable RecyclerView recyclerView3,
      @Nullable TextView footnote, @Nullable TextView info, @Nullable TextView txtMessage,
      @Nullable TextView txtTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.toolbar = toolbar;
    this.progress = progress;
    this.refreshIcon = refreshIcon;
    this.image2 = image2;
    this.image3 = image3;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.footnote = footnote;
    this.info = info;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

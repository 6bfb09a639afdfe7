/*
 * Groups the views of a detail panel under a ContainerLayout root: card and container layouts, an
 * actions row, a content frame, an empty-state view, a SmoothScrollView, a cover image, an edit
 * layout, a RecyclerView and two text views. The constructor only stores the fourteen references
 * it receives, and getRoot returns the root as a plain View.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class DetailPanelBinding2 implements ViewBinding {
    public final LinearLayout actions;
    public final FrameLayout content;
    public final View emptyState;
    public final SmoothScrollView estimates;
    public final ImageView ivCover;
    public final ContainerLayout layoutEdit;
    public final androidx.recyclerview.widget.RecyclerView lyrics;
    public final TextView tvContentLyricsTimingPlaceholder;
    public final TextView tvSubtitle;
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final ContainerLayout rootView;
    public final CardLayout sly;
    private CardLayout indexing;
    private ContainerLayout indexEmpty;
    public final ContainerLayout sessions;

    /**
     * Arguments are matched by position in an order that differs from the field declarations; sly
     * and indexing are both CardLayout, and rootView, indexEmpty, sessions and layoutEdit are all
     * ContainerLayout, so swapping any of them still compiles but binds the wrong view.
     */
    public DetailPanelBinding2(ContainerLayout rootView, CardLayout sly, CardLayout indexing,
                               ContainerLayout indexEmpty, ContainerLayout sessions,
                               LinearLayout actions, FrameLayout content, View emptyState, SmoothScrollView estimates,
                               ImageView ivCover, ContainerLayout layoutEdit, androidx.recyclerview.widget.RecyclerView lyrics,
                               TextView tvContentLyricsTimingPlaceholder, TextView tvSubtitle) {
        this.rootView = rootView;
        this.sly = sly;
        this.indexing = indexing;
        this.indexEmpty = indexEmpty;
        this.sessions = sessions;
        this.actions = actions;
        this.content = content;
        this.emptyState = emptyState;
        this.estimates = estimates;
        this.ivCover = ivCover;
        this.layoutEdit = layoutEdit;
        this.lyrics = lyrics;
        this.tvContentLyricsTimingPlaceholder = tvContentLyricsTimingPlaceholder;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

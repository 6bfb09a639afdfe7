package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Pairs a video player view with its player surface. getRoot returns the outer view.
 */
public final class ElementsBinding implements ViewBinding {
    private final View root;

    public final PlayerView playerView;

    public ElementsBinding(View view, PlayerView playerView) {
        super();
        this.root = view;
        this.playerView = playerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import app.ui.setMaxEms;
import app.ui.setSmoothScrollingEnabled;

/**
 * Holds one row's views; only root is returned as the row's view, and the other views are public
 * fields.
 */
public final class IconRowHolder implements setMaxEms {

    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;
    public final PlaylistView playlistView;
    public final ImageView icon;
    public final setSmoothScrollingEnabled row;
    public final TextView label;
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;

    /**
     * root and container share a type, so swapping the first and fifth arguments still compiles;
     * keep the order.
     */
    public IconRowHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root, setSmoothScrollingEnabled row, ImageView icon, PlaylistView playlistView, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container, TextView label) {
        this.root = root;
        this.row = row;
        this.icon = icon;
        this.playlistView = playlistView;
        this.container = container;
        this.label = label;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return root;
    }
}

/*
 * Binds the media viewer layout: inflate creates the view tree, looks up five child views through
 * find, and stores them in public fields beside the ConstraintLayout root. Any missing id aborts
 * construction with a NullPointerException.
 */
package app.ui;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class IconRowHolder implements ViewBinding {

    public final ConstraintLayout container;
    public final PlaylistView mediaViewer;
    public final ImageView imgClose;
    public final Group groupControl;
    public final TextView tvDelete;
    private final ConstraintLayout root;

    /**
     * Parameters map by position: row to groupControl, icon to imgClose, playlistView to
     * mediaViewer and label to tvDelete.
     */
    public IconRowHolder(ConstraintLayout root, Group row, ImageView icon, PlaylistView playlistView, ConstraintLayout container, TextView label) {
        this.root = root;
        this.groupControl = row;
        this.imgClose = icon;
        this.mediaViewer = playlistView;
        this.container = container;
        this.tvDelete = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** Inflates the media viewer (R.layout.activity_media_viewer) and binds its views. */
    public static IconRowHolder inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is not attached
        // anywhere, so the caller must add it.
        View root = inflater.inflate(R.layout.activity_media_viewer, null, false);
        return new IconRowHolder((ConstraintLayout) root, find(root, R.id.groupControl),
                find(root, R.id.imgClose), find(root, R.id.mediaViewer), find(root, R.id.container), find(root, R.id.tvDelete));
    }

    /**
     * T is inferred from the target parameter, so a view of another type throws ClassCastException
     * at the call in inflate rather than here.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}

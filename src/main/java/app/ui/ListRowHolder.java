/*
 * Keeps the views of a two-list layout. The lists and the Group named adapter are public, the drag
 * handle is reached through getDragView, and getRoot returns the ConstraintLayout passed in.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class ListRowHolder implements ViewBinding {

    public final androidx.recyclerview.widget.RecyclerView secondaryList;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final Group adapter;
    private final ConstraintLayout root;
    private View footer;
    private View header;
    private View divider;
    private TextView subtitle;
    private TextView title;

    /**
     * recyclerView becomes list and recyclerView0 becomes secondaryList. The TextViews come as
     * title then subtitle, unlike DualListRowHolder, which takes subtitle then title.
     */
    public ListRowHolder(ConstraintLayout root, View header, View footer, View divider, Group adapter, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerView0, TextView title, TextView subtitle) {
        this.root = root;
        this.header = header;
        this.footer = footer;
        this.divider = divider;
        this.adapter = adapter;
        this.list = recyclerView;
        this.secondaryList = recyclerView0;
        this.title = title;
        this.subtitle = subtitle;
    }

    /** The drag handle, the fourth view passed in. */
    public final View getDragView() {
        return divider;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

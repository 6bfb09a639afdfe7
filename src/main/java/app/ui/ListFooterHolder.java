/*
 * Keeps a layout's divider, footer, label and list. Only list is public, and getRoot returns the
 * ConstraintLayout passed to the constructor.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListFooterHolder implements ViewBinding {

    public final androidx.recyclerview.widget.RecyclerView list;
    private final ConstraintLayout root;
    private View divider;
    private View footer;
    private TextView label;

    /**
     * Arguments are stored as given, without null checks.
     */
    public ListFooterHolder(ConstraintLayout root, View divider, View footer, androidx.recyclerview.widget.RecyclerView list, TextView label) {
        this.root = root;
        this.divider = divider;
        this.footer = footer;
        this.list = list;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

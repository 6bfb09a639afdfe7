/*
 * Holds the already-found views of a two-list layout. The two RecyclerViews and the row Group are
 * public fields, and getRoot returns the ConstraintLayout that was passed in.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class DualListHeaderHolder implements ViewBinding {

    public final androidx.recyclerview.widget.RecyclerView list;
    public final Group row;
    public final androidx.recyclerview.widget.RecyclerView secondaryList;
    private final ConstraintLayout root;
    private TextView header1;
    private View header;
    private View header0;
    private View header2;
    private TextView subtitle;

    /**
     * Arguments are stored as given, with no null checks. The third View goes to header2 and the
     * TextView header3 goes to header1, so field names do not match parameter names.
     */
    public DualListHeaderHolder(ConstraintLayout root, View header, View header0, View header1, Group row, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerView0, TextView header3, TextView subtitle) {
        this.root = root;
        this.header = header;
        this.header0 = header0;
        this.header2 = header1;
        this.row = row;
        this.list = recyclerView;
        this.secondaryList = recyclerView0;
        this.header1 = header3;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

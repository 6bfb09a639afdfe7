package app.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import app.ui.setMaxEms;
import app.ui.setSmoothScrollingEnabled;

/**
 * Row holder with two lists; only root is returned as the row's view.
 */
public final class DualListRowHolder implements setMaxEms {

    public final androidx.recyclerview.widget.RecyclerView list;
    public final setSmoothScrollingEnabled row;
    public final androidx.recyclerview.widget.RecyclerView secondaryList;
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;
    private TextView subtitle;
    private View header;
    private View header0;
    private View header1;
    private TextView title;

    /**
     * The sixth and seventh arguments become list and secondaryList, in that order. The three
     * Views and the last two TextViews also share types, so a swap still compiles.
     */
    public DualListRowHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root, View header, View header0, View header1, setSmoothScrollingEnabled row, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerView0, TextView subtitle, TextView title) {
        this.root = root;
        this.header = header;
        this.header0 = header0;
        this.header1 = header1;
        this.row = row;
        this.list = recyclerView;
        this.secondaryList = recyclerView0;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return root;
    }
}

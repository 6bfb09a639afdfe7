package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds the views of an empty state layout; only progressBar, iconImage and recyclerView are
 * public.
 */
public final class EmptyStateViews implements RootViewProvider {
    private final ContainerLayout root;
    public final ProgressBar progressBar;
    private Guideline contentView;
    public final ImageView iconImage;
    private ContainerLayout footerContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    private Guideline footerView;
    private TextView titleText;
    private TextView subtitleText;

    /**
     * Stores each argument unchecked. contentView and footerView, and titleText and subtitleText,
     * share types, so order matters.
     */
    public EmptyStateViews(ContainerLayout root, ProgressBar progressBar, Guideline contentView, ImageView iconImage, ContainerLayout footerContainer, androidx.recyclerview.widget.RecyclerView recyclerView, Guideline footerView, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.progressBar = progressBar;
        this.contentView = contentView;
        this.iconImage = iconImage;
        this.footerContainer = footerContainer;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the root container unchanged.
     */
    @Override
    public View getRootView() {
        return root;
    }

}

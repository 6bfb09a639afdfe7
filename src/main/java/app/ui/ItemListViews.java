package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of a list screen: a RecyclerView, progress views, labels and four CardBinding2
 * instances. Only the public final fields are visible to callers.
 */
public final class ItemListViews implements RootViewProvider {
    private final ContainerLayout root;
    private AppBarLayout appBar;
    private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView;
    private View headerView;
    private View listHeader;
    private View dividerView;
    private View emptyView;
    private View loadingView;
    private View footerView;
    private setSelected titleLabel;
    public final setSelected subtitleLabel;
    public final setSelected valueLabel;
    private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 detailView;
    public final ContainerLayout footerContainer;
    public final ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ProgressBar progressIndicator;
    public final setSelected badgeView;
    private TextView titleText;
    private TextView subtitleText;
    public final CardBinding2 cardA;
    public final CardBinding2 cardB;
    public final CardBinding2 cardC;
    public final CardBinding2 cardD;

    /**
     * Stores all 24 arguments unchecked and in order. Six plain View parameters, three LabelViews,
     * two ContentViews and cardA to cardD repeat types, so a reordered call still compiles but
     * binds the wrong views.
     */
    public ItemListViews(ContainerLayout root, AppBarLayout appBar, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 contentView, View headerView, View listHeader, View dividerView, View emptyView, View loadingView, View footerView, setSelected titleLabel, setSelected subtitleLabel, setSelected valueLabel, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 detailView, ContainerLayout footerContainer, ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, ProgressBar progressIndicator, setSelected badgeView, TextView titleText, TextView subtitleText, CardBinding2 cardA, CardBinding2 cardB, CardBinding2 cardC, CardBinding2 cardD) {
        this.root = root;
        this.appBar = appBar;
        this.contentView = contentView;
        this.headerView = headerView;
        this.listHeader = listHeader;
        this.dividerView = dividerView;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.footerView = footerView;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.valueLabel = valueLabel;
        this.detailView = detailView;
        this.footerContainer = footerContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
    }

    /**
     * Returns the root container passed in, typed as View.
     */
    @Override
    public View getRootView() {
        return root;
    }

}

/*
 * Gathers twenty-seven view, binding and other references and exposes its root through
 * RootViewProvider.getRootView instead of ViewBinding.getRoot. Nested bindings such as
 * CctvItemBinding, WaterLevelBinding and RainLegendBinding are held whole, so their inner views
 * are reached through those objects.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

public final class SheetMenuViews implements RootViewProvider {
    private final ContainerLayout root;
    public final FillHeightView header;
    public final AppBarLayout appBar;
    private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 headerLayout;
    public final View dividerView;
    public final FilterIconView filterIcon;
    public final ImageView logoImage;
    private CorruptionException menuStub;
    public final CctvItemBinding cctvItem;
    private CorruptionException listStub;
    public final WaterLevelBinding waterLevel;
    private CorruptionException footerStub;
    public final ErrorViewHolder errorHolder;
    public final MinHeightLayout minHeightLayout;
    /**
     * labelA to labelD and badgeView all share the setSelected type, so only their constructor
     * positions decide which is which.
     */
    public final setSelected labelA;
    public final setSelected labelB;
    public final setSelected labelC;
    public final setSelected labelD;
    private RainLegendBinding legendBinding;
    public final ProgressBar progressBar;
    public final SeekSlider seekSlider;
    private ScrollTargetView scrollTarget;
    /**
     * spaceA to spaceC are Space widgets, which take up layout room but draw nothing.
     */
    private Space spaceA;
    private Space spaceB;
    private Space spaceC;
    public final setSelected badgeView;
    public final TextView captionText;

    /**
     * Copies each of the 27 arguments into the field at the same position with no null checks.
     * Besides the five setSelected slots, the three CorruptionException slots and the three Space
     * slots can also be swapped without a compile error.
     */
    public SheetMenuViews(ContainerLayout root, FillHeightView header, AppBarLayout appBar, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 headerLayout, View dividerView, FilterIconView filterIcon, ImageView logoImage, CorruptionException menuStub, CctvItemBinding cctvItem, CorruptionException listStub, WaterLevelBinding waterLevel, CorruptionException footerStub, ErrorViewHolder errorHolder, MinHeightLayout minHeightLayout, setSelected labelA, setSelected labelB, setSelected labelC, setSelected labelD, RainLegendBinding legendBinding, ProgressBar progressBar, SeekSlider seekSlider, ScrollTargetView scrollTarget, Space spaceA, Space spaceB, Space spaceC, setSelected badgeView, TextView captionText) {
        this.root = root;
        this.header = header;
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.dividerView = dividerView;
        this.filterIcon = filterIcon;
        this.logoImage = logoImage;
        this.menuStub = menuStub;
        this.cctvItem = cctvItem;
        this.listStub = listStub;
        this.waterLevel = waterLevel;
        this.footerStub = footerStub;
        this.errorHolder = errorHolder;
        this.minHeightLayout = minHeightLayout;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.legendBinding = legendBinding;
        this.progressBar = progressBar;
        this.seekSlider = seekSlider;
        this.scrollTarget = scrollTarget;
        this.spaceA = spaceA;
        this.spaceB = spaceB;
        this.spaceC = spaceC;
        this.badgeView = badgeView;
        this.captionText = captionText;
    }

    /**
     * Fulfils RootViewProvider by returning the ContainerLayout root passed first to the
     * constructor.
     */
    @Override
    public View getRootView() {
        return root;
    }

}

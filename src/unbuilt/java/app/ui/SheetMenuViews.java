package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of a sheet menu layout, along with the binding objects cctvItem, waterLevel and
 * legendBinding. Only the public final fields are reachable from outside.
 */
public final class SheetMenuViews implements RootViewProvider {
    private final ContainerLayout root;
    public final FillHeightView header;
    public final AppBarLayout appBar;
    private HeaderLayout headerLayout;
    public final View dividerView;
    public final FilterIconView filterIcon;
    public final ImageView logoImage;
    private StubView menuStub;
    public final CctvItemBinding cctvItem;
    private StubView listStub;
    public final WaterLevelBinding waterLevel;
    private StubView footerStub;
    public final ErrorViewHolder errorHolder;
    public final MinHeightLayout minHeightLayout;
    public final LabelView labelA;
    public final LabelView labelB;
    public final LabelView labelC;
    public final LabelView labelD;
    private RainLegendBinding legendBinding;
    public final ProgressBar progressBar;
    public final SeekSlider seekSlider;
    private ScrollTargetView scrollTarget;
    private Space spaceA;
    private Space spaceB;
    private Space spaceC;
    public final BadgeView badgeView;
    public final TextView captionText;

    /**
     * Takes 27 arguments, stored unchecked and in order, and nulls pass straight through. labelA
     * to labelD, spaceA to spaceC and the three StubViews share types, so swapping two of them
     * compiles but wires the wrong view.
     */
    public SheetMenuViews(ContainerLayout root, FillHeightView header, AppBarLayout appBar, HeaderLayout headerLayout, View dividerView, FilterIconView filterIcon, ImageView logoImage, StubView menuStub, CctvItemBinding cctvItem, StubView listStub, WaterLevelBinding waterLevel, StubView footerStub, ErrorViewHolder errorHolder, MinHeightLayout minHeightLayout, LabelView labelA, LabelView labelB, LabelView labelC, LabelView labelD, RainLegendBinding legendBinding, ProgressBar progressBar, SeekSlider seekSlider, ScrollTargetView scrollTarget, Space spaceA, Space spaceB, Space spaceC, BadgeView badgeView, TextView captionText) {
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
     * Returns the root container as a plain View, the same object passed to the constructor.
     */
    @Override
    public View getRootView() {
        return root;
    }

}

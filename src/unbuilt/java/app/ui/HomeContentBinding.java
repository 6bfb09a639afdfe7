/*
 * Holds a screen's views as passed to its constructor: an app bar and toolbar, three HtmlListView
 * lists, a progress bar, an image, views such as ReadingView, TooltipView and ScrollTargetView,
 * and thirteen text views. Callers read most of them through public fields. touchBlockingView,
 * view3, titleBinding and textView2, 3, 4, 8 and 9 are private and are not read anywhere in the
 * class. getRoot returns root.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeContentBinding implements ViewBinding {
    /**
     * getRoot returns this field as a View, so for the class to compile its type must be a View
     * subclass.
     */
    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;
    public final FillHeightView fillHeightView;
    public final AppBarLayout appBarLayout;
    public final View view1;
    private TouchBlockingView touchBlockingView;
    public final View view2;
    public final TextView textView1;
    public final setInflatedId frame;
    public final MinHeightLayout minHeightLayout;
    private View view3;
    public final setTextMetricsParamsCompat container;
    private TitleBinding titleBinding;
    public final HtmlListView htmlListView1;
    public final HtmlListView htmlListView2;
    public final HtmlListView htmlListView3;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final ReadingView readingInfoView;
    public final ScrollTargetView scrollTargetView;
    public final setContentInsetEndWithActions toolbar;
    public final TooltipView tooltipView;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    private TextView textView8;
    private TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;

    /**
     * Takes 33 positional arguments, thirteen of them TextView, with twelve in the final run. Each
     * is stored unchecked in the field of the same name. A swap among same-typed arguments, such
     * as two of the three HtmlListView values, compiles and silently changes which view a public
     * field gives callers.
     */
    public HomeContentBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root, FillHeightView fillHeightView, AppBarLayout appBarLayout, View view1, TouchBlockingView touchBlockingView, View view2, TextView textView1, setInflatedId frame, MinHeightLayout minHeightLayout, View view3, setTextMetricsParamsCompat container, TitleBinding titleBinding, HtmlListView htmlListView1, HtmlListView htmlListView2, HtmlListView htmlListView3, ImageView imageView, ProgressBar progressBar, ReadingView readingInfoView, ScrollTargetView scrollTargetView, setContentInsetEndWithActions toolbar, TooltipView tooltipView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        this.root = root;
        this.fillHeightView = fillHeightView;
        this.appBarLayout = appBarLayout;
        this.view1 = view1;
        this.touchBlockingView = touchBlockingView;
        this.view2 = view2;
        this.textView1 = textView1;
        this.frame = frame;
        this.minHeightLayout = minHeightLayout;
        this.view3 = view3;
        this.container = container;
        this.titleBinding = titleBinding;
        this.htmlListView1 = htmlListView1;
        this.htmlListView2 = htmlListView2;
        this.htmlListView3 = htmlListView3;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.readingInfoView = readingInfoView;
        this.scrollTargetView = scrollTargetView;
        this.toolbar = toolbar;
        this.tooltipView = tooltipView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

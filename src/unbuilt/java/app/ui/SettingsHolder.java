/*
 * Holds the views of one screen behind RootViewProvider.getRootView. The constructor stores each
 * argument unchecked in the field at the same position. The public final fields are the views
 * callers use, while the root, content, badge, labelA to labelD, first, second, fourth, text5 and
 * text6 are private and only stored.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;

public final class SettingsHolder implements RootViewProvider {

    /**
     * The root is private, so getRootView is the only way to reach it from outside, unlike
     * ProfileHolder, whose container is public.
     */
    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;
    public final FillHeightView fill;
    public final AppBarLayout appBar;
    private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content;
    private setSelected badge;
    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 leftContainer;
    public final Chip chipA;
    public final Chip chipB;
    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rightContainer;
    public final MinHeightLayout minHeight;
    private View first;
    private View second;
    public final Divider divider;
    private setSelected labelA;
    private setSelected labelB;
    public final View third;
    private View fourth;
    public final View fifth;
    public final View sixth;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final Toolbar actions;
    public final TextView title;
    public final TextView subtitle;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    private TextView text5;
    private TextView text6;
    public final TextView text7;
    public final TextView text8;
    private setSelected labelC;
    private setSelected labelD;

    /**
     * Shared types let swaps compile silently: container, content, leftContainer and
     * rightContainer; chipA and chipB; badge and labelA to labelD; first to sixth; and title,
     * subtitle and text1 to text8. labelC and labelD come last, after the TextViews, while labelA
     * and labelB sit in the middle, so callers must follow this exact order.
     */
    public SettingsHolder(
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container,
            FillHeightView fill,
            AppBarLayout appBar,
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content,
            setSelected badge,
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 leftContainer,
            Chip chipA,
            Chip chipB,
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rightContainer,
            MinHeightLayout minHeight,
            View first,
            View second,
            Divider divider,
            setSelected labelA,
            setSelected labelB,
            View third,
            View fourth,
            View fifth,
            View sixth,
            ProgressBar progress,
            RecyclerView list,
            Toolbar actions,
            TextView title,
            TextView subtitle,
            TextView text1,
            TextView text2,
            TextView text3,
            TextView text4,
            TextView text5,
            TextView text6,
            TextView text7,
            TextView text8,
            setSelected labelC,
            setSelected labelD
    ) {
        this.container = container;
        this.fill = fill;
        this.appBar = appBar;
        this.content = content;
        this.badge = badge;
        this.leftContainer = leftContainer;
        this.chipA = chipA;
        this.chipB = chipB;
        this.rightContainer = rightContainer;
        this.minHeight = minHeight;
        this.first = first;
        this.second = second;
        this.divider = divider;
        this.labelA = labelA;
        this.labelB = labelB;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.progress = progress;
        this.list = list;
        this.actions = actions;
        this.title = title;
        this.subtitle = subtitle;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.labelC = labelC;
        this.labelD = labelD;
    }

    /**
     * Returns the first constructor argument. Passing leftContainer or rightContainer there
     * instead would compile and change the root.
     */
    @Override
    public final View getRootView() {
        return container;
    }
}

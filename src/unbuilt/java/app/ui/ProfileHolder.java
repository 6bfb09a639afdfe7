/*
 * Holds the views of one screen and exposes its root through RootViewProvider.getRootView rather
 * than ViewBinding.getRoot. The constructor stores each argument in the field at the same position
 * with no checks. The public final fields are how callers reach the views, while the private ones
 * (content, touchBlocker2, slider, title, text7) are only stored.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;

public final class ProfileHolder implements RootViewProvider {

    /**
     * This field is public and is also returned by getRootView. Because that method returns View,
     * this field's type must be a View subtype.
     */
    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;
    public final AppBarLayout appBar;
    private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content;
    public final TouchBlockingView touchBlocker;
    public final Chip chipA;
    public final Chip chipB;
    public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 leftContainer;
    private TouchBlockingView touchBlocker2;
    public final Divider dividerA;
    public final Divider dividerB;
    public final Divider dividerC;
    public final TooltipView tooltipA;
    public final ImageView iconA;
    public final ImageView iconB;
    public final LinearLayout rowA;
    public final TouchBlockingView touchBlocker3;
    public final ProgressBar progress;
    public final RecyclerView list;
    private Slider slider;
    public final Toolbar actions;
    public final TooltipView tooltipB;
    public final HomeWeatherCard weatherCard;
    private TextView title;
    public final LinearLayout rowB;
    /**
     * rowB, rowC and rowD each come just before two text fields in both the field list and the
     * parameter list. Adding a row therefore means inserting its fields at the matching
     * constructor position.
     */
    public final TextView text1;
    public final TextView text2;
    public final LinearLayout rowC;
    public final TextView text3;
    public final TextView text4;
    public final LinearLayout rowD;
    public final TextView text5;
    public final TextView text6;
    private TextView text7;

    /**
     * Several parameters share a type: container, content and leftContainer; the three touch
     * blockers; chipA and chipB; the three dividers; the two tooltips; the two icons; rowA to
     * rowD; and title with text1 to text7. A swap inside any of these groups compiles and binds
     * the wrong view. Swapping container with content or leftContainer also changes what
     * getRootView returns.
     */
    public ProfileHolder(
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container,
            AppBarLayout appBar,
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 content,
            TouchBlockingView touchBlocker,
            Chip chipA,
            Chip chipB,
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 leftContainer,
            TouchBlockingView touchBlocker2,
            Divider dividerA,
            Divider dividerB,
            Divider dividerC,
            TooltipView tooltipA,
            ImageView iconA,
            ImageView iconB,
            LinearLayout rowA,
            TouchBlockingView touchBlocker3,
            ProgressBar progress,
            RecyclerView list,
            Slider slider,
            Toolbar actions,
            TooltipView tooltipB,
            HomeWeatherCard weatherCard,
            TextView title,
            LinearLayout rowB,
            TextView text1,
            TextView text2,
            LinearLayout rowC,
            TextView text3,
            TextView text4,
            LinearLayout rowD,
            TextView text5,
            TextView text6,
            TextView text7
    ) {
        this.container = container;
        this.appBar = appBar;
        this.content = content;
        this.touchBlocker = touchBlocker;
        this.chipA = chipA;
        this.chipB = chipB;
        this.leftContainer = leftContainer;
        this.touchBlocker2 = touchBlocker2;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.tooltipA = tooltipA;
        this.iconA = iconA;
        this.iconB = iconB;
        this.rowA = rowA;
        this.touchBlocker3 = touchBlocker3;
        this.progress = progress;
        this.list = list;
        this.slider = slider;
        this.actions = actions;
        this.tooltipB = tooltipB;
        this.weatherCard = weatherCard;
        this.title = title;
        this.rowB = rowB;
        this.text1 = text1;
        this.text2 = text2;
        this.rowC = rowC;
        this.text3 = text3;
        this.text4 = text4;
        this.rowD = rowD;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
    }

    /**
     * Returns container, the first argument, and returns null if null was passed there.
     */
    @Override
    public final View getRootView() {
        return container;
    }
}

package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;

/**
 * Holds the views of one screen as passed to the constructor. Nothing here creates, inflates or
 * changes a view.
 */
public final class DetailHolder implements RootViewProvider {

    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;
    private AppBarLayout appBar;
    public final ItemAdapter adapter;
    private setSelected label;
    private View header;
    private View sectionOne;
    private View sectionTwo;
    private View sectionThree;
    private View sectionFour;
    private ImageView icon;
    public final Toolbar actions;
    public final TextView title;
    private TextView subtitle;
    public final TextView caption;
    public final TextView value;
    public final TextView detailOne;
    private TextView detailTwo;
    public final TextView detailThree;
    public final TextView detailFour;
    public final TextView detailFive;
    public final TextView detailSix;
    public final View footer;

    /**
     * Arguments are stored in the order given and none is checked, so a null stays null. Many
     * parameters share the type TextView or View, so swapping two of them still compiles and binds
     * the wrong view.
     */
    public DetailHolder(
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container,
            AppBarLayout appBar,
            ItemAdapter adapter,
            setSelected label,
            View header,
            View sectionOne,
            View sectionTwo,
            View sectionThree,
            View sectionFour,
            ImageView icon,
            Toolbar actions,
            TextView title,
            TextView subtitle,
            TextView caption,
            TextView value,
            TextView detailOne,
            TextView detailTwo,
            TextView detailThree,
            TextView detailFour,
            TextView detailFive,
            TextView detailSix,
            View footer
    ) {
        this.container = container;
        this.appBar = appBar;
        this.adapter = adapter;
        this.label = label;
        this.header = header;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.icon = icon;
        this.actions = actions;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.value = value;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
        this.footer = footer;
    }

    /**
     * Returns the container from construction, the same instance on every call.
     */
    @Override
    public final View getRootView() {
        return container;
    }
}

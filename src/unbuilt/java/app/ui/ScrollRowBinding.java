package app.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ScrollRowBinding implements setMaxEms {
    public final LinearLayout container;
    public final SpinnerView progressBar;
    public final HorizontalScrollView scroll;
    public final TextView subtitle;
    public final TextView title;
    private final View rootView;
    private SecondaryLayout secondaryLayout;
    private View contentView;

    /**
     * The text views bind in reverse of their field order: the first becomes subtitle and the
     * second title.
     */
    public ScrollRowBinding(View view, SecondaryLayout secondaryLayout, SpinnerView spinnerView, LinearLayout linearLayout, HorizontalScrollView horizontalScrollView, View view3, TextView textView, TextView textView2) {
        this.rootView = view;
        this.secondaryLayout = secondaryLayout;
        this.progressBar = spinnerView;
        this.container = linearLayout;
        this.scroll = horizontalScrollView;
        this.contentView = view3;
        this.subtitle = textView;
        this.title = textView2;
    }

    /**
     * Returns the view passed first, not contentView or the secondary layout.
     */
    @Override
    public final View AudioAttributesCompatParcelizer() {
        return this.rootView;
    }
}

package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import app.ui.setMaxEms;
import app.ui.setSmoothScrollingEnabled;

/**
 * Card holder with a switch, two icons, two adapters and several texts; only root is returned as
 * its view.
 */
public final class ToggleCardHolder implements setMaxEms {

    public final setSmoothScrollingEnabled secondaryAdapter;
    public final setSmoothScrollingEnabled adapter;
    public final Switch toggle;
    public final TextView title;
    public final TextView detail;
    public final ImageView iconPrimary;
    public final TextView caption;
    public final TextView footnote;
    public final ImageView iconSecondary;
    private final View root;
    private WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;
    private View divider;
    private View divider0;
    private View divider1;
    private View divider2;
    private View divider3;
    private View divider4;
    private ImageView imageView;
    private TextView subtitle;
    public final TextView textView;

    /**
     * The first two ImageViews become iconPrimary and iconSecondary, and the thirteenth is kept
     * privately. The eleventh argument is adapter and the twelfth secondaryAdapter. The last six
     * TextViews map in order to title, private subtitle, detail, textView, footnote and caption,
     * whatever the parameter names say.
     */
    public ToggleCardHolder(View root, ImageView imageView, ImageView imageView0, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 toggle, View divider, View divider0, View divider1, View divider2, View divider3, View divider4, setSmoothScrollingEnabled adapter, setSmoothScrollingEnabled row, ImageView imageView1, Switch toggle0, TextView title, TextView setDescription, TextView setTitle, TextView detail, TextView setHint, TextView textView) {
        this.root = root;
        this.iconPrimary = imageView;
        this.iconSecondary = imageView0;
        this.container = toggle;
        this.divider = divider;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.adapter = adapter;
        this.secondaryAdapter = row;
        this.imageView = imageView1;
        this.toggle = toggle0;
        this.title = title;
        this.subtitle = setDescription;
        this.detail = setTitle;
        this.textView = detail;
        this.footnote = setHint;
        this.caption = textView;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return root;
    }
}

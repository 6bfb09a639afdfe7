/*
 * Holds the views of a detail panel passed in through the constructor: two plain views, two
 * guidelines, an image, a footer and eight TextViews. Six of the TextViews are public and the rest
 * of the views stay private. getRoot returns the root layout, and nothing else happens here.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.Guideline;

public final class DetailPanelBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private View header;

    private View body;

    private Guideline barrierStart;

    private Guideline barrierEnd;

    private ImageView image;

    public final TextView title;

    private ConstraintLayout footer;

    private TextView caption;

    public final TextView value;

    public final TextView label;

    public final TextView extra;

    public final TextView detail;

    private TextView note;

    public final TextView action;

    /**
     * All eight TextView parameters share one type, so only their position ties each argument to
     * its field. title, value, label, extra, detail and action become public fields, while caption
     * and note stay private, and a misplaced argument still compiles.
     */
    public DetailPanelBinding(ConstraintLayout rootView, View header,
            View body, Guideline barrierStart, Guideline barrierEnd,
            ImageView image, ConstraintLayout footer,
            TextView title, TextView caption,
            TextView value, TextView label, TextView extra,
            TextView detail, TextView note, TextView action
    ) {
        this.rootView = rootView;
        this.header = header;
        this.body = body;
        this.barrierStart = barrierStart;
        this.barrierEnd = barrierEnd;
        this.image = image;
        this.footer = footer;
        this.title = title;
        this.caption = caption;
        this.value = value;
        this.label = label;
        this.extra = extra;
        this.detail = detail;
        this.note = note;
        this.action = action;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

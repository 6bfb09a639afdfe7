/*
 * Holds a scrolling card's views as given to the package-private constructor; code outside the
 * class can read only root, and getRoot returns that same object.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * root is public and typed NestedScrollView, so callers can use it without casting the View that
 * getRoot returns. innerLayout has the same type but is a different argument.
 */
public final class WeatherCardBinding implements ViewBinding {
    public final NestedScrollView root;
    private View view;
    private Guideline panel;
    private ImageView imageView1;
    private ImageView imageView2;
    private NestedScrollView innerLayout;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;

    /**
     * Stores each argument unchecked. The first NestedScrollView argument becomes root and the
     * sixth becomes innerLayout, so passing them in the other order changes which view getRoot
     * returns. The runs of two ImageView and five TextView arguments must also follow the
     * parameter list exactly.
     */
    WeatherCardBinding(NestedScrollView root, View view, Guideline panel, ImageView imageView1, ImageView imageView2, NestedScrollView innerLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.root = root;
        this.view = view;
        this.panel = panel;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.innerLayout = innerLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

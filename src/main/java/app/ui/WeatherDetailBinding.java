/*
 * Holds a detail panel's scroll root and inner views as passed to its package-private constructor
 * and returns the root from getRoot; no method in the class reads the private views after
 * construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Only root is public, typed NestedScrollView. Every other view here can be reached only from inside
 * this class.
 */
public final class WeatherDetailBinding implements ViewBinding {
    public final NestedScrollView root;
    private Barrier section1;
    private Barrier section2;
    private Guideline panel;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    private ImageView imageView6;
    private ImageView imageView7;
    private NestedScrollView innerLayout;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;
    private TextView textView7;

    /**
     * Takes 19 arguments with long runs of one type: seven ImageView in a row, then a
     * NestedScrollView, then seven TextView. The first argument, not innerLayout, becomes root, so
     * exchanging the two NestedScrollView arguments changes what getRoot returns. Swaps within the
     * ImageView or TextView runs compile and only change which private field holds which view.
     */
    WeatherDetailBinding(NestedScrollView root, Barrier section1, Barrier section2, Guideline panel, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, NestedScrollView innerLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.root = root;
        this.section1 = section1;
        this.section2 = section2;
        this.panel = panel;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.innerLayout = innerLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

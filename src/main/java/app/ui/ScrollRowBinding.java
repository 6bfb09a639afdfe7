/*
 * Holds a row's Barrier, Button, LinearLayout, HorizontalScrollView, spacer and two TextViews, and
 * returns the root view from getRoot.
 */
package app.ui;

import android.widget.Button;

import androidx.constraintlayout.widget.Barrier;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ScrollRowBinding implements ViewBinding {
    public final LinearLayout container;
    public final Button button;
    public final HorizontalScrollView scroll;
    public final TextView label;
    public final TextView maxSize;
    private final View rootView;
    public final Barrier barrier;
    public final View space;

    /**
     * Parameter names differ from the fields: secondaryLayout is stored as barrier and spinnerView
     * as button, the trailing TextViews become label then maxSize, and the root and spacer Views
     * are the first and sixth arguments.
     */
    public ScrollRowBinding(View view, Barrier secondaryLayout, Button spinnerView, LinearLayout linearLayout, HorizontalScrollView horizontalScrollView, View view3, TextView textView, TextView textView2) {
        this.rootView = view;
        this.barrier = secondaryLayout;
        this.button = spinnerView;
        this.container = linearLayout;
        this.scroll = horizontalScrollView;
        this.space = view3;
        this.label = textView;
        this.maxSize = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Holds a card-based row's views exactly as its constructor receives them and hands out the outer
 * card through getRoot. Nothing here inflates a layout or looks views up, so the caller supplies
 * every reference; no method reassigns a field afterwards, so the binding keeps what it was given.
 */
package app.ui;

import android.view.View;
import com.google.android.material.card.MaterialCardView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * root and frame share the type MaterialCardView; getRoot returns root only. Every field is private,
 * so this binding exposes nothing but its root.
 */
public final class DetailRowBinding implements ViewBinding {
    private final MaterialCardView root;
    private MaterialCardView frame;
    private View view;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;
    private TextView textView7;
    private TextView textView8;

    /**
     * Stores each argument in the field of the same name without null checks, so a null passed
     * here stays null for the binding's whole life.
     */
    public DetailRowBinding(MaterialCardView root, MaterialCardView frame, View view, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.root = root;
        this.frame = frame;
        this.view = view;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

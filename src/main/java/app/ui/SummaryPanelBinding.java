/*
 * Holds a summary panel's views. The view that getRoot returns is stored in rootView, taken from
 * the first constructor argument, while frame and content are separate views. Callers use the
 * public card, icon, list, content layout, the two groups and text1, text2 and text7. Barriers,
 * dividers, guideline, space and the other text views are kept privately.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SummaryPanelBinding implements ViewBinding {
    public final CardView frame;
    public final ImageView icon;
    public final RecyclerView list;
    public final View rootView;
    private Barrier section1;
    private Barrier section2;
    private Barrier section3;
    public final ConstraintLayout content;
    private View divider1;
    private View divider2;
    private View divider3;
    private Guideline footer;
    private Space space;
    public final TextView text1;
    public final TextView text2;
    private TextView text3;
    private TextView text4;
    private TextView text5;
    private TextView text6;
    public final TextView text7;
    public final Group sectionA;
    public final Group sectionB;
    private View divider4;

    /**
     * The first argument becomes rootView. The four plain View arguments after the barriers map in
     * order to divider1 through divider4, and the seven TextView arguments map in order to text1
     * through text7. A swap among same-typed arguments still compiles; exchanging the first two
     * TextView arguments, for example, silently swaps text1 and text2.
     */
    public SummaryPanelBinding(View view, Barrier section1, Barrier section2, Barrier section3, View view5, View view6, View view7, View view8, CardView frame, ConstraintLayout content, Group sectionA, Group sectionB, ImageView imageView, Guideline footer, RecyclerView recyclerView, Space space, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = view;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.divider1 = view5;
        this.divider2 = view6;
        this.divider3 = view7;
        this.divider4 = view8;
        this.frame = frame;
        this.content = content;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.icon = imageView;
        this.footer = footer;
        this.list = recyclerView;
        this.space = space;
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
        this.text6 = textView6;
        this.text7 = textView7;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Keeps a card row's views as passed to the constructor; only tvBand2Value is exposed to callers,
 * and getRoot hands out the card.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * root is typed CardView and is what getRoot returns; content is a separate view of another
 * type.
 */
public final class HourlyItemBinding implements ViewBinding {
    public final AppCompatTextView tvBand2Value;
    private final CardView root;
    private ContainerLayout content;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;

    /**
     * The argument order differs from the field order: tvBand2Value is the sixth argument, between
     * textView3 and textView4, so call sites must follow the parameter list and not the fields.
     */
    public HourlyItemBinding(CardView root, ContainerLayout content, TextView textView1, TextView textView2, TextView textView3, AppCompatTextView tvBand2Value, TextView textView4) {
        this.root = root;
        this.content = content;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvBand2Value = tvBand2Value;
        this.textView4 = textView4;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

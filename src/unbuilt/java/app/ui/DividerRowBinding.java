package app.ui;

import android.view.View;
import android.widget.TextView;

public final class DividerRowBinding implements setMaxEms {
    public final DividerView divider;
    public final TextView label;
    public final TextView value;
    private final View rootView;
    private View container;

    /**
     * Arguments bind by position: the first text view becomes label and the second value, so a
     * swapped call still compiles.
     */
    public DividerRowBinding(View view, DividerView dividerView, View view2, TextView textView, TextView textView2) {
        this.rootView = view;
        this.divider = dividerView;
        this.container = view2;
        this.label = textView;
        this.value = textView2;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return this.rootView;
    }
}

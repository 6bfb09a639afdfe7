package app.ui;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

public final class SwitchRowBinding implements setMaxEms {
    public final Switch toggle;
    public final TextView title;
    public final TextView subtitle;
    private final View rootView;
    private View contentView;

    /**
     * Arguments bind by position: the first text view becomes title and the second subtitle, so
     * swapping them compiles and swaps both fields.
     */
    public SwitchRowBinding(View view, View view2, Switch toggle, TextView textView, TextView textView2) {
        this.rootView = view;
        this.contentView = view2;
        this.toggle = toggle;
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return this.rootView;
    }
}

/*
 * Holds view references for a card-style editable row whose root is a MaterialCardView. The
 * constructor stores its twelve arguments as given, with no lookup or null checks, so the caller
 * must supply each view. Only input and the six text views are public; icon, both guidelines and
 * suffix are kept privately.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.card.MaterialCardView;

/**
 * The root and input share the type MaterialCardView and are the first two parameters. Swapping
 * them compiles but changes which view getRoot() returns.
 */
public final class EditableRowBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final MaterialCardView input;

    private ImageView icon;

    private Guideline startGuide;

    private Guideline endGuide;

    private Barrier suffix;

    public final TextView description;

    public final TextView hint;

    public final TextView title;

    public final TextView value;

    public final TextView label;

    public final TextView subtitle;

    /**
     * The two Guideline parameters and the six TextView parameters also share types, so each group
     * must be passed in exactly this order.
     */
    public EditableRowBinding(MaterialCardView rootView, MaterialCardView input, ImageView icon, Guideline startGuide, Guideline endGuide, Barrier suffix, TextView description, TextView hint, TextView title, TextView value, TextView label, TextView subtitle) {
        this.rootView = rootView;
        this.input = input;
        this.icon = icon;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.suffix = suffix;
        this.description = description;
        this.hint = hint;
        this.title = title;
        this.value = value;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

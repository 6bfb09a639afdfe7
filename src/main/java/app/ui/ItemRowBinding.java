/*
 * Binds the five views of the fragment_links layout: a close image and four MaterialButtons.
 * inflate creates the layout and hands it to bind. bind looks each view up by id in a fixed order
 * and either builds the binding or throws an exception naming the first missing id. The
 * constructor can also be called directly with views obtained some other way.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import sg.gov.brametro.R;

/**
 * Binding of the wizard's links page (LinksFragment): close icon and the four agency links, each
 * fixed once at construction.
 */
public final class ItemRowBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatImageView btnClose;

    public final MaterialButton tvMSS;

    public final MaterialButton tvNEA;

    public final MaterialButton tvPUB;

    public final MaterialButton tvSFA;

    public ItemRowBinding(ConstraintLayout rootView,
            AppCompatImageView btnClose, MaterialButton tvMSS,
            MaterialButton tvNEA, MaterialButton tvPUB,
            MaterialButton tvSFA
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvMSS = tvMSS;
        this.tvNEA = tvNEA;
        this.tvPUB = tvPUB;
        this.tvSFA = tvSFA;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the new layout itself rather
        // than parent, so bind always searches inside it. The layout is added to parent only when
        // the caller asks, and with attachToParent true a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_links, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRowBinding bind(View root) {
        int id;
        // Each step records its id before searching, and a null result breaks out of this labelled
        // block to the shared error path below. The return inside the block is reached only when
        // all five views exist.
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(root, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.tvMSS;
            MaterialButton tvMSS = ViewBindings.findChildViewById(root, id);
            if (tvMSS == null) {
                break missingId;
            }
            id = R.id.tvNEA;
            MaterialButton tvNEA = ViewBindings.findChildViewById(root, id);
            if (tvNEA == null) {
                break missingId;
            }
            id = R.id.tvPUB;
            MaterialButton tvPUB = ViewBindings.findChildViewById(root, id);
            if (tvPUB == null) {
                break missingId;
            }
            id = R.id.tvSFA;
            MaterialButton tvSFA = ViewBindings.findChildViewById(root, id);
            if (tvSFA == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws a ClassCastException after
            // all the lookups have already succeeded.
            return new ItemRowBinding((ConstraintLayout) root, btnClose, tvMSS, tvNEA, tvPUB, tvSFA);
        }
        // id still holds the last id tried, which is the missing one. For example, if tvNEA is
        // absent, the message names tvNEA's resource, and tvPUB and tvSFA are never searched.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

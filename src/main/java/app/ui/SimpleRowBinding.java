/*
 * Binds three views of the fragment_message layout: a close image and two MaterialButtons held as
 * tvTitle and tvMessage. inflate inflates the layout without attaching it, adds it to parent when
 * asked, and calls bind. bind looks the views up in that order and throws a NullPointerException
 * naming the first id it cannot find.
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
 * Binding of the wizard's message page (MessageFragment): close icon, title and message.
 */
public final class SimpleRowBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatImageView btnClose;

    public final MaterialButton tvTitle;

    public final MaterialButton tvMessage;

    /**
     * tvTitle and tvMessage share a type, so passing them swapped in a direct call compiles and
     * stores each view in the other's field.
     */
    public SimpleRowBinding(ConstraintLayout rootView,
            AppCompatImageView btnClose, MaterialButton tvTitle,
            MaterialButton tvMessage
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SimpleRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the message layout itself, which bind needs
        // to search; addView then attaches it only on request, and a null parent with
        // attachToParent true fails there.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleRowBinding bind(View root) {
        int id;
        // Before each search the id is recorded, and a null result breaks to the error path below
        // with that id still set, so later lookups are skipped.
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(root, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            MaterialButton tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            MaterialButton tvMessage = ViewBindings.findChildViewById(root, id);
            if (tvMessage == null) {
                break missingId;
            }
            // This line is reached only when all three lookups succeed; the root must be a
            // ConstraintLayout, or the cast throws a ClassCastException.
            return new SimpleRowBinding((ConstraintLayout) root, btnClose, tvTitle, tvMessage);
        }
        // For example, if only tvMessage is missing, id was last set to R.id.tvMessage, so the
        // message names that resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

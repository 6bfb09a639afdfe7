/*
 * Gives typed references to the add-location layout's views. inflate creates the layout and passes
 * it to bind. bind looks up each child view by id in turn and returns a binding only when all
 * thirteen are found. Otherwise it throws a NullPointerException that names the first id it could
 * not find. getRoot returns the FrameLayout root.
 */
package sg.gov.brametro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import sg.gov.brametro.R;

/**
 * Binding of the add-location screen (AddLocationFragment): the location's name, label and address,
 * and the buttons that save or skip it.
 */
public final class FragmentAddLocationBinding implements ViewBinding {

    /**
     * Unlike the other fields, this one is private and is read through getRoot.
     */
    private final FrameLayout rootView;

    public final FrameLayout topBar;

    public final ImageView imgBack;

    public final ImageView imgClose;

    public final LinearLayout mainContent;

    public final TextView tvTitle2;

    public final TextView tvTitle;

    public final EditText etLocationName;

    public final TextView tvLabel;

    public final RecyclerView rvLabels;

    public final TextView tvAddress;

    public final MaterialButton btnLetsGo;

    /**
     * Typed as a TextView, not as a MaterialButton like btnLetsGo.
     */
    public final TextView btnSkip;

    public final ProgressBar progress;

    /**
     * No argument is checked, so this constructor can build a binding with null views, which bind
     * never does.
     */
    public FragmentAddLocationBinding(FrameLayout rootView, FrameLayout topBar, ImageView imgBack, ImageView imgClose,
            LinearLayout mainContent, TextView tvTitle2, TextView tvTitle, EditText etLocationName, TextView tvLabel,
            RecyclerView rvLabels, TextView tvAddress, MaterialButton btnLetsGo, TextView btnSkip, ProgressBar progress) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.mainContent = mainContent;
        this.tvTitle2 = tvTitle2;
        this.tvTitle = tvTitle;
        this.etLocationName = etLocationName;
        this.tvLabel = tvLabel;
        this.rvLabels = rvLabels;
        this.tvAddress = tvAddress;
        this.btnLetsGo = btnLetsGo;
        this.btnSkip = btnSkip;
        this.progress = progress;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false, so parent only supplies the layout params, and then adds
     * the root itself when asked. If attachToParent is true, parent must not be null, or addView
     * throws.
     */
    public static FragmentAddLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddLocationBinding bind(View root) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Labelled block: a null lookup breaks out of it, which skips the return. Reaching the
        // code after the block therefore always means a view was missing.
        missingId: {
            id = R.id.topBar;
            FrameLayout topBar = ViewBindings.findChildViewById(root, id);
            if (topBar == null) {
                break missingId;
            }
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(root, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(root, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.mainContent;
            LinearLayout mainContent = ViewBindings.findChildViewById(root, id);
            if (mainContent == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(root, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.etLocationName;
            EditText etLocationName = ViewBindings.findChildViewById(root, id);
            if (etLocationName == null) {
                break missingId;
            }
            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(root, id);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.rvLabels;
            RecyclerView rvLabels = ViewBindings.findChildViewById(root, id);
            if (rvLabels == null) {
                break missingId;
            }
            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(root, id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.btnLetsGo;
            MaterialButton btnLetsGo = ViewBindings.findChildViewById(root, id);
            if (btnLetsGo == null) {
                break missingId;
            }
            id = R.id.btnSkip;
            TextView btnSkip = ViewBindings.findChildViewById(root, id);
            if (btnSkip == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(root, id);
            if (progress == null) {
                break missingId;
            }
            // The cast expects the inflated root to be a FrameLayout; a root of any other type
            // throws ClassCastException here, even when every child was found.
            return new FragmentAddLocationBinding((FrameLayout) root, topBar, imgBack, imgClose, mainContent, tvTitle2, tvTitle, etLocationName, tvLabel, rvLabels, tvAddress, btnLetsGo, btnSkip, progress);
        }
        // Example: if tvAddress is absent, id still holds R.id.tvAddress, and the message ends
        // with that id's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the account link layout to typed fields. inflate creates the view without attaching it,
 * adds it to the parent when attachToParent is true, and passes it to bind. bind checks the link
 * button, the no-thanks text, the progress bar and the description in that order. The id is set
 * before every lookup, so a failed one breaks out of the labelled block with that id still held,
 * and the exception message carries its resource name.
 */
package sg.gov.brametro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import sg.gov.brametro.R;

/**
 * Binding of the account link screen (SyncSettingsFragment): link account, no thanks, the
 * description and the progress shown while the profile loads.
 */
public final class FragmentSyncSettingsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final MaterialButton btnLinkAccount;

    public final TextView btnThanks;

    public final ProgressBar progress;

    public final TextView tvSyncDesc;

    public FragmentSyncSettingsBinding(ConstraintLayout rootView,
            MaterialButton btnLinkAccount, TextView btnThanks, ProgressBar progress, TextView tvSyncDesc) {
        this.rootView = rootView;
        this.btnLinkAccount = btnLinkAccount;
        this.btnThanks = btnThanks;
        this.progress = progress;
        this.tvSyncDesc = tvSyncDesc;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentSyncSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sync_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSyncSettingsBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.btnLinkAccount;
            // findChildViewById is generic, so its result is typed by the variable. A view of
            // another class with this id gives a ClassCastException here rather than null.
            MaterialButton btnLinkAccount = ViewBindings.findChildViewById(root, id);
            if (btnLinkAccount == null) {
                break missingId;
            }
            id = R.id.btnThanks;
            TextView btnThanks = ViewBindings.findChildViewById(root, id);
            if (btnThanks == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(root, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.tvSyncDesc;
            TextView tvSyncDesc = ViewBindings.findChildViewById(root, id);
            if (tvSyncDesc == null) {
                break missingId;
            }
            // The public constructor does no checks, so only bind ensures non-null fields. The
            // root must be a ConstraintLayout for this cast to succeed.
            return new FragmentSyncSettingsBinding((ConstraintLayout) root, btnLinkAccount, btnThanks, progress, tvSyncDesc);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

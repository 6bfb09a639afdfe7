/*
 * Holds typed references to the views of the fragment_phone_verification layout. inflate hands the
 * inflater's result to bind. bind casts it to ConstraintLayout, looks up seven child IDs through
 * find and passes them to the private constructor. bind can also wrap a view tree inflated
 * elsewhere. A missing ID throws, and no binding is built.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sg.gov.brametro.R;

/** Binding of the phone-entry verification screen (R.layout.fragment_phone_verification). */
public final class FragmentPhoneVerificationBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final EditText etName;
    public final EditText etPhone;
    public final EditText etEmail;
    public final TextView tvError;
    public final MaterialButton btnSendOtp;
    public final ProgressBar progress;

    private FragmentPhoneVerificationBinding(ConstraintLayout rootView, Toolbar toolbar, EditText etName, EditText etPhone,
            EditText etEmail, TextView tvError, MaterialButton btnSendOtp, ProgressBar progress) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etEmail = etEmail;
        this.tvError = tvError;
        this.btnSendOtp = btnSendOtp;
        this.progress = progress;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPhoneVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_phone_verification, parent, attachToParent));
    }

    /**
     * Java evaluates the arguments left to right, so the root cast runs first. When several IDs
     * are missing, the one reported is the first in this list, starting with the toolbar.
     */
    public static FragmentPhoneVerificationBinding bind(View root) {
        return new FragmentPhoneVerificationBinding((ConstraintLayout) root, find(root, R.id.toolbar), find(root, R.id.etName),
                find(root, R.id.etPhone), find(root, R.id.etEmail), find(root, R.id.tvError), find(root, R.id.btnSendOtp),
                find(root, R.id.progress));
    }

    /**
     * T is taken from the constructor parameter each call feeds. A view of another class under the
     * ID therefore fails with ClassCastException, and a missing one throws NullPointerException
     * naming the ID's resource.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}

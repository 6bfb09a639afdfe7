/*
 * A confirmation dialog that cannot be cancelled, with a title, a message, a check box, and OK and
 * Cancel buttons, built from an inflated layout. onCreateDialog looks up each required child view,
 * wraps them in a CheckRowBinding and attaches click listeners. OK reports the check box state to
 * the callback given to the constructor and then dismisses. Cancel dismisses without calling the
 * callback.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.setAdapter;
import sg.gov.brametro.R;

public final class ConfirmDialogFragment extends DialogFragment {

    /**
     * Invoked only from onOkClicked, with the check box state at that moment, and never on cancel.
     */
    private final Function1<Boolean, Unit> callback;

    public ConfirmDialogFragment(Function1<? super Boolean, Unit> callback) {
        this.callback = (Function1<Boolean, Unit>) callback;
        Intrinsics.checkNotNullParameter(callback, "");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(2131558520, null, false);

        // The lookups run in a fixed order and missingId is advanced before each one, so the
        // exception at the end names the first view the layout lacks; e.g. a missing check box
        // leaves R.id.cb.
        int missingId = R.id.btnCancel;
        setAdapter cancelButton = (setAdapter) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (cancelButton != null) {
            missingId = R.id.btnOK;
            setAdapter okButton = (setAdapter) ViewBindings.findChildViewById(view, R.id.btnOK);
            if (okButton != null) {
                missingId = R.id.cb;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb);
                if (checkBox != null) {
                    missingId = R.id.tvMessage;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.tvMessage);
                    if (messageView != null) {
                        missingId = R.id.tvTitle;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (titleView != null) {
                            CheckRowBinding binding = new CheckRowBinding((WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) view, cancelButton,
                                    okButton, checkBox, messageView, titleView);
                            Intrinsics.checkNotNullExpressionValue(binding, "");

                            // The OK listener receives the binding so the check box can be read at
                            // click time, not when the dialog is built.
                            binding.okButton.setOnClickListener(new SelectItemClickListener(this, binding));
                            binding.cancelButton.setOnClickListener(new HostClickListener(this));

                            AlertDialog dialog = new AlertDialog.Builder(requireContext())
                                    .setView(binding.root)
                                    .create();

                            // Together with the next call, this means the dialog closes only
                            // through its buttons: a back press and touches outside it are
                            // ignored.
                            setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);

                            Intrinsics.checkNotNullExpressionValue(dialog, "");

                            return dialog;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static void onOkClicked(ConfirmDialogFragment fragment, CheckRowBinding binding) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(binding, "");
        // The check box is read at click time, and the callback runs before the dialog is
        // dismissed.
        fragment.callback.invoke(binding.checkBox.isChecked());
        fragment.dismiss();
    }

    public static void onCancelClicked(ConfirmDialogFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // Closes without notifying the callback, so the caller gets no answer on cancel.
        fragment.dismiss();
    }
}

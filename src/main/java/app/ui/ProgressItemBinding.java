/*
 * Keeps the views of a ConstraintLayout-rooted screen with a PinEditText, a progress bar, a resend
 * button, a close icon, a button Group and status labels. The constructor only stores its
 * arguments, and getRoot returns the stored root.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.button.MaterialButton;

public final class ProgressItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final MaterialButton btnResend;

    public final ConstraintLayout header;

    /**
     * Group is a ConstraintLayout helper that applies visibility and elevation to the views it
     * references, so changing groupButtons affects all of them at once.
     */
    public final Group groupButtons;

    public final ImageView imgClose;

    /**
     * Typed Guideline despite its name; it positions other views and holds no text.
     */
    private Guideline badgeOne;

    public final PinEditText pinEtOTP;

    public final ProgressBar progress;

    private Guideline badgeTwo;

    private TextView labelOne;

    private TextView labelTwo;

    public final TextView tvResultState;

    private TextView labelFour;

    /**
     * Parameter names differ from field names. list becomes btnResend, and titleLabel,
     * durationLabel, infoLabel and buttonLabel fill labelOne, labelTwo, tvResultState and labelFour
     * in that order, so only position decides where a TextView lands.
     */
    public ProgressItemBinding(
        ConstraintLayout rootView,
        MaterialButton list,
        ConstraintLayout header,
        Group button,
        ImageView icon,
        Guideline badgeOne,
        PinEditText input,
        ProgressBar progressBar,
        Guideline badgeTwo,
        TextView titleLabel,
        TextView durationLabel,
        TextView infoLabel,
        TextView buttonLabel
    ) {
        this.rootView = rootView;
        this.btnResend = list;
        this.header = header;
        this.groupButtons = button;
        this.imgClose = icon;
        // badgeOne and badgeTwo share the Guideline type, so only their argument order keeps them
        // apart.
        this.badgeOne = badgeOne;
        this.pinEtOTP = input;
        this.progress = progressBar;
        this.badgeTwo = badgeTwo;
        this.labelOne = titleLabel;
        this.labelTwo = durationLabel;
        this.tvResultState = infoLabel;
        this.labelFour = buttonLabel;
    }

    /**
     * Returns rootView widened to View.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}

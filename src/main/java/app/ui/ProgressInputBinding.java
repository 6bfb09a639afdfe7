package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the location field, with a plain View root: the address input, the progress bar, the
 * map container, the invalid marker and two text views.
 */
public final class ProgressInputBinding implements ViewBinding {
    public final EditText input;
    public final ProgressBar progress;
    public final TextView label;
    public final TextView invalidLabel;
    private final View rootView;
    public final FrameLayout locationContainer;
    public final View container;

    /**
     * The two TextViews come last, title then progress; swapping them compiles silently.
     */
    public ProgressInputBinding(View rootView, EditText etProgress, ProgressBar progressBar, FrameLayout innerLayout, View actionBtn,
                                TextView tvTitle, TextView tvProgress) {
        this.rootView = rootView;
        this.input = etProgress;
        this.progress = progressBar;
        this.locationContainer = innerLayout;
        this.container = actionBtn;
        this.label = tvTitle;
        this.invalidLabel = tvProgress;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
